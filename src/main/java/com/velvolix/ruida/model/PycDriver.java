/*
 * Serializable driver record holding identity, login, contact, vehicle, account and payment
 * details plus a latitude and longitude, each stored as a String or a nullable wrapper behind a
 * plain getter and setter. MainInterFace.addMarkerData takes these objects, one at a time or as a
 * list, to put them on an AMap map. No field is checked or derived: every setter stores its
 * argument as given, null included, and every getter returns the stored reference.
 */
package com.velvolix.ruida.model;

import java.io.Serializable;

/**
 * Implements Serializable with no transient fields, so Java serialization writes every value,
 * driverPassword and driverDeviceId included. With no serialVersionUID declared, the stream id is
 * computed from the class layout and changes when a field is added or removed.
 */
public class PycDriver implements Serializable{

    private String driverId;

    private String driverTelephone;

    private String driverPassword;

    private String driverRealname;

    private String driverPhoto;

    private String driverSex;

    private String driverCardId;

    private String driverCar;

    private String driverType;

    /**
     * driverTime, driverMoney, driverBank and driverEndInspect are wrapper types that start as
     * null. Unboxing an unset one into int or double, as in int t = getDriverTime(), throws
     * NullPointerException.
     */
    private Integer driverTime;

    private Double driverMoney;

    private String driverZfbtx;

    private String driverWxtx;

    private Integer driverBank;

    private String driverCarColor;

    private String driverCarLicensePhoto;

    private Integer driverEndInspect;

    private String driverDeviceId;

    private String appstr;

    /**
     * Position is two separate Double fields, and either can be null while the other is set, so
     * code that turns a driver into a map point has to check both.
     */
    private Double latitude;

    private Double longitude;

    /**
     * Only calls the Object constructor, so a new driver has all twenty-one fields null until
     * setters run.
     */
    public PycDriver() {
        super();
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public String getDriverPassword() {
        return driverPassword;
    }

    public void setDriverPassword(String driverPassword) {
        this.driverPassword = driverPassword;
    }

    public String getDriverRealname() {
        return driverRealname;
    }

    public void setDriverRealname(String driverRealname) {
        this.driverRealname = driverRealname;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    public String getDriverSex() {
        return driverSex;
    }

    public void setDriverSex(String driverSex) {
        this.driverSex = driverSex;
    }

    public String getDriverCardId() {
        return driverCardId;
    }

    public void setDriverCardId(String driverCardId) {
        this.driverCardId = driverCardId;
    }

    public String getDriverCar() {
        return driverCar;
    }

    public void setDriverCar(String driverCar) {
        this.driverCar = driverCar;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public Integer getDriverTime() {
        return driverTime;
    }

    public void setDriverTime(Integer driverTime) {
        this.driverTime = driverTime;
    }

    public Double getDriverMoney() {
        return driverMoney;
    }

    public void setDriverMoney(Double driverMoney) {
        this.driverMoney = driverMoney;
    }

    public String getDriverZfbtx() {
        return driverZfbtx;
    }

    public void setDriverZfbtx(String driverZfbtx) {
        this.driverZfbtx = driverZfbtx;
    }

    public String getDriverWxtx() {
        return driverWxtx;
    }

    public void setDriverWxtx(String driverWxtx) {
        this.driverWxtx = driverWxtx;
    }

    public Integer getDriverBank() {
        return driverBank;
    }

    public void setDriverBank(Integer driverBank) {
        this.driverBank = driverBank;
    }

    public String getDriverCarColor() {
        return driverCarColor;
    }

    public void setDriverCarColor(String driverCarColor) {
        this.driverCarColor = driverCarColor;
    }

    public String getDriverCarLicensePhoto() {
        return driverCarLicensePhoto;
    }

    public void setDriverCarLicensePhoto(String driverCarLicensePhoto) {
        this.driverCarLicensePhoto = driverCarLicensePhoto;
    }

    public Integer getDriverEndInspect() {
        return driverEndInspect;
    }

    public void setDriverEndInspect(Integer driverEndInspect) {
        this.driverEndInspect = driverEndInspect;
    }

    public String getDriverDeviceId() {
        return driverDeviceId;
    }

    public void setDriverDeviceId(String driverDeviceId) {
        this.driverDeviceId = driverDeviceId;
    }

    public String getAppstr() {
        return appstr;
    }

    public void setAppstr(String appstr) {
        this.appstr = appstr;
    }

    /**
     * Returns the stored Double, possibly null; no zero default is substituted.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}

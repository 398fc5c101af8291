/*
 * Serializable holder for a position's coordinates, address, city and city code, with public
 * fields and a few accessors.
 */
package com.velvolix.ruida.Utils.amap;

import java.io.Serializable;

/**
 * 位置信息：经纬度、地址、城市和城市编码
 */
public class PositionEntity implements Serializable {

    /**
     * Degrees, copied from a Location or passed in by RegeocodeTask.
     */
    public double latitude;

    public double longitude;

    public String address;

    public String city;

    public String cityCode;

    public PositionEntity() {
    }

    /**
     * This constructor leaves city null, which is why RegeocodeTask sets city separately
     * afterward.
     */
    public PositionEntity(double latitude, double longitude, String address, String cityCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCity(String city) {
        this.city = city;
    }
}

/*
 * Serializable record of one driver entry: its own id, the driver id, amounts, times, type and
 * order codes, passenger and admin references and a message. Each field sits behind a plain getter
 * and setter, with no checks and no derived values.
 */
package com.velvolix.ruida.model;

import java.io.Serializable;

public class PycDriverRecord implements Serializable{

    private String driverRecordId;

    private String driverId;

    /**
     * driverRecordMoney and driverRecordFanxian are Long while recordPassengerMoney is Double, so
     * adding them together promotes to double. An unset one is null and throws
     * NullPointerException when unboxed.
     */
    private Long driverRecordMoney;

    private Long driverRecordFanxian;

    /**
     * The Integer fields here, including time, type, order and passenger, carry no range or enum
     * check; any value, null included, is stored as passed.
     */
    private Integer driverRecordTime;

    private Integer driverRecordType;

    private Integer driverRecordOrder;

    private Integer driverRecordPassenger;

    public String getDriverRecordId() {
        return driverRecordId;
    }

    public void setDriverRecordId(String driverRecordId) {
        this.driverRecordId = driverRecordId;
    }

    /**
     * A String of the same type as PycDriver's driverId, so a record can be matched to a driver by
     * string comparison.
     */
    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public Long getDriverRecordMoney() {
        return driverRecordMoney;
    }

    public void setDriverRecordMoney(Long driverRecordMoney) {
        this.driverRecordMoney = driverRecordMoney;
    }

    public Long getDriverRecordFanxian() {
        return driverRecordFanxian;
    }

    public void setDriverRecordFanxian(Long driverRecordFanxian) {
        this.driverRecordFanxian = driverRecordFanxian;
    }

    public Integer getDriverRecordTime() {
        return driverRecordTime;
    }

    public void setDriverRecordTime(Integer driverRecordTime) {
        this.driverRecordTime = driverRecordTime;
    }

    public Integer getDriverRecordType() {
        return driverRecordType;
    }

    public void setDriverRecordType(Integer driverRecordType) {
        this.driverRecordType = driverRecordType;
    }

    public Integer getDriverRecordOrder() {
        return driverRecordOrder;
    }

    public void setDriverRecordOrder(Integer driverRecordOrder) {
        this.driverRecordOrder = driverRecordOrder;
    }

    public Integer getDriverRecordPassenger() {
        return driverRecordPassenger;
    }

    public void setDriverRecordPassenger(Integer driverRecordPassenger) {
        this.driverRecordPassenger = driverRecordPassenger;
    }

    /**
     * Reads a field declared near the end of the class. Java resolves fields regardless of
     * declaration order, so the last five fields behave exactly like the ones at the top.
     */
    public Double getRecordPassengerMoney() {
        return recordPassengerMoney;
    }

    public void setRecordPassengerMoney(Double recordPassengerMoney) {
        this.recordPassengerMoney = recordPassengerMoney;
    }

    public Integer getDriverJiaoqian() {
        return driverJiaoqian;
    }

    public void setDriverJiaoqian(Integer driverJiaoqian) {
        this.driverJiaoqian = driverJiaoqian;
    }

    public Integer getDriverQingzhangTime() {
        return driverQingzhangTime;
    }

    public void setDriverQingzhangTime(Integer driverQingzhangTime) {
        this.driverQingzhangTime = driverQingzhangTime;
    }

    public Integer getRecordAdminId() {
        return recordAdminId;
    }

    public void setRecordAdminId(Integer recordAdminId) {
        this.recordAdminId = recordAdminId;
    }

    public String getRecordMsg() {
        return recordMsg;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }

    private Double recordPassengerMoney;

    private Integer driverJiaoqian;

    private Integer driverQingzhangTime;

    private Integer recordAdminId;

    private String recordMsg;

}

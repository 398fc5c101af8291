/*
 * Serializable order record holding the passenger and driver ids, and an address with coordinates
 * for each trip point (begin, end, receive, driver, up, down). It also carries computed and final
 * amounts, a rating, a numeric state and copies of the driver's contact and car details. Every
 * field is a nullable wrapper or string set through plain setters. The static
 * getOrderState(String) turns a state code into a Chinese display label, and the static int fields
 * near the end name the same codes, so both must change together when a state is added.
 */
package com.velvolix.ruida.model;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable with no transient fields, so Java serialization writes every value, passenger id,
 * driver id and driver phone included.
 */
public class PycOrder implements Serializable{

    private String orderId;

    private String passengerId;

    private Double orderScale;

    private Integer orderType;

    /**
     * orderAddTime, orderReceiveTime, upTime, downTime and the other trip times are Integer, while
     * orderTime at the end is a java.sql.Timestamp, so code comparing them has to convert one form
     * to the other.
     */
    private Integer orderAddTime;

    private String begionAddress;

    /**
     * Each trip point is stored as a separate Double latitude, Double longitude and String
     * address. Any of the three can be null on its own, so building a map position needs both
     * coordinates checked.
     */
    private Double begionLat;

    private Double begionLon;

    private String endAddress;

    private Double endLat;

    private Double endLon;

    private Integer orderComputeTime;

    /**
     * orderComputeMileage, orderMileage and gongli are Strings, unlike the Double money fields, so
     * arithmetic on them needs parsing first, and a null or non-numeric value fails at that step.
     */
    private String orderComputeMileage;

    private Double orderComputeMoney;

    /**
     * An Integer score paired with String text; no range is enforced on the score.
     */
    private Integer orderPingfen;

    private String orderPingjia;

    private String orderNumber;

    private Integer orderFrom;

    private String driverId;

    private Integer orderReceiveTime;

    private Double orderReceiveLat;

    private Double orderReceiveLon;

    private String orderReceiveAddress;

    private Integer orderGetOrder;

    private Double orderDriverLat;

    private Double orderDriverLon;

    private String orderDriverAddress;

    private Integer upTime;

    private Double upLat;

    private Double upLon;

    private String upAddress;

    private Integer orderWaitTime;

    private Integer downTime;

    private Double downLat;

    private Double downLon;

    private String downAddress;

    private String orderMileage;
    /**
     * 高速通行费
     */
    private Double orderLuqiao;

    /**
     * orderTingche and orderQingjie are Double amounts alongside orderLuqiao. All three are null
     * until set, so summing them into a total needs a null check on each.
     */
    private Double orderTingche;

    private Double orderQingjie;

    /**
     * orderMoney is kept apart from orderComputeMoney; nothing in this class derives one from the
     * other.
     */
    private Double orderMoney;

    /**
     * Holds the state as an Integer, while getOrderState(String) expects its text form. For
     * example, String.valueOf(3) gives "3", which maps to 订单完成, but an unset field passed through
     * String.valueOf yields "null", which maps to the empty string.
     */
    private Integer orderState;

    private String orderCancleDescribe;

    private Integer orderException;

    private String orderDescribe;

    /**
     * These driver contact and car fields repeat the names and String types used in PycDriver but
     * live on the order itself, so setting one on a PycDriver does not change the value here.
     */
    private String driverTelephone;

    private String driverRealname;

    private String driverType;

    private String driverCarColor;

    private String driverCar;

    /**
     * orderNo and orderNumber are two separate String fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private String orderNo;

    /**
     * latitude and longitude form a further coordinate pair, distinct from the named trip points
     * above.
     */
    private Double latitude;

    private Double longitude;

    private String gongli;

    private Integer ystime;

    /**
     * java.sql.Timestamp is Serializable, so it is written with the object; getOrderTime hands out
     * this stored mutable instance itself.
     */
    private Timestamp orderTime;

    /**
     * Static lookup from a state code string to its display label, sitting beside the instance
     * getter getOrderState() that returns the Integer field; only the argument tells the two
     * apart. Each test puts the literal first, as in "0".equals(ostate), so a null argument
     * matches nothing and returns the empty string instead of throwing.
     */
    public static String getOrderState(String ostate) {
        String state = "";
        // The checks are separate ifs, not else-if, so all eight run. The codes are distinct, so
        // at most one assigns: "5" sets 司机已到达 and the later tests leave it as it is.
        if ("0".equals(ostate)) {
            state = "等待接单";
        }
        if ("1".equals(ostate)) {
            state = "已接单";
        }
        if ("2".equals(ostate)) {
            state = "已上车";
        }
        if ("3".equals(ostate)) {
            state = "订单完成";
        }
        if ("4".equals(ostate)) {
            state = "已取消订单";
        }
        if ("5".equals(ostate)) {
            state = "司机已到达";
        }
        if ("6".equals(ostate)) {
            state = "超时取消订单";
        }
        // Code 9 maps to 预约成功. Code 10, listed among the constants below, has no branch here, so
        // getOrderState("10") returns the empty string, as does padded or zero-prefixed text such
        // as " 3" or "03".
        if ("9".equals(ostate)) {
            state = "预约成功";
        }
        return state;

    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public Double getOrderScale() {
        return orderScale;
    }

    public void setOrderScale(Double orderScale) {
        this.orderScale = orderScale;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getOrderAddTime() {
        return orderAddTime;
    }

    public void setOrderAddTime(Integer orderAddTime) {
        this.orderAddTime = orderAddTime;
    }

    public String getBegionAddress() {
        return begionAddress;
    }

    public void setBegionAddress(String begionAddress) {
        this.begionAddress = begionAddress;
    }

    public Double getBegionLat() {
        return begionLat;
    }

    public void setBegionLat(Double begionLat) {
        this.begionLat = begionLat;
    }

    public Double getBegionLon() {
        return begionLon;
    }

    public void setBegionLon(Double begionLon) {
        this.begionLon = begionLon;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public Double getEndLat() {
        return endLat;
    }

    public void setEndLat(Double endLat) {
        this.endLat = endLat;
    }

    public Double getEndLon() {
        return endLon;
    }

    public void setEndLon(Double endLon) {
        this.endLon = endLon;
    }

    public Integer getOrderComputeTime() {
        return orderComputeTime;
    }

    public void setOrderComputeTime(Integer orderComputeTime) {
        this.orderComputeTime = orderComputeTime;
    }

    public String getOrderComputeMileage() {
        return orderComputeMileage;
    }

    public void setOrderComputeMileage(String orderComputeMileage) {
        this.orderComputeMileage = orderComputeMileage;
    }

    public Double getOrderComputeMoney() {
        return orderComputeMoney;
    }

    public void setOrderComputeMoney(Double orderComputeMoney) {
        this.orderComputeMoney = orderComputeMoney;
    }

    public Integer getOrderPingfen() {
        return orderPingfen;
    }

    public void setOrderPingfen(Integer orderPingfen) {
        this.orderPingfen = orderPingfen;
    }

    public String getOrderPingjia() {
        return orderPingjia;
    }

    public void setOrderPingjia(String orderPingjia) {
        this.orderPingjia = orderPingjia;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Integer getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(Integer orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public Integer getOrderReceiveTime() {
        return orderReceiveTime;
    }

    public void setOrderReceiveTime(Integer orderReceiveTime) {
        this.orderReceiveTime = orderReceiveTime;
    }

    public Double getOrderReceiveLat() {
        return orderReceiveLat;
    }

    public void setOrderReceiveLat(Double orderReceiveLat) {
        this.orderReceiveLat = orderReceiveLat;
    }

    public Double getOrderReceiveLon() {
        return orderReceiveLon;
    }

    public void setOrderReceiveLon(Double orderReceiveLon) {
        this.orderReceiveLon = orderReceiveLon;
    }

    public String getOrderReceiveAddress() {
        return orderReceiveAddress;
    }

    public void setOrderReceiveAddress(String orderReceiveAddress) {
        this.orderReceiveAddress = orderReceiveAddress;
    }

    public Integer getOrderGetOrder() {
        return orderGetOrder;
    }

    public void setOrderGetOrder(Integer orderGetOrder) {
        this.orderGetOrder = orderGetOrder;
    }

    public Double getOrderDriverLat() {
        return orderDriverLat;
    }

    public void setOrderDriverLat(Double orderDriverLat) {
        this.orderDriverLat = orderDriverLat;
    }

    public Double getOrderDriverLon() {
        return orderDriverLon;
    }

    public void setOrderDriverLon(Double orderDriverLon) {
        this.orderDriverLon = orderDriverLon;
    }

    public String getOrderDriverAddress() {
        return orderDriverAddress;
    }

    public void setOrderDriverAddress(String orderDriverAddress) {
        this.orderDriverAddress = orderDriverAddress;
    }

    public Integer getUpTime() {
        return upTime;
    }

    public void setUpTime(Integer upTime) {
        this.upTime = upTime;
    }

    public Double getUpLat() {
        return upLat;
    }

    public void setUpLat(Double upLat) {
        this.upLat = upLat;
    }

    public Double getUpLon() {
        return upLon;
    }

    public void setUpLon(Double upLon) {
        this.upLon = upLon;
    }

    public String getUpAddress() {
        return upAddress;
    }

    public void setUpAddress(String upAddress) {
        this.upAddress = upAddress;
    }

    public Integer getOrderWaitTime() {
        return orderWaitTime;
    }

    public void setOrderWaitTime(Integer orderWaitTime) {
        this.orderWaitTime = orderWaitTime;
    }

    public Integer getDownTime() {
        return downTime;
    }

    public void setDownTime(Integer downTime) {
        this.downTime = downTime;
    }

    public Double getDownLat() {
        return downLat;
    }

    public void setDownLat(Double downLat) {
        this.downLat = downLat;
    }

    public Double getDownLon() {
        return downLon;
    }

    public void setDownLon(Double downLon) {
        this.downLon = downLon;
    }

    public String getDownAddress() {
        return downAddress;
    }

    public void setDownAddress(String downAddress) {
        this.downAddress = downAddress;
    }

    public String getOrderMileage() {
        return orderMileage;
    }

    public void setOrderMileage(String orderMileage) {
        this.orderMileage = orderMileage;
    }

    public Double getOrderLuqiao() {
        return orderLuqiao;
    }

    public void setOrderLuqiao(Double orderLuqiao) {
        this.orderLuqiao = orderLuqiao;
    }

    public Double getOrderTingche() {
        return orderTingche;
    }

    public void setOrderTingche(Double orderTingche) {
        this.orderTingche = orderTingche;
    }

    public Double getOrderQingjie() {
        return orderQingjie;
    }

    public void setOrderQingjie(Double orderQingjie) {
        this.orderQingjie = orderQingjie;
    }

    public Double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(Double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public String getOrderCancleDescribe() {
        return orderCancleDescribe;
    }

    public void setOrderCancleDescribe(String orderCancleDescribe) {
        this.orderCancleDescribe = orderCancleDescribe;
    }

    public Integer getOrderException() {
        return orderException;
    }

    public void setOrderException(Integer orderException) {
        this.orderException = orderException;
    }

    public String getOrderDescribe() {
        return orderDescribe;
    }

    public void setOrderDescribe(String orderDescribe) {
        this.orderDescribe = orderDescribe;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public String getDriverRealname() {
        return driverRealname;
    }

    public void setDriverRealname(String driverRealname) {
        this.driverRealname = driverRealname;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getDriverCarColor() {
        return driverCarColor;
    }

    public void setDriverCarColor(String driverCarColor) {
        this.driverCarColor = driverCarColor;
    }

    public String getDriverCar() {
        return driverCar;
    }

    public void setDriverCar(String driverCar) {
        this.driverCar = driverCar;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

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

    public String getGongli() {
        return gongli;
    }

    public void setGongli(String gongli) {
        this.gongli = gongli;
    }

    /**
     * Named state codes matching the numbers tested in getOrderState. They are static but not
     * final, so they are not compile-time constants and cannot be used as switch case labels. The
     * constant for code 2 is named 乘客已上车 while getOrderState returns 已上车, so an identifier's text
     * is not its display label.
     */
    public static int 等待接单 = 0;
    public static int 已接单 = 1;
    public static int 乘客已上车 = 2;
    public static int 订单完成 = 3;
    public static int 已取消订单 = 4;
    public static int 司机已到达 = 5;
    public static int 超时取消订单 = 6;
    public static int 预约成功 = 9;
    /**
     * Code 10 is the only constant here without a label in getOrderState.
     */
    public static int 预约未被接单 = 10;

    public Integer getYstime() {
        return ystime;
    }

    public void setYstime(Integer ystime) {
        this.ystime = ystime;
    }

    public Timestamp getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Timestamp orderTime) {
        this.orderTime = orderTime;
    }

}

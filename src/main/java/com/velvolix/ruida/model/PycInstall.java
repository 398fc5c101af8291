/*
 * Serializable fare settings for one vehicle type in one city: starting, overtime, mileage,
 * long-distance, night and minimum charges with their thresholds, plus a sort key, distance,
 * duration, multiplier and a money value. Each field is a String, a nullable wrapper or a
 * Timestamp behind a plain getter and setter. The class only holds the values and never combines
 * them into a fare, so code that prices a trip reads them one by one and must handle any that are
 * null.
 */
package com.velvolix.ruida.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class PycInstall implements Serializable {

    private String id;                      //编号ID
    private String vehicle;                 //车型
    /**
     * The charge fields mix types: startingFee, longTimeCost, milestonesPayment, farFee and
     * minimum are Float, fee is Integer, and multiple and money are Double. A sum such as
     * startingFee + fee is therefore computed in float and only widened to double once a Double
     * joins it.
     */
    private Float startingFee;              //起步价
    private Float longTimeCost;             //超时费
    /**
     * time, mileage and far are Integer thresholds; a zero or null value is stored as given, with
     * no default.
     */
    private Integer time;                   //免费等待时长
    private Float milestonesPayment;        //里程费
    private Integer mileage;                //计费里程
    private Float farFee;                   //远程费
    private Integer far;                    //计费公里
    /**
     * Nothing checks the order of nightStart and nightEnd, so a range test built on them must
     * itself handle a start later than the end, as for a window that wraps past midnight.
     */
    private Integer nightStart;             //夜间开始时间
    private Integer nightEnd;               //夜间结束时间
    private Integer fee;                    //夜间费
    private Float minimum;                  //最低消费
    private String cityID;                  //城市
    /**
     * java.sql.Timestamp is Serializable, so the object serializes whole. getAddTime returns this
     * same mutable instance, so changing the returned value changes the stored one.
     */
    private Timestamp addTime;              //添加时间
    private String miaoshu;                 //描述
    private Integer sort;                   //排序
    private Double distance;                //距离
    private Integer duration;               //耗时（时间）
    private Double multiple;                //倍率
    private Double money;
    private String sheng;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getVehicle() {
        return vehicle;
    }
    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }
    public Float getStartingFee() {
        return startingFee;
    }
    public void setStartingFee(Float startingFee) {
        this.startingFee = startingFee;
    }
    public Float getLongTimeCost() {
        return longTimeCost;
    }
    public void setLongTimeCost(Float longTimeCost) {
        this.longTimeCost = longTimeCost;
    }
    public Integer getTime() {
        return time;
    }
    public void setTime(Integer time) {
        this.time = time;
    }
    public Float getMilestonesPayment() {
        return milestonesPayment;
    }
    public void setMilestonesPayment(Float milestonesPayment) {
        this.milestonesPayment = milestonesPayment;
    }
    public Integer getMileage() {
        return mileage;
    }
    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }
    public Float getFarFee() {
        return farFee;
    }
    public void setFarFee(Float farFee) {
        this.farFee = farFee;
    }
    public Integer getFar() {
        return far;
    }
    public void setFar(Integer far) {
        this.far = far;
    }
    public Integer getNightStart() {
        return nightStart;
    }
    public void setNightStart(Integer nightStart) {
        this.nightStart = nightStart;
    }
    public Integer getNightEnd() {
        return nightEnd;
    }
    public void setNightEnd(Integer nightEnd) {
        this.nightEnd = nightEnd;
    }
    public Integer getFee() {
        return fee;
    }
    public void setFee(Integer fee) {
        this.fee = fee;
    }
    public Float getMinimum() {
        return minimum;
    }
    public void setMinimum(Float minimum) {
        this.minimum = minimum;
    }
    public String getCityID() {
        return cityID;
    }
    public void setCityID(String cityID) {
        this.cityID = cityID;
    }
    public Timestamp getAddTime() {
        return addTime;
    }
    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }
    public String getMiaoshu() {
        return miaoshu;
    }
    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }
    public Integer getSort() {
        return sort;
    }
    public void setSort(Integer sort) {
        this.sort = sort;
    }
    public Double getDistance() {
        return distance;
    }
    public void setDistance(Double distance) {
        this.distance = distance;
    }
    public Integer getDuration() {
        return duration;
    }
    public void setDuration(Integer duration) {
        this.duration = duration;
    }
    public Double getMultiple() {
        return multiple;
    }
    public void setMultiple(Double multiple) {
        this.multiple = multiple;
    }
    public Double getMoney() {
        return money;
    }
    public void setMoney(Double money) {
        this.money = money;
    }
    public String getSheng() {
        return sheng;
    }
    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

}

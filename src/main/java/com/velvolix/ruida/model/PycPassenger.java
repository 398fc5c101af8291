/*
 * Holds one passenger's account data as a serializable bean: contact details, profile fields, a
 * money balance, a registration source, a time value, and the last stored coordinates with their
 * address name and time. Every field is private and reached only through a plain getter and setter
 * pair. Each accessor stores or returns the value unchanged, with no validation, defaulting or
 * copying. Because the numeric fields use boxed types, any of them may be null until it is set.
 */
package com.velvolix.ruida.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and older serialized instances then fail to
 * read back.
 */
public class PycPassenger implements Serializable {
	private String passengerId;
	private String passengerTelephone;//手机号码
	private String passengerPassword;//密码
	private String passengerNickname;//昵称
	private String passengerPhoto;//头像ID
	private String passengerSex;//性别
	private String passengerIndustry;//行业
	private String passengerJob;//职业
	/**
	 * This is a boxed Double, so getPassengerMoney returns null when the value was never set, and
	 * unboxing that null into a double throws NullPointerException.
	 */
	private Double passengerMoney;//金额
	private String passengerFrom;//注册方式
	private Integer passengerTime;//时间
	/**
	 * Latitude and longitude have independent setters, so a reader can see one updated while the
	 * other is still null or stale; set them together.
	 */
	private Double passengerLat;//纬度
	private Double passengerLon;//经度
	/**
	 * This is kept apart from passengerTime, and nothing in this class ties the two together or
	 * updates them at the same time.
	 */
	private Integer passengerAddressTime;//地址时间
	private String passengerAddressName;//地址名称
	private String appstr;
	private String baiduChannelid;
	
	public String getPassengerId() {
		return passengerId;
	}
	public void setPassengerId(String passengerId) {
		this.passengerId = passengerId;
	}
	public String getPassengerTelephone() {
		return passengerTelephone;
	}
	public void setPassengerTelephone(String passengerTelephone) {
		this.passengerTelephone = passengerTelephone;
	}
	public String getPassengerPassword() {
		return passengerPassword;
	}
	public void setPassengerPassword(String passengerPassword) {
		this.passengerPassword = passengerPassword;
	}
	public String getPassengerNickname() {
		return passengerNickname;
	}
	public void setPassengerNickname(String passengerNickname) {
		this.passengerNickname = passengerNickname;
	}
	public String getPassengerPhoto() {
		return passengerPhoto;
	}
	public void setPassengerPhoto(String passengerPhoto) {
		this.passengerPhoto = passengerPhoto;
	}
	public String getPassengerSex() {
		return passengerSex;
	}
	public void setPassengerSex(String passengerSex) {
		this.passengerSex = passengerSex;
	}
	public String getPassengerIndustry() {
		return passengerIndustry;
	}
	public void setPassengerIndustry(String passengerIndustry) {
		this.passengerIndustry = passengerIndustry;
	}
	public Double getPassengerMoney() {
		return passengerMoney;
	}
	public void setPassengerMoney(Double passengerMoney) {
		this.passengerMoney = passengerMoney;
	}
	public String getPassengerJob() {
		return passengerJob;
	}
	public void setPassengerJob(String passengerJob) {
		this.passengerJob = passengerJob;
	}
	public Integer getPassengerTime() {
		return passengerTime;
	}
	public void setPassengerTime(Integer passengerTime) {
		this.passengerTime = passengerTime;
	}
	public String getPassengerFrom() {
		return passengerFrom;
	}
	public void setPassengerFrom(String passengerFrom) {
		this.passengerFrom = passengerFrom;
	}
	public Double getPassengerLat() {
		return passengerLat;
	}
	public void setPassengerLat(Double passengerLat) {
		this.passengerLat = passengerLat;
	}
	public Double getPassengerLon() {
		return passengerLon;
	}
	public void setPassengerLon(Double passengerLon) {
		this.passengerLon = passengerLon;
	}
	public Integer getPassengerAddressTime() {
		return passengerAddressTime;
	}
	public void setPassengerAddressTime(Integer passengerAddressTime) {
		this.passengerAddressTime = passengerAddressTime;
	}
	public String getPassengerAddressName() {
		return passengerAddressName;
	}
	public void setPassengerAddressName(String passengerAddressName) {
		this.passengerAddressName = passengerAddressName;
	}
	public String getAppstr() {
		return appstr;
	}
	public void setAppstr(String appstr) {
		this.appstr = appstr;
	}
	public String getBaiduChannelid() {
		return baiduChannelid;
	}
	public void setBaiduChannelid(String baiduChannelid) {
		this.baiduChannelid = baiduChannelid;
	}
	
}

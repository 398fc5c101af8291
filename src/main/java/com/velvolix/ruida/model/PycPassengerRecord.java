/*
 * Describes one passenger money record as a serializable bean: the amounts involved, a cashback
 * value, a time, the pay channel and pay state, the payment provider's order and message, and a
 * separate record order. The accessors only store and return values. Nothing here enforces the
 * codes listed beside the fields or relates the amounts to each other.
 */
package com.velvolix.ruida.model;

import java.io.Serializable;

public class PycPassengerRecord implements Serializable {
	private String passengerRecordId;
	private String passengerId;
	private Double passengerRecordMoney;//金额
	private Double passengerFanxian;//返现
	private Integer passengerRecordTime;//时间
	/**
	 * This is distinct from passengerRecordMoney although both carry the same note, and this class
	 * computes neither one from the other.
	 */
	private Double passengerMoney;//金额
	/**
	 * The setter accepts any Integer, so values other than 1 and 2, or null, can reach callers
	 * that branch on the channel.
	 */
	private Integer passengerPayType;//支付方式1：支付宝2：微信
	/**
	 * A null flag is not the same as 0. Unboxing a flag that was never set throws
	 * NullPointerException, so compare with equals or check for null first.
	 */
	private Integer passengerPayFlag;//支付状态0：创建1：支付完成
	private String passengerPayOrder;//支付订单
	private String passengerPayMsg;//支付信息
	
	private String passengerRecordOrder;//冲单订单
	
	public String getPassengerRecordId() {
		return passengerRecordId;
	}
	public void setPassengerRecordId(String passengerRecordId) {
		this.passengerRecordId = passengerRecordId;
	}
	public String getPassengerRecordOrder() {
		return passengerRecordOrder;
	}
	public void setPassengerRecordOrder(String passengerRecordOrder) {
		this.passengerRecordOrder = passengerRecordOrder;
	}
	public String getPassengerId() {
		return passengerId;
	}
	public void setPassengerId(String passengerId) {
		this.passengerId = passengerId;
	}
	public Double getPassengerRecordMoney() {
		return passengerRecordMoney;
	}
	public void setPassengerRecordMoney(Double passengerRecordMoney) {
		this.passengerRecordMoney = passengerRecordMoney;
	}
	public Double getPassengerFanxian() {
		return passengerFanxian;
	}
	public void setPassengerFanxian(Double passengerFanxian) {
		this.passengerFanxian = passengerFanxian;
	}
	
	public Integer getPassengerRecordTime() {
		return passengerRecordTime;
	}
	public void setPassengerRecordTime(Integer passengerRecordTime) {
		this.passengerRecordTime = passengerRecordTime;
	}
	public Double getPassengerMoney() {
		return passengerMoney;
	}
	public void setPassengerMoney(Double passengerMoney) {
		this.passengerMoney = passengerMoney;
	}
	public Integer getPassengerPayType() {
		return passengerPayType;
	}
	public void setPassengerPayType(Integer passengerPayType) {
		this.passengerPayType = passengerPayType;
	}
	public Integer getPassengerPayFlag() {
		return passengerPayFlag;
	}
	public void setPassengerPayFlag(Integer passengerPayFlag) {
		this.passengerPayFlag = passengerPayFlag;
	}
	public String getPassengerPayOrder() {
		return passengerPayOrder;
	}
	public void setPassengerPayOrder(String passengerPayOrder) {
		this.passengerPayOrder = passengerPayOrder;
	}
	public String getPassengerPayMsg() {
		return passengerPayMsg;
	}
	public void setPassengerPayMsg(String passengerPayMsg) {
		this.passengerPayMsg = passengerPayMsg;
	}
	
	
	

}

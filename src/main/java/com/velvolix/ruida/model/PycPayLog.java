/*
 * Records one payment log entry that links a payment order to a ruidaOrder, together with an order
 * type, an amount, an add time, a message and its own logId. All fields are boxed types or Strings
 * and start as null, and the accessors pass values through unchanged.
 */
package com.velvolix.ruida.model;

import java.io.Serializable;

public class PycPayLog implements Serializable{
	private String payOrder;
	private String ruidaOrder;
	/**
	 * This is an Integer code with no values defined in this class, and the setter stores whatever
	 * it is given.
	 */
	private Integer orderType;
	private Double money;
	private Integer addTime;
	private String msg;
	private String logId;
	public String getLogId() {
		return logId;
	}
	public void setLogId(String logId) {
		this.logId = logId;
	}
	public Integer getAddTime() {
		return addTime;
	}
	public void setAddTime(Integer addTime) {
		this.addTime = addTime;
	}
	public Double getMoney() {
		return money;
	}
	public void setMoney(Double money) {
		this.money = money;
	}
	public Integer getOrderType() {
		return orderType;
	}
	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}
	public String getPayOrder() {
		return payOrder;
	}
	public void setPayOrder(String payOrder) {
		this.payOrder = payOrder;
	}
	public String getRuidaOrder() {
		return ruidaOrder;
	}
	public void setRuidaOrder(String ruidaOrder) {
		this.ruidaOrder = ruidaOrder;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
}

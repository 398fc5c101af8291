/*
 * Groups WeChat pay request parameters as public mutable fields, with no accessors or checks.
 */
package com.velvolix.ruida.model;

public class WeixinPayBean {
	public int timestamp;
	public String sign;
	public String partnerid;
	public String prepayid;
	public String appid;
	public String noncestr;
	public String packageValue;
}

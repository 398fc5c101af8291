/*
 * Stores one position sample as a serializable bean: latitude, longitude, a time, a name, an
 * outline value, a passenger value and a driver id. The getters and setters only move values in
 * and out, so any field may still be null.
 */
package com.velvolix.ruida.model;

import java.io.Serializable;

public class PycPositon implements Serializable{
	private String positonId;
	/**
	 * Latitude and longitude are separate boxed Doubles, and a sample can serve as a point only
	 * when both of them are non-null.
	 */
	private Double positonLat;	
	private Double positonLon;
	private Integer positonTime;
	private Integer positonPassenger;
	private String positonDriverId;
	private String positonName;
	/**
	 * This is an Integer with no values defined here. A value that was never set is null, and
	 * unboxing it throws NullPointerException.
	 */
	private Integer positonOutline;
	
	public String getPositonId() {
		return positonId;
	}
	public void setPositonId(String positonId) {
		this.positonId = positonId;
	}
	public Double getPositonLat() {
		return positonLat;
	}
	public void setPositonLat(Double positonLat) {
		this.positonLat = positonLat;
	}
	public Double getPositonLon() {
		return positonLon;
	}
	public void setPositonLon(Double positonLon) {
		this.positonLon = positonLon;
	}
	public Integer getPositonTime() {
		return positonTime;
	}
	public void setPositonTime(Integer positonTime) {
		this.positonTime = positonTime;
	}
	public Integer getPositonPassenger() {
		return positonPassenger;
	}
	public void setPositonPassenger(Integer positonPassenger) {
		this.positonPassenger = positonPassenger;
	}
	public String getPositonDriverId() {
		return positonDriverId;
	}
	public void setPositonDriverId(String positonDriverId) {
		this.positonDriverId = positonDriverId;
	}
	public String getPositonName() {
		return positonName;
	}
	public void setPositonName(String positonName) {
		this.positonName = positonName;
	}
	public Integer getPositonOutline() {
		return positonOutline;
	}
	public void setPositonOutline(Integer positonOutline) {
		this.positonOutline = positonOutline;
	}
	
}

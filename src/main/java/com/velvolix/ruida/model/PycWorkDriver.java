/*
 * Carries one driver's work-session state as a serializable bean: begin, end and rest times,
 * several Integer switches, workLichengshu, and the id of the driver it belongs to. Each accessor
 * simply stores or returns its field. No flag values are defined or checked here, so the callers
 * decide what each value means.
 */
package com.velvolix.ruida.model;

import java.io.Serializable;

public class PycWorkDriver implements Serializable {
	private String workId;
	private Integer workFlag;//时间清0，连跑爆单
	private String workDriverId;
	/**
	 * The begin and end times are independent. Nothing keeps workEndTime at or after
	 * workBeginTime, and either of them may be null.
	 */
	private Integer workBeginTime;
	private Integer workEndTime;
	/**
	 * This is separate from workRest and workRestFlag, and setting one of the three never changes
	 * the others.
	 */
	private Integer workRestTime;//补休时间
	private Integer workRest;//是否休息
	private Integer workRestFlag;//补休开关
	private Integer workLichengshu;
	private Integer workLixian;//是否离线
	public String getWorkId() {
		return workId;
	}
	public void setWorkId(String workId) {
		this.workId = workId;
	}
	public Integer getWorkFlag() {
		return workFlag;
	}
	public void setWorkFlag(Integer workFlag) {
		this.workFlag = workFlag;
	}
	public String getWorkDriverId() {
		return workDriverId;
	}
	public void setWorkDriverId(String workDriverId) {
		this.workDriverId = workDriverId;
	}
	public Integer getWorkBeginTime() {
		return workBeginTime;
	}
	public void setWorkBeginTime(Integer workBeginTime) {
		this.workBeginTime = workBeginTime;
	}
	public Integer getWorkEndTime() {
		return workEndTime;
	}
	public void setWorkEndTime(Integer workEndTime) {
		this.workEndTime = workEndTime;
	}
	public Integer getWorkRestTime() {
		return workRestTime;
	}
	public void setWorkRestTime(Integer workRestTime) {
		this.workRestTime = workRestTime;
	}
	public Integer getWorkRest() {
		return workRest;
	}
	public void setWorkRest(Integer workRest) {
		this.workRest = workRest;
	}
	public Integer getWorkRestFlag() {
		return workRestFlag;
	}
	public void setWorkRestFlag(Integer workRestFlag) {
		this.workRestFlag = workRestFlag;
	}
	public Integer getWorkLichengshu() {
		return workLichengshu;
	}
	public void setWorkLichengshu(Integer workLichengshu) {
		this.workLichengshu = workLichengshu;
	}
	public Integer getWorkLixian() {
		return workLixian;
	}
	public void setWorkLixian(Integer workLixian) {
		this.workLixian = workLixian;
	}
	
}

/*
 * Holds one logged operation: who performed it, what kind, on which object, from which client and
 * province, and when. Every field is text except id and operation_time.
 */
package com.caldanor.portal.model.user;

import java.util.Date;

public class UserOperationLog {

	/**
	 * An int, so an unset bean carries 0.
	 */
	private int id;
	private String user_id;
	private String operation_type;
	/**
	 * Object ids are text here, as object_id is in MessageFeedBack, while UserScore holds its
	 * object_id as an int.
	 */
	private String obj_id;
	private String obj_type;
	private String class_code;
	private String app_code;
	private String client_ip;
	private String province;
	/**
	 * Stays null until set; nothing in the class fills it.
	 */
	private Date operation_time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getOperation_type() {
		return operation_type;
	}

	public void setOperation_type(String operation_type) {
		this.operation_type = operation_type;
	}

	public String getObj_id() {
		return obj_id;
	}

	public void setObj_id(String obj_id) {
		this.obj_id = obj_id;
	}

	public String getObj_type() {
		return obj_type;
	}

	public void setObj_type(String obj_type) {
		this.obj_type = obj_type;
	}

	public String getClass_code() {
		return class_code;
	}

	public void setClass_code(String class_code) {
		this.class_code = class_code;
	}

	public String getApp_code() {
		return app_code;
	}

	public void setApp_code(String app_code) {
		this.app_code = app_code;
	}

	public String getClient_ip() {
		return client_ip;
	}

	public void setClient_ip(String client_ip) {
		this.client_ip = client_ip;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public Date getOperation_time() {
		return operation_time;
	}

	public void setOperation_time(Date operation_time) {
		this.operation_time = operation_time;
	}
}

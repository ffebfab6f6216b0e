/*
 * Holds one adv_location row, with property names matching the columns that AdvLocationServiceImpl
 * selects, inserts and updates by name.
 */
package com.caldanor.portal.model.adv;

import java.util.Date;

public class AdvLocation {

	/**
	 * Generated on insert; changeAdvLocation binds it as :adv_location_id in its where clause.
	 */
	private int adv_location_id;
	private String name;
	private String code;
	private int status;
	/**
	 * Filled by insert when null, and never part of the update.
	 */
	private Date create_time;

	public int getAdv_location_id() {
		return adv_location_id;
	}

	public void setAdv_location_id(int adv_location_id) {
		this.adv_location_id = adv_location_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
}

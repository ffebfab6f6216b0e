/*
 * Holds one visit record: a region code, client IP, user id and visit time, with underscored
 * property names like the other models.
 */
package com.caldanor.portal.model.user;

import java.util.Date;

public class RegionVisitLog {

	/**
	 * An int, so an unset bean carries 0; the other fields stay null until set.
	 */
	private int id;
	private String region_code;
	private String client_ip;
	private String user_id;
	private Date visit_time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getRegion_code() {
		return region_code;
	}

	public void setRegion_code(String region_code) {
		this.region_code = region_code;
	}

	public String getClient_ip() {
		return client_ip;
	}

	public void setClient_ip(String client_ip) {
		this.client_ip = client_ip;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public Date getVisit_time() {
		return visit_time;
	}

	public void setVisit_time(Date visit_time) {
		this.visit_time = visit_time;
	}
}

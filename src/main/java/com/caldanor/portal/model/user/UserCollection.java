/*
 * Holds one record that links a user name to an object id and type, with a status and a creation
 * time, as getter and setter pairs.
 */
package com.caldanor.portal.model.user;

import java.util.Date;

public class UserCollection {

	private int id;
	private String username;
	private String objectid;
	private String objecttype;
	/**
	 * Text here, unlike the int status of the other models, so a "-1" filter value would not be
	 * skipped by Query.and.
	 */
	private String status;
	private Date create_time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getObjectid() {
		return objectid;
	}

	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}

	public String getObjecttype() {
		return objecttype;
	}

	public void setObjecttype(String objecttype) {
		this.objecttype = objecttype;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
}

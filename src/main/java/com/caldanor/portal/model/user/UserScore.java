/*
 * Holds one score that a user gave to an object, with the object's type and a screen type, as
 * getter and setter pairs.
 */
package com.caldanor.portal.model.user;

import java.util.Date;

public class UserScore {

	private int id;
	/**
	 * An int here, unlike the text object_id of MessageFeedBack, so comparing the two needs a
	 * conversion.
	 */
	private int object_id;
	private String object_type;
	private String user_id;
	/**
	 * An int, so it carries 0 when unset.
	 */
	private int score;
	private String screen_type;
	private Date create_time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getObject_id() {
		return object_id;
	}

	public void setObject_id(int object_id) {
		this.object_id = object_id;
	}

	public String getObject_type() {
		return object_type;
	}

	public void setObject_type(String object_type) {
		this.object_type = object_type;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getScreen_type() {
		return screen_type;
	}

	public void setScreen_type(String screen_type) {
		this.screen_type = screen_type;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
}

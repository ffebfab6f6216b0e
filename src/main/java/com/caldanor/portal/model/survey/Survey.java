/*
 * Holds one survey as getter and setter pairs. Its numbers are wrapper types, so fields left unset
 * stay null instead of 0.
 */
package com.caldanor.portal.model.survey;

import java.util.Date;

public class Survey {

	/**
	 * Null until set; the example builds a survey with only a title and takes the id from
	 * addSurvey.
	 */
	private Integer survey_id;
	private String title;
	private String content;
	/**
	 * Being an Integer, an unset status stays null, and Query.and treats a null value as no
	 * filter.
	 */
	private Integer status;
	private String create_user;
	private Date begin_time;
	private Date end_time;
	private Date create_time;

	public Integer getSurvey_id() {
		return survey_id;
	}

	public void setSurvey_id(Integer survey_id) {
		this.survey_id = survey_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getCreate_user() {
		return create_user;
	}

	public void setCreate_user(String create_user) {
		this.create_user = create_user;
	}

	public Date getBegin_time() {
		return begin_time;
	}

	public void setBegin_time(Date begin_time) {
		this.begin_time = begin_time;
	}

	public Date getEnd_time() {
		return end_time;
	}

	public void setEnd_time(Date end_time) {
		this.end_time = end_time;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
}

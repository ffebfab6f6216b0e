/*
 * Links a user id to a survey, a question and a chosen item, as the example fills it before
 * addUserSurvey.
 */
package com.caldanor.portal.model.survey;

import java.util.Date;

public class UserSurvey {

	/**
	 * A wrapper type, so it stays null until set; the example never sets it.
	 */
	private Integer id;
	private Integer survey_id;
	private Integer question_id;
	/**
	 * The example sets this from the item ids read back with the question, and calls
	 * getCountBychosen with the same id.
	 */
	private Integer item_id;
	private String user_id;
	private String answer;
	private Date create_time;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSurvey_id() {
		return survey_id;
	}

	public void setSurvey_id(Integer survey_id) {
		this.survey_id = survey_id;
	}

	public Integer getQuestion_id() {
		return question_id;
	}

	public void setQuestion_id(Integer question_id) {
		this.question_id = question_id;
	}

	public Integer getItem_id() {
		return item_id;
	}

	public void setItem_id(Integer item_id) {
		this.item_id = item_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
}

/*
 * Holds one survey question as a plain bean: identifiers, text fields, numeric settings and its
 * own list of SurveyQuestionItem objects, each reached only through a getter and setter pair with
 * no checks or derived values. Being Serializable, it carries the item list along when serialized,
 * since that field is not transient and the item class is Serializable too.
 */
package com.caldanor.portal.model.survey;

import java.io.Serializable;
import java.util.List;

//调查数据表
public class SurveyQuestion implements Serializable{
	private static final long serialVersionUID = 1L;
	private Integer question_id;
	private Integer survey_id;
	private String title;
	private String content;
	private Integer question_type;
	/**
	 * Unlike the other numeric fields this is a primitive int, so it reads 0 rather than null
	 * until set, and a caller cannot tell an unset value from an explicit 0.
	 */
	private int max_selection;
	private Integer question_score;
	private Integer is_must;
	private String  remark;
	private String  question_tips;
	private Integer  status;
	/**
	 * Stays null until setSurveyQuestionItems is called; the setter stores the given list
	 * reference as is, so later changes to that list show through getSurveyQuestionItems.
	 */
	private List<SurveyQuestionItem> surveyQuestionItems;
	public List<SurveyQuestionItem> getSurveyQuestionItems() {
		return surveyQuestionItems;
	}
	public void setSurveyQuestionItems(List<SurveyQuestionItem> surveyQuestionItems) {
		this.surveyQuestionItems = surveyQuestionItems;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public int getMax_selection() {
		return max_selection;
	}
	public void setMax_selection(int max_selection) {
		this.max_selection = max_selection;
	}

	public Integer getQuestion_score() {
		return question_score;
	}
	public void setQuestion_score(Integer question_score) {
		this.question_score = question_score;
	}

	public Integer getIs_must() {
		return is_must;
	}
	public void setIs_must(Integer is_must) {
		this.is_must = is_must;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getQuestion_tips() {
		return question_tips;
	}
	public void setQuestion_tips(String question_tips) {
		this.question_tips = question_tips;
	}

	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
    
    
	public Integer getQuestion_id() {
		return question_id;
	}
	public void setQuestion_id(Integer question_id) {
		this.question_id = question_id;
	}
	public Integer getSurvey_id() {
		return survey_id;
	}
	public void setSurvey_id(Integer survey_id) {
		this.survey_id = survey_id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Integer getQuestion_type() {
		return question_type;
	}
	public void setQuestion_type(Integer question_type) {
		this.question_type = question_type;
	}
	
}

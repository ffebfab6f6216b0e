/*
 * Holds one answer option for a survey question as a plain Serializable bean, with a getter and
 * setter per field and no validation.
 */
package com.caldanor.portal.model.survey;

import java.io.Serializable;

//调查数据表
public class SurveyQuestionItem implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Same name and Integer type as the question_id in SurveyQuestion; every field here is a
	 * wrapper or String and starts as null until set.
	 */
	private Integer question_id;
	private Integer item_id;
	private String  item_content;
	private Integer is_answer;
	private String  remark;

	public Integer getIs_answer() {
		return is_answer;
	}
	public void setIs_answer(Integer is_answer) {
		this.is_answer = is_answer;
	}

	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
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
	public String getItem_content() {
		return item_content;
	}
	public void setItem_content(String item_content) {
		this.item_content = item_content;
	}
}

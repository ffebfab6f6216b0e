/*
 * Holds one media entry as getter and setter pairs. The underscored names follow the column-style
 * naming that the JdbcService bean helpers match by name.
 */
package com.caldanor.portal.model.news;

import java.util.Date;

public class NewsMedia {

	private int media_id;
	private int news_id;
	private String media_url;
	/**
	 * An int, so an unset bean carries 0 here, as it does for status and delete_flag.
	 */
	private int order_no;
	private String ds_id;
	private int status;
	private int delete_flag;
	/**
	 * If the bean is written through JdbcService.insert, a null value is replaced by the current
	 * time.
	 */
	private Date create_time;

	public int getMedia_id() {
		return media_id;
	}

	public void setMedia_id(int media_id) {
		this.media_id = media_id;
	}

	public int getNews_id() {
		return news_id;
	}

	public void setNews_id(int news_id) {
		this.news_id = news_id;
	}

	public String getMedia_url() {
		return media_url;
	}

	public void setMedia_url(String media_url) {
		this.media_url = media_url;
	}

	public int getOrder_no() {
		return order_no;
	}

	public void setOrder_no(int order_no) {
		this.order_no = order_no;
	}

	public String getDs_id() {
		return ds_id;
	}

	public void setDs_id(String ds_id) {
		this.ds_id = ds_id;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getDelete_flag() {
		return delete_flag;
	}

	public void setDelete_flag(int delete_flag) {
		this.delete_flag = delete_flag;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
}

/*
 * Holds one day's counters as int fields, together with a row id and the date they refer to.
 * Instances serve as the per-day rows inside DailyStatisticBO, which carries the range totals
 * separately. The class does no arithmetic and does not override toString, so printing it shows
 * only Object's default class-and-hash form.
 */
package com.caldanor.portal.model.statistic;

import java.io.Serializable;
import java.util.Date;

public class DailyStatistic implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Row id; it stays 0 until set.
	 */
	private int id;
	
	/**
	 * visit_count and visit_number are separate counters. DailyStatisticBO keeps one matching _sum
	 * field for each of the eight counters declared here.
	 */
	private int visit_count;
	
	private int visit_number;
	
	
	/**
	 * login_count and login_user_count are stored independently of each other, as are the two
	 * download counters below.
	 */
	private int login_count;
	
	private int login_user_count;
	
	private int download_count;
	
	private int download_user_count;
	
	private int register_count;
	
	private int service_call_count;
	
	/**
	 * Kept as java.util.Date, so it carries a time of day as well as a date. Code that groups or
	 * compares rows by day has to ignore that time part.
	 */
	private Date stastic_date;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getVisit_count() {
		return visit_count;
	}

	public void setVisit_count(int visit_count) {
		this.visit_count = visit_count;
	}

	public int getVisit_number() {
		return visit_number;
	}

	public void setVisit_number(int visit_number) {
		this.visit_number = visit_number;
	}

	public int getLogin_count() {
		return login_count;
	}

	public void setLogin_count(int login_count) {
		this.login_count = login_count;
	}

	public int getLogin_user_count() {
		return login_user_count;
	}

	public void setLogin_user_count(int login_user_count) {
		this.login_user_count = login_user_count;
	}

	public int getDownload_count() {
		return download_count;
	}

	public void setDownload_count(int download_count) {
		this.download_count = download_count;
	}

	public int getDownload_user_count() {
		return download_user_count;
	}

	public void setDownload_user_count(int download_user_count) {
		this.download_user_count = download_user_count;
	}

	public int getRegister_count() {
		return register_count;
	}

	public void setRegister_count(int register_count) {
		this.register_count = register_count;
	}

	public int getService_call_count() {
		return service_call_count;
	}

	public void setService_call_count(int service_call_count) {
		this.service_call_count = service_call_count;
	}

	public Date getStastic_date() {
		return stastic_date;
	}

	public void setStastic_date(Date stastic_date) {
		this.stastic_date = stastic_date;
	}

		
	
	
}

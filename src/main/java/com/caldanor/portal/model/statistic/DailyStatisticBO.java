/*
 * Groups a date range with a total for each DailyStatistic counter and the per-day rows, so one
 * object can carry a whole range's report. It only stores values: it neither sums the list nor
 * checks that the totals, dates and rows agree, so whoever fills it must keep them consistent.
 * Being Serializable, it serialises the list as well, which needs the list implementation to be
 * serializable; DailyStatistic already is.
 */
package com.caldanor.portal.model.statistic;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 
 * 区间日访问统计信息，包含区间的起止日期、各项汇总值及该区间的每日统计信息
 *
 */
public class DailyStatisticBO implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Range total for visit_count. Like every _sum field, it is set by the caller and not computed
	 * from dailyStatisticList, so it reads 0 until set even when the list is filled.
	 */
	private int visit_count_sum;
	
	private int visit_number_sum;
	
	private int login_count_sum;
	
	private int login_user_count_sum;
	
	private int download_count_sum;
	
	private int download_user_count_sum;
	
	private int register_count_sum;
	
	/**
	 * Each total is an int, the same type as the per-day counter it matches.
	 */
	private int service_call_count_sum;
	//开始日期
	private Date startDate;
	//结束日期
	private Date endDate;
	
	/**
	 * Declared without an access modifier, so code in the same package can read or replace the
	 * list directly as well as through the getter and setter.
	 */
	List<DailyStatistic> dailyStatisticList;

	public int getVisit_count_sum() {
		return visit_count_sum;
	}

	public void setVisit_count_sum(int visit_count_sum) {
		this.visit_count_sum = visit_count_sum;
	}

	public int getVisit_number_sum() {
		return visit_number_sum;
	}

	public void setVisit_number_sum(int visit_number_sum) {
		this.visit_number_sum = visit_number_sum;
	}

	public int getLogin_count_sum() {
		return login_count_sum;
	}

	public void setLogin_count_sum(int login_count_sum) {
		this.login_count_sum = login_count_sum;
	}

	public int getLogin_user_count_sum() {
		return login_user_count_sum;
	}

	public void setLogin_user_count_sum(int login_user_count_sum) {
		this.login_user_count_sum = login_user_count_sum;
	}

	public int getDownload_count_sum() {
		return download_count_sum;
	}

	public void setDownload_count_sum(int download_count_sum) {
		this.download_count_sum = download_count_sum;
	}

	public int getDownload_user_count_sum() {
		return download_user_count_sum;
	}

	public void setDownload_user_count_sum(int download_user_count_sum) {
		this.download_user_count_sum = download_user_count_sum;
	}

	public int getRegister_count_sum() {
		return register_count_sum;
	}

	public void setRegister_count_sum(int register_count_sum) {
		this.register_count_sum = register_count_sum;
	}

	public int getService_call_count_sum() {
		return service_call_count_sum;
	}

	public void setService_call_count_sum(int service_call_count_sum) {
		this.service_call_count_sum = service_call_count_sum;
	}

	/**
	 * startDate and endDate are stored as given. Nothing checks their order or that the rows in
	 * the list fall between them.
	 */
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * Returns the stored list itself, which is null until set.
	 */
	public List<DailyStatistic> getDailyStatisticList() {
		return dailyStatisticList;
	}

	public void setDailyStatisticList(List<DailyStatistic> dailyStatisticList) {
		this.dailyStatisticList = dailyStatisticList;
	}

	@Override
	public String toString() {
		// The list is printed through each DailyStatistic's toString. That class does not override
		// it, so each row shows as its class name and hash rather than its counters.
		return "DailyStatisticBO [visit_count_sum=" + visit_count_sum + ", visit_number_sum=" + visit_number_sum
				+ ", login_count_sum=" + login_count_sum + ", login_user_count_sum=" + login_user_count_sum
				+ ", download_count_sum=" + download_count_sum + ", download_user_count_sum=" + download_user_count_sum
				+ ", register_count_sum=" + register_count_sum + ", service_call_count_sum=" + service_call_count_sum
				+ ", startDate=" + startDate + ", endDate=" + endDate + ", dailyStatisticList=" + dailyStatisticList
				+ "]";
	}

	
	
	
}

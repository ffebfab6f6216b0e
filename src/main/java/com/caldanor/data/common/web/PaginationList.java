/*
 * Extends ArrayList, so a page works as a plain list of its rows while also carrying the paging
 * numbers.
 */
package com.caldanor.data.common.web;

import java.util.ArrayList;

/**
 * One page of rows; totalRecord counts the rows over all pages.
 */
public class PaginationList<T> extends ArrayList<T> {

	private static final long serialVersionUID = 1L;

	/**
	 * Counts from 1; queryPage skips (pageIndex - 1) * pageSize rows before this page.
	 */
	private int pageIndex;
	private int pageSize;
	private int totalRecord;

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalRecord() {
		return totalRecord;
	}

	public void setTotalRecord(int totalRecord) {
		this.totalRecord = totalRecord;
	}
}

/*
 * Signals that a data-dictionary items-detail record already exists. It is a more specific
 * DataExistException, and each constructor hands its message or cause straight to the superclass.
 */
package com.caldanor.portal.exception.base;

import com.caldanor.data.common.exception.DataExistException;

public class ItemsDetailExistException extends DataExistException {

	private static final long serialVersionUID = -5545878735050267725L;

	/**
	 * With no arguments, it uses a fixed Chinese message saying the data-dictionary entry already
	 * exists.
	 */
	public ItemsDetailExistException() {
		super("数据字典信息数据已存在");
	}

	public ItemsDetailExistException(Exception exception) {
		super(exception);
	}

	/**
	 * Takes another DataExistException as the cause, so a general "already exists" error can be
	 * rethrown as this narrower type.
	 */
	public ItemsDetailExistException(DataExistException dataException) {
		super(dataException);
	}

	public ItemsDetailExistException(String message) {
		super(message);
	}

}

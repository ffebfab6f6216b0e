/*
 * Signals that a data-dictionary items-detail record was not found. It is a more specific
 * DataNotExistException, and each constructor passes its message or cause unchanged to the
 * superclass.
 */
package com.caldanor.portal.exception.base;

import com.caldanor.data.common.exception.DataNotExistException;

public class ItemsDetailNotExistException extends DataNotExistException {

	private static final long serialVersionUID = 4686262111450009293L;

	/**
	 * With no arguments, it uses a fixed Chinese message saying the data-dictionary information
	 * does not exist.
	 */
	public ItemsDetailNotExistException() {
		super("数据字典信息不存在");
	}

	public ItemsDetailNotExistException(Exception exception) {
		super(exception);
	}

	/**
	 * Takes another DataNotExistException as the cause, so a general "not found" error can be
	 * rethrown as this narrower type.
	 */
	public ItemsDetailNotExistException(DataNotExistException dataException) {
		super(dataException);
	}

	public ItemsDetailNotExistException(String message) {
		super(message);
	}

}

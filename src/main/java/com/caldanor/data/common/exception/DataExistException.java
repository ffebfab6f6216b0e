/*
 * Checked exception built from either a message text or an underlying cause.
 */
package com.caldanor.data.common.exception;

public class DataExistException extends Exception {

	private static final long serialVersionUID = 1L;

	public DataExistException(String message) {
		super(message);
	}

	public DataExistException(Throwable cause) {
		super(cause);
	}
}

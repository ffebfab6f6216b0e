/*
 * Checked exception built from either a message text or an underlying cause.
 */
package com.caldanor.data.common.exception;

public class DataNotExistException extends Exception {

	private static final long serialVersionUID = 1L;

	public DataNotExistException(String message) {
		super(message);
	}

	public DataNotExistException(Throwable cause) {
		super(cause);
	}
}

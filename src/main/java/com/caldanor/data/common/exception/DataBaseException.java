/*
 * Checked exception that JdbcService.db throws, keeping Spring's DataAccessException as its cause.
 */
package com.caldanor.data.common.exception;

public class DataBaseException extends Exception {

	private static final long serialVersionUID = 1L;

	public DataBaseException(Throwable cause) {
		super(cause);
	}
}

/*
 * Checked exception that JdbcService.require throws with the text "invalid parameters".
 */
package com.caldanor.data.common.exception;

public class InvalidParametersException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidParametersException(String message) {
		super(message);
	}
}

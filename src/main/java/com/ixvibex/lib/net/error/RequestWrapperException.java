/*
 * A runtime wrapper for a checked failure whose getMessage passes the wrapped exception's message
 * through unchanged.
 */
package com.ixvibex.lib.net.error;

public class RequestWrapperException extends RuntimeException {
	private static final long serialVersionUID = 3000931621440776289L;
	private final Exception cause;

	public RequestWrapperException(Exception cause) {
		super(cause);
		this.cause = cause;
	}

	public RequestWrapperException(String detailMessage) {
		super(detailMessage);
		cause = null;
	}

	@Override
	public String getMessage() {
		// This falls back to the constructor's text only when the exception was built without a
		// cause.
		return cause == null ? super.getMessage() : cause.getMessage();
	}

}

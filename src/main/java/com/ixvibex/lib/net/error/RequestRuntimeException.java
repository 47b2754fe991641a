/*
 * An unchecked request error that keeps the exception it wraps and reports that exception's
 * message as its own.
 */
package com.ixvibex.lib.net.error;

public class RequestRuntimeException extends RuntimeException{
	private static final long serialVersionUID = 7835739529825903623L;
	
	private final Exception cause;

	public RequestRuntimeException(Exception cause) {
		super(cause);
		this.cause = cause;
	}
	
	public RequestRuntimeException(String detailMessage) {
		super(detailMessage);
		cause = null;
	}

	@Override
	public String getMessage() {
		// With a cause, this returns the cause's own message instead of the "Class: message" text
		// Throwable would give; otherwise it returns the detail message.
		return cause == null ? super.getMessage() : cause.getMessage();
	}

}

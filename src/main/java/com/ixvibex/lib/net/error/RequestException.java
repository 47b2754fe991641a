/*
 * A checked exception for a failed request, built either around a cause or from a message.
 */
package com.ixvibex.lib.net.error;

public class RequestException extends Exception {
	private static final long serialVersionUID = 7108639180808264917L;

	public RequestException(Exception cause) {
		super(cause);
	}
	
	public RequestException(String detailMessage) {
		super(detailMessage);
	}
}

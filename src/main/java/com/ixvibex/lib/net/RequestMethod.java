package com.ixvibex.lib.net;

/**
 * HTTP verb a {@link com.ixvibex.lib.net.request.api.Request} is sent with; DataLoader picks
 * HttpManager.post or HttpManager.get from it.
 */
public enum RequestMethod {
	/**
	 * The only value DataLoader tests for.
	 */
	GET,
	POST
}

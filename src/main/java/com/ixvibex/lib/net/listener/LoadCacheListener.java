/*
 * A single-method callback that receives the Request on a cache load.
 */
package com.ixvibex.lib.net.listener;

import com.ixvibex.lib.net.request.api.Request;

public interface LoadCacheListener {
	void onLoadCache(Request request);
}

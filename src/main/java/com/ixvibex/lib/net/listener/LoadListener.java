/*
 * Callback for each stage of loading a request. Only onLoadSuccess must be overridden, and
 * failures go through handleLoadFailure, which subclasses may override to intercept them.
 */
package com.ixvibex.lib.net.listener;

import com.ixvibex.lib.net.request.api.Request;

public abstract class LoadListener {
	public void handleLoadFailure(Throwable error, Request request){
		onLoadFailure(error, request);
	}
	
	public void onLoadFailure(Throwable error, Request request) {

	}

	public abstract void onLoadSuccess(Request request);

	public void onLoading(Request request,int bytesWritten, int totalSize) {
		
	}

	public void onLoadStart(Request request) {
		
	}
}

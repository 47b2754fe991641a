/*
 * Overrides handleLoadFailure so that a true result from the application's verifyTokenOut swallows
 * the failure. Only the request is passed to that check, not the error.
 */
package com.ixvibex.lib.net.listener;

import com.ixvibex.lib.BaseApplication;
import com.ixvibex.lib.net.request.api.Request;

/**
 * 请求失败时先交由BaseApplication.verifyTokenOut处理，返回false时才调用子类的onLoadFailure方法
 *
 */
public abstract class TokenAwareLoadListener extends LoadListener {
	
	public void handleLoadFailure(Throwable error, Request request) {
		boolean needReverifyToken = BaseApplication.getApplication().verifyTokenOut(request);
		if (!needReverifyToken) {
			onLoadFailure(error, request);
		}
	}
	
}

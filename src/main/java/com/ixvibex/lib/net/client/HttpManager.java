/*
 * Keeps one AsyncHttpClient for the whole process, with cookies kept in a PersistentCookieStore so
 * they outlast the process. getInstance builds the single instance lazily, and every other method
 * forwards to that client or that store. Headers set through addHeader or addHeaders stay on the
 * client and go with every later request until they are removed. The get and post overloads that
 * take a header map send those headers with that one request only. The client is set up with URL
 * encoding off and a timeout of 10000 ms.
 */
package com.ixvibex.lib.net.client;

import android.content.Context;

import com.ixvibex.lib.BaseApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicHeader;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cz.msebera.android.httpclient.cookie.Cookie;

public class HttpManager {
	/**
	 * Set once by getInstance and never cleared, so the client and cookie store live as long as
	 * the process.
	 */
	private static HttpManager instance;

	private AsyncHttpClient client = null;

	private PersistentCookieStore cookieStore;

	private HttpManager() {
		client = new AsyncHttpClient() {
			// The client's one HttpContext holds the connection of the request in progress; requests
			// running at the same time each get their own child of it (cookies stay shared), so none
			// reads another's released connection ("Connection has been shut down").
			@Override
			protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient httpClient, HttpContext httpContext,
					HttpUriRequest request, String contentType, ResponseHandlerInterface handler, Context context) {
				return super.newAsyncHttpRequest(httpClient, new BasicHttpContext(httpContext), request, contentType,
						handler, context);
			}
		};
		// The store is built on BaseApplication.getApplication(), so that application must already
		// exist when getInstance is first called.
		cookieStore = new PersistentCookieStore(BaseApplication.getApplication());
		client.setCookieStore(cookieStore);
		// URL encoding is off, so callers must pass URLs that are already encoded; spaces and
		// similar characters are not escaped.
		client.setURLEncodingEnabled(false);
		client.setTimeout(10000);
	}

	/**
	 * Synchronized so that two threads calling this for the first time cannot build two clients
	 * with two cookie stores.
	 */
	public static synchronized HttpManager getInstance() {
		if (null == instance) {
			instance = new HttpManager();
		}
		return instance;
	}

	public void addHeader(String key, String value) {
		client.addHeader(key, value);
	}

	public void addHeaders(HashMap<String, String> headers) {
		// Replaces rather than adds: any header set earlier, including through addHeader, is
		// dropped first, and an empty map leaves the client with no headers.
		client.removeAllHeaders();
		for (Map.Entry<String, String> header : headers.entrySet()) {
			client.addHeader(header.getKey(), header.getValue());
		}
	}

	/**
	 * Clears the cookies held in memory and the copies persisted by the store, so they are gone
	 * after a restart as well.
	 */
	public void clearCookies() {
		cookieStore.clear();
	}

	public RequestHandle get(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
		return client.get(url, params, responseHandler);
	}

	public List<Cookie> getCookies() {
		return cookieStore.getCookies();
	}

	public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface handler) {
		return client.post(url, params, handler);
	}

	/**
	 * Sends headers with this request alone, so requests running on other threads never see them
	 * change half-way.
	 */
	public RequestHandle get(String url, HashMap<String, String> headers, RequestParams params, ResponseHandlerInterface handler) {
		return client.get(null, url, toHeaders(headers), params, handler);
	}

	public RequestHandle post(String url, HashMap<String, String> headers, RequestParams params, ResponseHandlerInterface handler) {
		return client.post(null, url, toHeaders(headers), params, null, handler);
	}

	/**
	 * Makes one BasicHeader per entry, in HashMap iteration order; an empty map gives an empty
	 * array, and a null map throws at headers.size().
	 */
	private static Header[] toHeaders(HashMap<String, String> headers) {
		Header[] result = new Header[headers.size()];
		int i = 0;
		for (Map.Entry<String, String> header : headers.entrySet()) {
			result[i++] = new BasicHeader(header.getKey(), header.getValue());
		}
		return result;
	}

	/**
	 * Clears only the headers set on the client; headers passed to the per-request overloads are
	 * not affected.
	 */
	public void removeAllHeaders() {
		client.removeAllHeaders();
	}
}

package com.ixvibex.lib.net.client;

import com.ixvibex.lib.BaseApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cz.msebera.android.httpclient.cookie.Cookie;

/**
 * Process-wide singleton that wraps one AsyncHttpClient. Cookies persist through
 * PersistentCookieStore, so they survive restarts.
 */
public class HttpManager {
	private static HttpManager instance;

	private AsyncHttpClient client = null;

	private PersistentCookieStore cookieStore;

	private HttpManager() {
		client = new AsyncHttpClient();
		cookieStore = new PersistentCookieStore(BaseApplication.getApplication());
		client.setCookieStore(cookieStore);
		// With URL encoding off, callers must pass URLs that are already encoded.
		client.setURLEncodingEnabled(false);
		// Timeout is 10000 ms, which is 10 s.
		client.setTimeout(10000);
	}

	public static synchronized HttpManager getInstence() {
		if (null == instance) {
			instance = new HttpManager();
		}
		return instance;
	}

	public void addHeader(String key, String value) {
		client.addHeader(key, value);
	}

	/**
	 * Replaces all headers rather than merging them. The headers are client-wide, so they apply to
	 * every later request, not just one.
	 */
	public void addHeaders(HashMap<String, String> headers) {
		client.removeAllHeaders();
		for (Map.Entry<String, String> temp : headers.entrySet()) {
			client.addHeader(temp.getKey(), temp.getValue());
		}
	}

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

	public void removeAllHeaders() {
		client.removeAllHeaders();
	}
}

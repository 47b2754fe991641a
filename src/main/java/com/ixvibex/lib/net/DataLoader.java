package com.ixvibex.lib.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixvibex.lib.BaseApplication;
import com.ixvibex.lib.R;
import com.ixvibex.lib.net.client.HttpManager;
import com.ixvibex.lib.net.error.RequestException;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.HashMap;

import cz.msebera.android.httpclient.Header;

/**
 * Sends a {@link Request} through {@link HttpManager} and reports the outcome to a
 * {@link LoadListener}. The handle of every request goes into the RequestManager given at
 * construction (may be null when nothing needs cancelling).
 */
public class DataLoader {
	private final RequestManager requestManager;

	public DataLoader(RequestManager requestManager) {
		this.requestManager = requestManager;
	}

	/**
	 * Starts the request: headers from req.getHeader(), params from req.getParams(), URL
	 * getHost() + getURL(), GET or POST by getMethod() (POST when null).
	 * <p>
	 * onLoadStart runs at once on the calling thread; every later callback runs on the main thread.
	 * The body goes to req.parse; ret equal to getSuccessCode() calls onLoadSuccess, anything else
	 * (other ret, HTTP or network error, unparsable body) calls handleLoadFailure. On a network or
	 * parse error the request's ret is 0 and its status the generic http_status_code_0 text, so
	 * listeners can show getResponseStatus() in every case; a JSON error answer keeps its own ret
	 * and status. Once the handle is cancelled no callback runs.
	 *
	 * @param listener may be null when the result is not needed
	 * @return the handle of the started request, or null when it could not be started (the failure
	 *         is then reported to the listener)
	 */
	public RequestHandle loadData(final Request req, final LoadListener listener) {
		if (listener != null) {
			listener.onLoadStart(req);
		}
		ResponseHandler handler = new ResponseHandler(req, listener);
		RequestHandle handle;
		try {
			HttpManager http = HttpManager.getInstence();
			HashMap<String, String> headers = req.getHeader();
			http.addHeaders(headers != null ? headers : new HashMap<String, String>());
			String url = req.getHost() + req.getURL();
			RequestParams params = req.getParams();
			if (req.getMethod() == RequestMethod.GET) {
				handle = http.get(url, params, handler);
			} else {
				handle = http.post(url, params, handler);
			}
		} catch (final RuntimeException e) {
			// e.g. a malformed URL; reported like any other failure, on the main thread.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					resetResponse(req);
					markFailed(req);
					if (listener != null) {
						listener.handleLoadFailure(e, req);
					}
				}
			});
			return null;
		}
		handler.handle = handle;
		if (requestManager != null) {
			requestManager.addRequestHandle(handle);
		}
		return handle;
	}

	static void resetResponse(Request req) {
		req.setResponseRet(0);
		req.setResponseStatus("");
	}

	/**
	 * A failed request never keeps the success code, and always has a status text to show. A
	 * server failure code (e.g. an expired token) and its status stay as parsed.
	 */
	static void markFailed(Request req) {
		if (req.getResponseRet() == req.getSuccessCode()) {
			resetResponse(req);
		}
		if (TextUtils.isEmpty(req.getResponseStatus())) {
			BaseApplication app = BaseApplication.getApplication();
			req.setResponseStatus(app != null ? app.getString(R.string.http_status_code_0) : "");
		}
	}

	/** Delivers on the main looper whatever thread started the request. */
	private static class ResponseHandler extends AsyncHttpResponseHandler {
		private final Request req;
		private final LoadListener listener;
		RequestHandle handle;

		ResponseHandler(Request req, LoadListener listener) {
			super(Looper.getMainLooper());
			this.req = req;
			this.listener = listener;
		}

		private boolean isCancelledHandle() {
			return handle != null && handle.isCancelled();
		}

		/** Parses the body with ret and status reset first, so no earlier answer leaks through. */
		private void parse(byte[] body) throws Exception {
			resetResponse(req);
			req.parse(TextHttpResponseHandler.getResponseString(body, getCharset()));
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] body) {
			if (isCancelledHandle()) {
				return;
			}
			try {
				parse(body);
			} catch (Exception e) {
				markFailed(req);
				if (listener != null) {
					listener.handleLoadFailure(new RequestException(e), req);
				}
				return;
			}
			if (req.getResponseRet() == req.getSuccessCode()) {
				req.saveCache(req.getResponseText());
				if (listener != null) {
					listener.onLoadSuccess(req);
				}
			} else if (listener != null) {
				listener.handleLoadFailure(new RequestException(req.getResponseStatus()), req);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
			if (isCancelledHandle()) {
				return;
			}
			// An error answer may still carry the server's ret and status.
			try {
				if (body != null && body.length > 0) {
					parse(body);
				} else {
					resetResponse(req);
				}
			} catch (Exception ignored) {
				resetResponse(req);
			}
			markFailed(req);
			if (listener != null) {
				listener.handleLoadFailure(error, req);
			}
		}

		@Override
		public void onProgress(long bytesWritten, long totalSize) {
			if (listener != null && !isCancelledHandle()) {
				listener.onLoading(req, (int) bytesWritten, (int) totalSize);
			}
		}
	}
}

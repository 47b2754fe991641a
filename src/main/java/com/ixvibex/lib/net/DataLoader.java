package com.ixvibex.lib.net;

import com.ixvibex.lib.BaseApplication;
import com.ixvibex.lib.R;
import com.ixvibex.lib.net.client.HttpManager;
import com.ixvibex.lib.net.error.RequestException;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.TextHttpResponseHandler;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;

/**
 * Sends a {@link Request} through {@link HttpManager} and reports the outcome to a
 * {@link LoadListener} on the thread that started it (the main thread). The handle of every
 * request goes into the RequestManager given at construction (null when nothing needs cancelling).
 */
public class DataLoader {
	private final RequestManager requestManager;

	public DataLoader(RequestManager requestManager) {
		this.requestManager = requestManager;
	}

	/**
	 * Headers from getHeader() go with this request alone; params from getParams(), URL getHost() +
	 * getURL(). The answer goes to req.parse; ret equal to getSuccessCode() calls onLoadSuccess,
	 * anything else (another ret, a network error, an unparsable body) calls handleLoadFailure.
	 *
	 * @param listener may be null when the result is not needed
	 */
	public RequestHandle loadData(final Request req, final LoadListener listener) {
		// Runs on the calling thread before the request is sent.
		if (listener != null) {
			listener.onLoadStart(req);
		}
		HttpManager http = HttpManager.getInstance();
		// Plain concatenation: host and URL must agree on the joining slash.
		String url = req.getHost() + req.getURL();
		ResponseHandler handler = new ResponseHandler(req, listener);
		// Every method other than GET is sent with post.
		RequestHandle handle = req.getMethod() == RequestMethod.GET
				? http.get(url, req.getHeader(), req.getParams(), handler)
				: http.post(url, req.getHeader(), req.getParams(), handler);
		// Without a manager the returned handle is the only way to cancel the request.
		if (requestManager != null) {
			requestManager.addRequestHandle(handle);
		}
		return handle;
	}

	/**
	 * Static, so a pending request holds no reference to the DataLoader.
	 */
	private static class ResponseHandler extends TextHttpResponseHandler {
		private final Request req;
		private final LoadListener listener;

		ResponseHandler(Request req, LoadListener listener) {
			this.req = req;
			this.listener = listener;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String body) {
			try {
				req.parse(body);
			} catch (JSONException e) {
				// An unparsable body takes the failure path, with the JSONException as the error
				// and ret reset to 0.
				onFailure(statusCode, headers, body, e);
				return;
			}
			// parse has already run, so the request holds the answer even with no listener.
			if (listener == null) {
				return;
			}
			if (req.getResponseRet() == req.getSuccessCode()) {
				listener.onLoadSuccess(req);
			} else {
				// The exception carries the server's status text for this ret.
				listener.handleLoadFailure(new RequestException(req.getResponseStatus()), req);
			}
		}

		/** A network error or an unparsable answer: the request's status gets the generic text. */
		@Override
		public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
			// Ret 0 and the generic text overwrite anything a half-finished parse set.
			req.setResponseRet(0);
			req.setResponseStatus(BaseApplication.getApplication().getString(R.string.http_status_code_0));
			if (listener != null) {
				listener.handleLoadFailure(error, req);
			}
		}

		@Override
		public void onProgress(long bytesWritten, long totalSize) {
			if (listener != null) {
				// Sizes above Integer.MAX_VALUE (about 2 GB) wrap when cast to int.
				listener.onLoading(req, (int) bytesWritten, (int) totalSize);
			}
		}
	}
}

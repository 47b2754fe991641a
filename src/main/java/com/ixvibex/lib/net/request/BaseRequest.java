/*
 * Base class for requests that expect a JSON reply. parse keeps the raw text, reads the top-level
 * ret and status fields, and hands the object to the subclass's parseBody. It then marks the
 * request loaded when ret equals the subclass's success code. getParams and getHeader rebuild
 * their contents on each call through the fillParams and makeHeader hooks. By default nothing is
 * cached: getCache gives null and saveCache ignores its input.
 */
package com.ixvibex.lib.net.request;

import com.ixvibex.lib.net.request.api.Request;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest implements Request {
	/**
	 * Only parse sets this to true, and nothing in this class sets it back to false, so once true
	 * it stays true across later parses.
	 */
	private boolean loaded;
	private HashMap<String, String> headers;
	private RequestParams params;
	private int responseRet;
	private String responseStatus;
	private String responseText;
	private int retryNum;

	public BaseRequest() {
	}

	protected abstract void fillParams(RequestParams params);

	protected void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	/**
	 * 获取请求缓存
	 * 
	 * @return
	 */
	@Override
	public String getCache() {
		return null;
	}

	/**
	 * The same map is reused on every call and makeHeader writes into it again, so a key added on
	 * an earlier call stays unless it is overwritten.
	 */
	public HashMap<String, String> getHeader() {
		if (headers == null) {
			headers = new HashMap<String, String>();
		}
		makeHeader(headers);
		return headers;
	}

	public abstract String getHost();

	@Override
	public abstract String getURL();

	public RequestParams getParams() {
		// A new RequestParams is made on each call, so values filled in on earlier calls are
		// dropped.
		params = new RequestParams();
		fillParams(params);
		return params;
	}

	public int getResponseRet() {
		return responseRet;
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	@Override
	public String getResponseText() {
		return responseText;
	}

	/**
	 * 设置自定义头部信息
	 * 
	 * @param headers
	 */
	public void makeHeader(HashMap<String, String> headers) {
	}

	@Override
	public void saveCache(String responseString) {

	}

	public void setResponseRet(int responseRet) {
		this.responseRet = responseRet;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	protected abstract void parseBody(JSONObject jsonObject);

	@Override
	public void parse(String responseString) throws JSONException {
		this.responseText = responseString;
		// The text is stored before this line, so it is kept even when this throws JSONException
		// for input that is not a JSON object.
		JSONObject json = new JSONObject(responseString);
		// A missing "ret" reads as 0 and a missing "status" as an empty string; for example,
		// {"status":"ok"} counts as success only when getSuccessCode returns 0.
		setResponseRet(json.optInt("ret", 0));
		setResponseStatus(json.optString("status", ""));
		// parseBody runs before the success check, so it also sees error replies.
		parseBody(json);
		if (getResponseRet() == getSuccessCode()) {
			setLoaded(true);
		}
	}

	/**
	 * 是否加载了数据
	 * 
	 * @return
	 */
	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * 当前请求是否刷新
	 * 
	 * @return
	 */
	public boolean isRefreshing() {
		return true;
	}

	/**
	 * 当前请求是否可以加载
	 * 
	 * @return
	 */
	public boolean isCanLoadData() {
		return true;
	}

	@Override
	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}

	@Override
	public void setRetryNum(int retryNum) {
		this.retryNum = retryNum;
	}

	@Override
	public abstract int getSuccessCode();

	@Override
	public int getRetryNum() {
		return retryNum;
	}

}

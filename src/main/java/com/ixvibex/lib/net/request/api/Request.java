/*
 * The contract between a request object and the code that sends it. It covers where the request
 * goes (host, URL and method), what it carries (headers and params), and how the reply is read
 * (parse, success code, and the ret, status and text fields). It also covers cache hooks and a
 * retry counter.
 */
package com.ixvibex.lib.net.request.api;

import com.ixvibex.lib.net.RequestMethod;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;

import org.json.JSONException;

public interface Request {

	/**
	 * 从缓存中加载数据
	 * 
	 * @return
	 */
	public String getCache();

	public HashMap<String, String> getHeader();

	public String getHost();

	public RequestParams getParams();

	public int getResponseRet();

	public String getResponseStatus();

	public abstract String getURL();

	public void parse(String responseString) throws JSONException;

	/**
	 * 缓存数据
	 * 
	 * @param responseString
	 */
	public void saveCache(String responseString);

	public void setResponseRet(int responseRet);

	public void setResponseStatus(String responseStatus);

	public String getResponseText();

	public void setResponseText(String responseText);

	public void setRetryNum(int retryTime);

	public int getSuccessCode();

	public int getRetryNum();

	public RequestMethod getMethod();

	/**
	 * 请求结果是否为空
	 * 
	 * @return
	 */
	boolean isEmpty();
}

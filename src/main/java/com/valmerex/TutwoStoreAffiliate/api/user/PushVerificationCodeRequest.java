/*
 * Sends the login id as "pushtarget" to the verification-code endpoint. The reply body is not
 * read, so nothing comes back to the caller besides what the base request handles.
 */
package com.valmerex.TutwoStoreAffiliate.api.user;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class PushVerificationCodeRequest extends BaseStoreRequest{
	
	private String loginId;

	@Override
	protected void fillParams(HashMap<String, Object> params) {

		addParam(params, "pushtarget", loginId);

	}

	@Override
	protected void parseBody(JSONObject jsonObject) {
	}

	@Override
	public String getURL() {
		return "pushVerificationCode";
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
}

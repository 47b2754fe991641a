/*
 * Logs in with the login id and a SHA-1 digest of the password. It then reads the user id and
 * token from the reply's "logininformation" object into a UserSafeInfo. Set the username and
 * password before fillParams runs.
 */
package com.valmerex.TutwoStoreAffiliate.api.user;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.valmerex.TutwoStoreAffiliate.model.user.UserSafeInfo;
import com.ixvibex.lib.util.DigestUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginRequest extends BaseStoreRequest{
	
	private String username;
	private String password;
	private UserSafeInfo userSafeInfo;

	@Override
	protected void fillParams(HashMap<String, Object> params) {


		addParam(params,"loginid",username);
		addParam(params,"password",DigestUtil.SHA1(password));

	}

	@Override
	protected void parseBody(JSONObject jsonObject) {

		JSONObject logininformation = jsonObject.optJSONObject("logininformation");
		// If the reply lacks "logininformation", userSafeInfo stays null, so callers must check
		// getUserSafeInfo for null. If the object is present but keys are missing, those fields
		// get empty strings instead.
		if(logininformation != null){
			userSafeInfo = new UserSafeInfo();
			userSafeInfo.setUserId(logininformation.optString("userid"));
			userSafeInfo.setToken(logininformation.optString("token"));
		}

	}

	@Override
	public String getURL() {
		return "userLogin";
	}

	public UserSafeInfo getUserSafeInfo() {
		return userSafeInfo;
	}

	public String getUsername() {
		return username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}

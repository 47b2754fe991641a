/*
 * Registers an account from a login id, a SHA-1 digest of the password and a verification code. On
 * a reply, it reads the new user's id and token into a UserSafeInfo. All three setters should be
 * called before fillParams, where the values are read.
 */
package com.valmerex.TutwoStoreAffiliate.api.user;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.valmerex.TutwoStoreAffiliate.model.user.UserSafeInfo;
import com.ixvibex.lib.util.DigestUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterRequest extends BaseStoreRequest{
	
	private String username;
	private String password;
	private String verificationCode;
	private UserSafeInfo userSafeInfo;

	@Override
	protected void fillParams(HashMap<String, Object> params) {
		
		addParam(params,"loginid",username);
		addParam(params, "password", DigestUtil.SHA1(password));
		addParam(params, "verificationcode", verificationCode);

	}

	@Override
	protected void parseBody(JSONObject jsonObject) {

		// The reply nests the data under "userinformation", not under "logininformation" as the
		// login reply does. If that object is missing, userSafeInfo stays null.
		JSONObject userinformation = jsonObject.optJSONObject("userinformation");
		if(userinformation != null){
			userSafeInfo = new UserSafeInfo();
			userSafeInfo.setUserId(userinformation.optString("userid"));
			userSafeInfo.setToken(userinformation.optString("token"));
		}

	}

	@Override
	public String getURL() {
		return "userRegister";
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

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}
}

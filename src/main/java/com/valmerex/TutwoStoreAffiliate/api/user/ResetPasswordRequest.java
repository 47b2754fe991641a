/*
 * Resets the password for a login id using a verification code and a SHA-1 digest of the new
 * password, then keeps the "token" from the reply. Call the setters before fillParams runs.
 */
package com.valmerex.TutwoStoreAffiliate.api.user;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.ixvibex.lib.util.DigestUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class ResetPasswordRequest extends BaseStoreRequest{
	
	private String username;
	private String password;
	private String verificationCode;
	private String token;

	@Override
	protected void fillParams(HashMap<String, Object> params) {


		addParam(params,"loginid",username);
		// The new password goes out under "newpassword" as its SHA-1 digest, the same way the
		// other requests hash passwords.
		addParam(params,"newpassword", DigestUtil.SHA1(password));
		addParam(params,"verificationcode",verificationCode);

	}

	@Override
	protected void parseBody(JSONObject jsonObject) {

		// Left as an empty string when the reply has no token.
		token = jsonObject.optString("token");

	}

	public String getToken() {
		return token;
	}

	@Override
	public String getURL() {
		return "resetUserPassword";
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

/*
 * Changes the password by sending SHA-1 digests of the old and new passwords instead of the plain
 * text, and keeps the "token" from the reply. Both setters must be called before fillParams runs,
 * because the digests are taken there.
 */
package com.valmerex.TutwoStoreAffiliate.api.user;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.ixvibex.lib.util.DigestUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class ChangePasswordRequest extends BaseStoreRequest{

	private String oldPassword;
	private String newPassword;
	private String token;
	
	@Override
	protected void fillParams(HashMap<String, Object> params) {

		addParam(params,"oldpassword",DigestUtil.SHA1(oldPassword));
		addParam(params,"newpassword",DigestUtil.SHA1(newPassword));

	}

	@Override
	protected void parseBody(JSONObject jsonObject) {

		// optString leaves an empty string when the reply has no token.
		token = jsonObject.optString("token");

	}

	public String getToken() {
		return token;
	}

	@Override
	public String getURL() {
		return "changeUserPassword";
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}
}

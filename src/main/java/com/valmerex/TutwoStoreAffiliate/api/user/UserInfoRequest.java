/*
 * Fetches the user's profile without adding parameters of its own and copies the reply's "user"
 * object into a UserInfo. userInfo stays null when that object is absent.
 */
package com.valmerex.TutwoStoreAffiliate.api.user;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.valmerex.TutwoStoreAffiliate.model.user.UserInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class UserInfoRequest extends BaseStoreRequest{

	private UserInfo userInfo;

	@Override
	protected void fillParams(HashMap<String, Object> params) {

	}

	@Override
	protected void parseBody(JSONObject jsonObject) {

		JSONObject user = jsonObject.optJSONObject("user");
		if(user != null){
			userInfo = new UserInfo();
			userInfo.setPersonName(user.optString("name"));
			userInfo.setNiceName(user.optString("nick"));
			// optInt and optLong give 0 for a missing or non-numeric value, so an absent sex or
			// birthday reads as 0 instead of failing.
			userInfo.setSex(user.optInt("sex"));
			userInfo.setBirthday(user.optLong("birthday"));
			userInfo.setAddr(user.optString("address"));
			userInfo.setPhone(user.optString("mobile"));
			userInfo.setEmail(user.optString("email"));
		}

	}

	@Override
	public String getURL() {
		return "getUserInformation";
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}
}

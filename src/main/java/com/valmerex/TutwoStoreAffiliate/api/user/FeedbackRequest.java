/*
 * Submits one feedback text under the "feedback" parameter. parseBody is empty, so nothing from
 * the reply is kept.
 */
package com.valmerex.TutwoStoreAffiliate.api.user;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class FeedbackRequest extends BaseStoreRequest{

	private String feedback;

	@Override
	protected void fillParams(HashMap<String, Object> params) {


		// The text is sent as given, with no trimming or length check.
		addParam(params,"feedback",feedback);

	}

	@Override
	protected void parseBody(JSONObject jsonObject) {
	}

	@Override
	public String getURL() {
		return "submitFeedback";
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}
}

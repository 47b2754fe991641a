/*
 * Fetches the user's account figures and turns the reply into an AccountSummary. The request adds
 * no parameters of its own. parseBody reads the "accountinformation" object and parses each money
 * field as a Float and each count as an Integer from its string form. If that object is absent,
 * nothing is built, and getUserAccountInfo returns null, as it also does before any reply has been
 * parsed.
 */
package com.valmerex.TutwoStoreAffiliate.api.user;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.valmerex.TutwoStoreAffiliate.model.user.AccountSummary;
import com.ixvibex.lib.util.StringUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class AccountInfoRequest extends BaseStoreRequest{

	private AccountSummary userAccountInfo;

	@Override
	protected void fillParams(HashMap<String, Object> params) {
	}

	@Override
	protected void parseBody(JSONObject jsonObject) {

		JSONObject accountinformation = jsonObject.optJSONObject("accountinformation");
		if(accountinformation != null){
			userAccountInfo = new AccountSummary();
			// Each field follows one pattern. optString gives "" for a missing key, and that is
			// swapped for "0", so "12.5" becomes 12.5f and an absent key becomes 0.0f. Text that
			// is not a number makes Float.valueOf throw NumberFormatException.
			userAccountInfo.setAmountNoTarrival(Float.valueOf(StringUtil.isEmptyString(accountinformation.optString("amountofnotarrival"))?"0":accountinformation.optString("amountofnotarrival")));
			userAccountInfo.setAmountWithdrawing(Float.valueOf(StringUtil.isEmptyString(accountinformation.optString("amountofwithdrawing"))?"0":accountinformation.optString("amountofwithdrawing")));
			userAccountInfo.setAmountWithdrawn(Float.valueOf(StringUtil.isEmptyString(accountinformation.optString("amountofwithdrawn"))?"0":accountinformation.optString("amountofwithdrawn")));
			userAccountInfo.setBalance(Float.valueOf(StringUtil.isEmptyString(accountinformation.optString("balance"))?"0":accountinformation.optString("balance")));
			userAccountInfo.setEarningsoftoday(Float.valueOf(StringUtil.isEmptyString(accountinformation.optString("earningsoftoday"))?"0":accountinformation.optString("earningsoftoday")));
			// The counts use Integer.valueOf, so the string must be a whole number: "7" gives 7,
			// while "7.0" throws NumberFormatException.
			userAccountInfo.setTodayOrderCount(Integer.valueOf(StringUtil.isEmptyString(accountinformation.optString("ordercountoftoday"))?"0":accountinformation.optString("ordercountoftoday")));
			userAccountInfo.setTotalOrderCount(Integer.valueOf(StringUtil.isEmptyString(accountinformation.optString("totalordercount"))?"0":accountinformation.optString("totalordercount")));
			userAccountInfo.setUntreatedOrderCount(Integer.valueOf(StringUtil.isEmptyString(accountinformation.optString("ordercountofuntreated"))?"0":accountinformation.optString("ordercountofuntreated")));
			userAccountInfo.setCurrentMonthSales(Float.valueOf(StringUtil.isEmptyString(accountinformation.optString("salesofthismonth"))?"0":accountinformation.optString("salesofthismonth")));
			userAccountInfo.setMinWithdraw(Float.valueOf(StringUtil.isEmptyString(accountinformation.optString("minwithdraw"))?"0":accountinformation.optString("minwithdraw")));
		}

	}

	@Override
	public String getURL() {
		return "getUserAccountInformation";
	}

	public AccountSummary getUserAccountInfo() {
		return userAccountInfo;
	}
}

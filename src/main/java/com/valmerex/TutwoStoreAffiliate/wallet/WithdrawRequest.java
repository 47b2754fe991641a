/*
 * Requests a withdrawal of an amount to a card number, both set beforehand, and ignores the
 * response body.
 */
package com.valmerex.TutwoStoreAffiliate.wallet;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class WithdrawRequest extends BaseStoreRequest {
    private String cardNumber;
    private float withdrawAmount;

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        addParam(params, "cardnumber", cardNumber);
        // String concatenation uses Float.toString, so 100f is sent as "100.0" and 12.5f as
        // "12.5"; an unset amount sends "0.0".
        addParam(params, "money", "" + withdrawAmount);
    }

    @Override
    protected void parseBody(JSONObject body) {
    }

    @Override
    public String getURL() {
        return "withdraw";
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setWithdrawAmount(float withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}

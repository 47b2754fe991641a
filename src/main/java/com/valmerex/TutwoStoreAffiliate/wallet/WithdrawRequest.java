package com.valmerex.TutwoStoreAffiliate.wallet;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Asks to withdraw money to a bound card.
 */
public class WithdrawRequest extends BaseStoreRequest {
    private String cardName;
    private float withdrawAmount;

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        // The field named cardName is sent as "cardnumber", so it must hold the card number.
        addParam(params, "cardnumber", cardName);
        // Float text, e.g. 100.5f becomes "100.5" and 100f becomes "100.0".
        addParam(params, "money", "" + withdrawAmount);
    }

    @Override
    protected void parseBody(JSONObject body) {
    }

    @Override
    public String getURL() {
        return "withdraw";
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setWithdrawAmount(float withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}

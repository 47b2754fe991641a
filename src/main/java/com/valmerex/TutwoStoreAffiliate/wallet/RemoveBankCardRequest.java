/*
 * Unbinds a bank card by sending the number from setCardNumber to removeBankNumber; nothing from
 * the response is kept.
 */
package com.valmerex.TutwoStoreAffiliate.wallet;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class RemoveBankCardRequest extends BaseStoreRequest {
    private String cardNumber;

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        // Sent exactly as set, with no formatting.
        addParam(params, "cardnumber", cardNumber);
    }

    @Override
    protected void parseBody(JSONObject body) {
    }

    @Override
    public String getURL() {
        return "removeBankNumber";
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}

/*
 * Binds a bank card by sending its number, holder name and bank to bindBankNumber; the getters
 * return the values set here, and the response body is not read.
 */
package com.valmerex.TutwoStoreAffiliate.wallet;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class BindBankCardRequest extends BaseStoreRequest {
    private String cardNumber;

    private String cardHolder;

    private String cardBank;

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        // All three keys go to addParam each time; an unset field is passed as null.
        addParam(params, "cardnumber", cardNumber);
        addParam(params, "cardholder", cardHolder);
        addParam(params, "cardbank", cardBank);
    }

    @Override
    protected void parseBody(JSONObject body) {
    }

    public String getCardBank() {
        return cardBank;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getCardNumber() {
        return cardNumber;
    }


    @Override
    public String getURL() {
        return "bindBankNumber";
    }

    public void setCardBank(String cardBank) {
        this.cardBank = cardBank;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}

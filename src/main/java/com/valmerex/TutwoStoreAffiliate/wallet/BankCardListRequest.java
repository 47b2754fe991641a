/*
 * Loads the bound bank cards from getBankNumberList without parameters, mapping each entry of the
 * items array to a BankCard with bank, holder and number.
 */
package com.valmerex.TutwoStoreAffiliate.wallet;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.valmerex.TutwoStoreAffiliate.model.account.BankCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankCardListRequest extends BaseStoreRequest {
    private List<BankCard> bankCards = new ArrayList<BankCard>();

    @Override
    protected void fillParams(HashMap<String, Object> params) {
    }

    @Override
    protected void parseBody(JSONObject body) {
        // Without an items array nothing is added and the list stays as it was.
        JSONArray jsonArray = body.optJSONArray("items");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                BankCard bankCard = new BankCard();
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // optString yields "" for a missing key, so a partial entry still becomes a card
                // with empty fields.
                bankCard.setBankName(jsonObject.optString("cardbank"));
                bankCard.setUserName(jsonObject.optString("cardholder"));
                bankCard.setCardNum(jsonObject.optString("cardnumber"));
                // Cards are appended to the same list on every parse; nothing in this class clears
                // it.
                bankCards.add(bankCard);
            }
        }
    }

    public List<BankCard> getBankCardItemList() {
        return bankCards;
    }

    @Override
    public String getURL() {
        return "getBankNumberList";
    }

}

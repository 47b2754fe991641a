/*
 * Retrieves bank names from getBankList as plain strings collected in bankItemList, sending only a
 * timestamp parameter.
 */
package com.valmerex.TutwoStoreAffiliate.wallet;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankListRequest extends BaseStoreRequest{
    private List<String> bankItemList = new ArrayList<String>();

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        // The timestamp is always the fixed string "0".
        addParam(params, "timestamp", "0");
    }

    @Override
    protected void parseBody(JSONObject body) {
        JSONArray jsonArray = body.optJSONArray("items");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // optString turns each element into text, so non-string entries are stringified
                // rather than skipped; results append to any from an earlier parse.
                bankItemList.add(jsonArray.optString(i));
            }
        }
    }

    public List<String> getBankItemList() {
        return bankItemList;
    }

    @Override
    public String getURL() {
        return "getBankList";
    }
}

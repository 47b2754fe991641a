/*
 * Asks the server for the number of new messages without sending parameters, and exposes the
 * parsed number through getCount.
 */
package com.valmerex.TutwoStoreAffiliate.message;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class NewMessageCountRequest extends BaseStoreRequest {
    private int count;

    @Override
    protected void fillParams(HashMap<String, Object> params) {

    }

    @Override
    protected void parseBody(JSONObject body) {
        // optInt yields 0 when count is absent or not numeric.
        count = body.optInt("count");
    }

    public int getCount() {
        return count;
    }

    @Override
    public String getURL() {
        return "getNewMessageCount";
    }
}

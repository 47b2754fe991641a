/*
 * Sets one status on a batch of messages: the ids given to setMessageIds are packed into a JSON
 * array and sent with the status string to setMessageStatus.
 */
package com.valmerex.TutwoStoreAffiliate.message;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetMessageStatusRequest extends BaseStoreRequest {

    private String[] messageIds;

    private String status;

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        JSONArray jsonArray = new JSONArray();
        // With null or no ids, neither messageidlist nor messagestatus is added, so the status is
        // sent only together with ids.
        if (messageIds != null && messageIds.length != 0) {
            for (int i = 0; i < messageIds.length ; i ++) {
                // For setMessageIds("a", "b") the array becomes ["a","b"], in argument order.
                jsonArray.put(messageIds[i]);
            }
            addParam(params, "messageidlist", jsonArray);
            addParam(params, "messagestatus", status);
        }
    }

    @Override
    protected void parseBody(JSONObject body) {
    }

    @Override
    public String getURL() {
        return "setMessageStatus";
    }

    public void setMessageIds(String... messageIds) {
        this.messageIds = messageIds;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Builds the removeChannelId call with one channelid parameter taken from setChannelId; the
 * response body is ignored.
 */
package com.valmerex.TutwoStoreAffiliate.channel;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class RemoveChannelIdRequest extends BaseStoreRequest{

    private String channelId;

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        // The value goes to addParam as set, so calling this before setChannelId passes null.
        addParam(params, "channelid", channelId);
    }

    @Override
    protected void parseBody(JSONObject body) {
    }

    @Override
    public String getURL() {
        return "removeChannelId";
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}

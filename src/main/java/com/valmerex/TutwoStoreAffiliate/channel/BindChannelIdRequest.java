/*
 * Builds the bindChannelId call, sending the channel id and app key given to the two setters and
 * reading nothing back from the response.
 */
package com.valmerex.TutwoStoreAffiliate.channel;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class BindChannelIdRequest extends BaseStoreRequest {
    private String channelId;
    private String appKey;

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        addParam(params, "channelid", channelId);
        addParam(params, "appkey", appKey);
    }

    /**
     * The response body carries no data this request keeps, so nothing is parsed.
     */
    @Override
    protected void parseBody(JSONObject body) {
    }

    @Override
    public String getURL() {
        return "bindChannelId";
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}

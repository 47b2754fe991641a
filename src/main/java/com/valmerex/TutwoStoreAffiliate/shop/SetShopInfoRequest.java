/*
 * Sends a new shop name and description to setShopInformation; both values come from the setters
 * and the response body is not read.
 */
package com.valmerex.TutwoStoreAffiliate.shop;

import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class SetShopInfoRequest extends BaseStoreRequest {
    private String shopName;

    private String shopDesc;

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        // Both keys reach addParam each time, including a field left unset as null.
        addParam(params, "shopname", shopName);
        addParam(params, "shopdescription", shopDesc);
    }

    @Override
    protected void parseBody(JSONObject body) {
    }

    /**
     * Returns the name as last set here, not a value from the server.
     */
    public String getShopName() {
        return shopName;
    }

    @Override
    public String getURL() {
        return "setShopInformation";
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}

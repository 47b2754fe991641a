/*
 * Fetches the shop information without parameters and turns the response's shop string into a
 * ShopInfo object with fastjson, exposed by getShopInfo.
 */
package com.valmerex.TutwoStoreAffiliate.shop;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.valmerex.TutwoStoreAffiliate.model.shop.ShopInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class ShopInfoRequest extends BaseStoreRequest {
    private ShopInfo shopInfo;

    @Override
    protected void fillParams(HashMap<String, Object> params) {
    }

    @Override
    protected void parseBody(JSONObject body) {
        // Reset first so a missing, empty or unparsable shop value leaves null rather than the
        // result of an earlier parse.
        shopInfo = null;
        String shopJson = body.optString("shop");
        if (!TextUtils.isEmpty(shopJson)) {
            try {
                shopInfo = JSON.parseObject(shopJson, ShopInfo.class);
            } catch (Exception e) {
                // A parse failure is only printed; getShopInfo then returns null.
                e.printStackTrace();
            }
        }
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    @Override
    public String getURL() {
        return "getShopInformation";
    }
}

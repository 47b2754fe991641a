/*
 * Fetches the whole goods category list and splits it into travel and outdoor lists by each
 * entry's type. It always sends "timestamp" 0. parseBody only replaces the lists when the
 * response's "items" string is non-empty, so a response without items leaves the previous lists in
 * place. The getters return the live lists, which clear and later parses empty or fill again.
 */
package com.valmerex.TutwoStoreAffiliate.api.goods;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsCategoryInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class GoodsCategoryRequest extends BaseStoreRequest {

    /**
     * Filled only by parseBody, and only with entries whose type is exactly "travel".
     */
    private List<GoodsCategoryInfo> travelCategories;
    private List<GoodsCategoryInfo> outdoorCategories;

    public GoodsCategoryRequest() {
        super();
        travelCategories = new ArrayList<>();
        outdoorCategories = new ArrayList<>();
    }

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        // A fixed 0 timestamp, so every call requests the full list.
        addParam(params, "timestamp", 0);
    }

    @Override
    public String getURL() {
        return "getGoodsCategoryList";
    }

    @Override
    protected void parseBody(JSONObject body) {
        String itemString = body.optString("items");
        if (!TextUtils.isEmpty(itemString)) {
            // The old lists are cleared only after the items string has been found non-empty, so a
            // response without items keeps the previous results.
            clear();

            List<GoodsCategoryInfo> categoryList = JSON.parseArray(itemString, GoodsCategoryInfo.class);
            for (GoodsCategoryInfo categoryInfo : categoryList) {
                // Entries whose type is neither "travel" nor "outdoor" are dropped.
                if (categoryInfo.getType().equals("travel")) {
                    travelCategories.add(categoryInfo);
                } else if (categoryInfo.getType().equals("outdoor")) {
                    outdoorCategories.add(categoryInfo);
                }
            }
        }
    }

    @Override
    public void clear() {
        outdoorCategories.clear();
        travelCategories.clear();
    }

    public List<GoodsCategoryInfo> getOutdoorCategoryList() {
        return outdoorCategories;
    }

    public List<GoodsCategoryInfo> getTravelCategoryList() {
        return travelCategories;
    }
}

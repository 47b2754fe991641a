/*
 * Shared body for the add, remove, put-on and pull-off goods requests, whose subclasses only name
 * the endpoint. fillParams sends the ids of goodsList, or the single goodsId when the list is null
 * or empty, as a "goodsidlist" JSON array. parseBody collects the goods the server reports as
 * failed, treats ret 40000 as success, builds a count message chosen by endpoint and asks
 * AppDataManager to reload the shop info. So setGoodsList, setGoodsInfo or setGoodsId must be
 * called before sending.
 */
package com.valmerex.TutwoStoreAffiliate.api.goods.batch;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.ixvibex.lib.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseGoodsBatchRequest extends BaseStoreRequest {

    private List<GoodsInfo> goodsList;
    private String goodsId;
    /**
     * Filled from "failedgoodslist" in each response; each parse adds to what is already there.
     */
    private List<GoodsInfo> failedGoodsList;

    public BaseGoodsBatchRequest() {
        super();
        failedGoodsList = new ArrayList<>();
    }

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        JSONArray idListArray = new JSONArray();
        // A non-empty list takes priority, so goodsId is ignored whenever the list has entries.
        if (goodsList != null && !goodsList.isEmpty()){
            for (int i = 0; i <goodsList.size(); i++) {
                idListArray.put(goodsList.get(i).getId());
            }
        }else{
            if (!TextUtils.isEmpty(goodsId)) idListArray.put(goodsId);
        }

        // With neither list nor id set, an empty array is still sent.
        addParam(params, "goodsidlist", idListArray);
    }

    @Override
    protected void parseBody(JSONObject body) {
        String failedGoodsString = body.optString("failedgoodslist");
        if (!TextUtils.isEmpty(failedGoodsString)){
            List<GoodsInfo> infos = JSON.parseArray(failedGoodsString,GoodsInfo.class);

            if (infos!=null && !infos.isEmpty()){
                failedGoodsList.addAll(infos);
            }
        }

        int ret = getResponseRet();
        // Both 40000 and 10000 are rewritten to the success code, so callers see either one as
        // success.
        if (ret == 40000 || ret == getSuccessCode()) {
            setResponseRet(getSuccessCode());
            int successCount = -1;
            if (goodsList != null && !goodsList.isEmpty()){
                // Example: 5 goods sent and 2 reported failed gives 3; one goodsId with no
                // failures gives 1.
                successCount = goodsList.size() - failedGoodsList.size();
            }else{
                if (!TextUtils.isEmpty(goodsId)) successCount = 1 - failedGoodsList.size();
            }

            // Reached only when neither list nor id was set. The ret has already been rewritten,
            // but no message is set and the shop info is not reloaded.
            if (successCount == -1) return;

            String message = null;
            // The message depends on the endpoint name, so a subclass with any other URL gets a
            // null status.
            if (getURL().equals("addGoods")) {
                message = ResourceUtils.getString(R.string.store_add_goods_success, successCount);
            } else if (getURL().equals("removeGoods")) {
                message = ResourceUtils.getString(R.string.store_remove_goods_success, successCount);
            } else if (getURL().equals("putOnGoods")) {
                message = ResourceUtils.getString(R.string.store_put_goods_success, successCount);
            } else if (getURL().equals("pullOffGoods")) {
                message = ResourceUtils.getString(R.string.store_pull_goods_success, successCount);
            }

            setResponseStatus(message);

            // Reloads the shop info after a successful batch change.
            AppDataManager.getInstance(StoreAffiliateApplication.getApplication()).handleNetworkShopInfo();
        }
    }

    public List<GoodsInfo> getFailedGoodsList() {
        return failedGoodsList;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * Requires goodsList to have been set and to hold at least one entry.
     */
    public GoodsInfo getGoodsInfo() {
        return this.goodsList.get(0);
    }

    public List<GoodsInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsId(String id) {
        this.goodsId = id;
    }

    public void setGoodsInfo(GoodsInfo info) {
        // If the list came from setGoodsList, this clears and refills that same list object.
        if (goodsList == null) goodsList = new ArrayList<>();
        goodsList.clear();
        goodsList.add(info);
    }

    public void setGoodsList(List<GoodsInfo> infoList) {
        // Keeps the caller's list reference rather than a copy.
        this.goodsList = infoList;
    }

}

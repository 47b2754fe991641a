/*
 * Loads one goods record by id. setId must be called before sending, because the id is the only
 * parameter. The "goodsinformation" object of the response is parsed with fastjson into a
 * GoodsInfo, which getGoodsInfo then returns.
 */
package com.valmerex.TutwoStoreAffiliate.api.goods;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class GoodsInfoRequest extends BaseStoreRequest {

    private GoodsInfo goodsInfo;
    private String goodsId;

    public GoodsInfoRequest() {
        super();
    }

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        // A null id adds no parameter.
        addParam(params, "goodsid", goodsId);
    }

    @Override
    public String getURL() {
        return "getGoodsInformation";
    }

    @Override
    protected void parseBody(JSONObject body) {
        String goodsInfoString = body.optString("goodsinformation");
        // When the key is missing or empty, the previously parsed goodsInfo is kept, which is null
        // on a fresh instance.
        if (!TextUtils.isEmpty(goodsInfoString)) {
            this.goodsInfo = JSON.parseObject(goodsInfoString, GoodsInfo.class);
        }
    }

    public GoodsInfo getGoodsInfo() {
        return this.goodsInfo;
    }

    public void setId(String id) {
        this.goodsId = id;
    }
}

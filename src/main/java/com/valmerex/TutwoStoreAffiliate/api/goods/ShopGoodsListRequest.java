/*
 * Pages through goods in the shop using the base class's cursor paging. Category type, goods
 * status, category and a filter string each become a parameter only when set. The response array
 * is read from "goodslist" and parsed into GoodsInfo items.
 */
package com.valmerex.TutwoStoreAffiliate.api.goods;

import com.valmerex.TutwoStoreAffiliate.api.base.BasePagedRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsCategory;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsStatus;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsCategoryInfo;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;

import java.util.HashMap;

public class ShopGoodsListRequest extends BasePagedRequest<GoodsInfo> {

    private GoodsCategory categoryType;
    private GoodsStatus goodsStatus;
    private String filter;
    private GoodsCategoryInfo category;

    public ShopGoodsListRequest() {
        super();
    }

    /**
     * Sets a status filter but no category; the other constructor does the reverse.
     */
    public ShopGoodsListRequest(GoodsCategory categoryType, GoodsStatus goodsStatus) {
        super();
        this.categoryType = categoryType;
        this.goodsStatus = goodsStatus;
    }

    public ShopGoodsListRequest(GoodsCategory categoryType, GoodsCategoryInfo category) {
        super();
        this.categoryType = categoryType;
        this.category = category;
    }

    @Override
    protected void fillExtraParams(HashMap<String, Object> params) {
        if (categoryType != null) {
            addParam(params, "categorytype", categoryType.name());
        }
        if (goodsStatus != null) {
            // The status goes as a plain enum name, unlike the repository request, which sends a
            // one-element array.
            addParam(params, "goodsstatus", goodsStatus.name());
        }
        if (category != null) {
            // Any non-null category sends its id, including one of type "all", unlike the
            // repository request.
            addParam(params, "categoryid", category.getId());
        }
        if (filter != null) {
            addParam(params, "filter", filter);
        }
    }

    @Override
    public String getURL() {
        return "getGoodsListFromShop";
    }

    /**
     * Takes effect on the next request; null removes the parameter.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    protected String getListKey() {
        return "goodslist";
    }

    @Override
    protected Class<GoodsInfo> getItemClass() {
        return GoodsInfo.class;
    }
}

/*
 * Pages through goods in the repository (status inrepo) using the base class's cursor paging. It
 * can narrow the list by category type, by one category and by a filter string, each of which is
 * sent only when set. The response array is read from "goodslist" and parsed into GoodsInfo items.
 */
package com.valmerex.TutwoStoreAffiliate.api.goods;

import com.valmerex.TutwoStoreAffiliate.api.base.BasePagedRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsCategory;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsStatus;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsCategoryInfo;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;

import java.util.HashMap;

import org.json.JSONArray;

public class RepoGoodsListRequest extends BasePagedRequest<GoodsInfo> {

    private GoodsCategory categoryType;
    private String filter;
    private GoodsCategoryInfo category;

    /**
     * With no arguments, no category parameters are sent, so only the status and any filter apply.
     */
    public RepoGoodsListRequest() {
        super();
    }

    public RepoGoodsListRequest(GoodsCategory categoryType, GoodsCategoryInfo category) {
        super();
        this.categoryType = categoryType;
        this.category = category;
    }

    @Override
    protected void fillExtraParams(HashMap<String, Object> params) {
        if (categoryType != null) {
            addParam(params, "categorytype", categoryType.name());
        }

        // Requests goods in repository
        JSONArray statusArray = new JSONArray();
        // The status is sent as a JSON array holding one name, not as a bare string.
        statusArray.put(GoodsStatus.inrepo.name());
        addParam(params, "goodsstatus", statusArray);

        // A category of type "all" sends no "categoryid", which leaves the list unrestricted by
        // category.
        if (category != null && !category.getType().equals("all")) {
            addParam(params, "categoryid", category.getId());
        }

        if (filter != null) {
            addParam(params, "filter", filter);
        }
    }

    @Override
    public String getURL() {
        return "getGoodsListFromRepo";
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

/*
 * Fetches pages of orders as OrderInfo items, optionally narrowed by an order status fixed in the
 * constructor and a filter text set later. Each narrowing becomes a request parameter only when it
 * carries a value.
 */
package com.valmerex.TutwoStoreAffiliate.order;

import android.text.TextUtils;

import com.valmerex.TutwoStoreAffiliate.api.base.BasePagedRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.OrderStatus;
import com.valmerex.TutwoStoreAffiliate.model.order.OrderInfo;

import java.util.HashMap;

public class OrderListRequest extends BasePagedRequest<OrderInfo> {
    private OrderStatus status;

    private String filter;

    public OrderListRequest(OrderStatus status) {
        this.status = status;
    }

    @Override
    protected String getListKey() {
        return "orderlist";
    }

    @Override
    protected Class<OrderInfo> getItemClass() {
        return OrderInfo.class;
    }

    @Override
    protected void fillExtraParams(HashMap<String, Object> params) {
        // OrderStatus.all means no status restriction, so like null it omits orderstatus; any
        // other status is sent by its enum constant name.
        if (status != null && status != OrderStatus.all) {
            addParam(params, "orderstatus", status.name());
        }
        // TextUtils.isEmpty treats null and "" alike, so either omits filter.
        if(!TextUtils.isEmpty(filter)){
            addParam(params,"filter",filter);
        }
    }

    @Override
    public String getURL() {
        return "getOrderList";
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}

/*
 * Batch goods request whose only difference is the "pullOffGoods" endpoint.
 */
package com.valmerex.TutwoStoreAffiliate.api.goods.batch;

/**
 * 把商品从货柜中拉出来
 */
public class PullOffGoodsRequest extends BaseGoodsBatchRequest {
    @Override
    public String getURL() {
        return "pullOffGoods";
    }
}

/*
 * Batch goods request whose only difference is the "removeGoods" endpoint.
 */
package com.valmerex.TutwoStoreAffiliate.api.goods.batch;

/**
 * 把商品丢进商品库
 */
public class RemoveGoodsRequest extends BaseGoodsBatchRequest {
    @Override
    public String getURL() {
        return "removeGoods";
    }

}

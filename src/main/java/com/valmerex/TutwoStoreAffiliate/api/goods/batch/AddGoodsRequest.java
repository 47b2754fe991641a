/*
 * Batch goods request whose only difference is the "addGoods" endpoint.
 */
package com.valmerex.TutwoStoreAffiliate.api.goods.batch;

/**
 * 把商品从商品库中拉出来
 */
public class AddGoodsRequest extends BaseGoodsBatchRequest {
    @Override
    public String getURL() {
        return "addGoods";
    }

}

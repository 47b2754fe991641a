/*
 * Batch goods request whose only difference is the "putOnGoods" endpoint.
 */
package com.valmerex.TutwoStoreAffiliate.api.goods.batch;

/**
 * 把商品放在货柜上
 */
public class PutOnGoodsRequest extends BaseGoodsBatchRequest {
    @Override
    public String getURL() {
        return "putOnGoods";
    }

}

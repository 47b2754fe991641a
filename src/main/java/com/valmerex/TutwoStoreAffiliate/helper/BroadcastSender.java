/*
 * Announces goods status changes with one broadcast action, carrying either a single GoodsInfo
 * under goods_info or a list under goods_info_list; receivers tell the two apart by which extra is
 * present.
 */
package com.valmerex.TutwoStoreAffiliate.helper;

import android.content.Context;
import android.content.Intent;

import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;

import java.util.ArrayList;
import java.util.List;

public class BroadcastSender {

    public static void sendGoodsStatusChangedBroadCast(Context context, GoodsInfo goodsInfo) {
        Intent intent = new Intent("com.valmerex.TutwoStoreAffiliate.ACTION_GOODS_STATUS_CHANGE");
        intent.putExtra("goods_info", goodsInfo);
        context.sendBroadcast(intent);
    }

    public static void sendGoodsStatusChangedBroadCast(Context context, List<GoodsInfo> goodsList) {
        Intent intent = new Intent("com.valmerex.TutwoStoreAffiliate.ACTION_GOODS_STATUS_CHANGE");
        // The raw cast requires goodsList to be an ArrayList at runtime; any other List type
        // throws ClassCastException here.
        intent.putParcelableArrayListExtra("goods_info_list", (ArrayList) goodsList);
        context.sendBroadcast(intent);
    }

}

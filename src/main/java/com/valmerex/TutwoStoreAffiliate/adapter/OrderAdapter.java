/*
 * Binds each order into a list row showing its id, buyer, total commission and price, a formatted
 * order time and a status label, followed by one GoodsInfoView per goods in the order. The goods
 * views are built fresh on every bind, with a thin gray divider between consecutive entries.
 * Whether the status label is visible is fixed for the adapter when it is constructed.
 */
package com.valmerex.TutwoStoreAffiliate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.enums.store.OrderStatus;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.valmerex.TutwoStoreAffiliate.model.order.OrderInfo;
import com.valmerex.TutwoStoreAffiliate.widget.GoodsInfoView;
import com.ixvibex.lib.adapter.ItemViewHolder;
import com.ixvibex.lib.adapter.SimpleListAdapter;
import com.ixvibex.lib.util.ByteFormatUtil;
import com.ixvibex.lib.util.DensityUtils;

import java.util.List;

public class OrderAdapter extends SimpleListAdapter<OrderInfo> {

    private Context context;
    private boolean statusVisible;
    /**
     * Left indent of the dividers in pixels, converted once from 10dp in the constructor for the
     * current screen density.
     */
    private int dividerMargin;

    public OrderAdapter(Context mContext, List<OrderInfo> orders, boolean statusVisible) {
        super(mContext, R.layout.listitem_order, orders);
        this.context = mContext;
        this.statusVisible = statusVisible;
        dividerMargin = DensityUtils.dip2px(context, 10.0F);
    }

    @Override
    protected void bindViewHolder(ItemViewHolder holder, OrderInfo orderInfo) {
        //总额
        String totalCommission = context.getString(R.string.money_sign, orderInfo.getTotalCommission());
        String totalPrice = context.getString(R.string.money_sign, (orderInfo.getTotalPrice()));
        holder.setText(R.id.tv_orderid, orderInfo.getId());
        holder.setText(R.id.tv_order_commission, totalCommission);
        holder.setText(R.id.tv_order_price, totalPrice);
        // The time string holds seconds and is scaled to milliseconds, e.g. "1500" becomes
        // 1500000. A non-numeric string makes Long.valueOf throw NumberFormatException.
        holder.setText(R.id.tv_order_time, ByteFormatUtil.dateFormatShortHM(Long.valueOf(orderInfo.getTime()) * 1000));
        // The status text below is set even when the label is hidden.
        holder.setVisible(R.id.tv_status, statusVisible);
        // OrderStatus.valueOf throws IllegalArgumentException if the status string names no
        // constant.
        switch (OrderStatus.valueOf(orderInfo.getStatus())) {
            case nopay:
                holder.setText(R.id.tv_status, R.string.tutwo_order_status_until_nopay);
                break;
            case paid:
                holder.setText(R.id.tv_status, R.string.tutwo_order_status_until_paid);
                break;
            case sent:
                holder.setText(R.id.tv_status, R.string.tutwo_order_status_until_sent);
                break;
            case received:
                holder.setText(R.id.tv_status, R.string.tutwo_order_status_until_received);
                break;
            case completed:
                holder.setText(R.id.tv_status, R.string.tutwo_order_status_until_completed);
                break;
            case refunding:
                holder.setText(R.id.tv_status, R.string.tutwo_order_status_until_refunding);
                break;
            case refunded:
                holder.setText(R.id.tv_status, R.string.tutwo_order_status_until_refunded);
                break;
        }
        holder.setText(R.id.tv_buyer, orderInfo.getBuyer());

        LinearLayout goodsContainer = (LinearLayout) holder.getView(R.id.ll_goods_container);
        // Recycled rows still hold the previous order's goods views, so they are cleared first;
        // with null or empty goods the container stays empty.
        goodsContainer.removeAllViews();
        List<GoodsInfo> goods = orderInfo.getGoodsList();
        if (goods == null || goods.isEmpty()) {
            return;
        }
        int itemCount = goods.size();
        for (int i = 0; i < itemCount; i++) {
            GoodsInfoView goodsView = new GoodsInfoView(context);
            goodsView.setGoodsInfo(goods.get(i));
            goodsContainer.addView(goodsView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A divider follows every item but the last, so n goods get n-1 dividers, e.g. 3 goods
            // give view, divider, view, divider, view.
            if (i != itemCount - 1) {//不是最后一个,添加分割项
                View divider = new View(context);
                divider.setBackgroundColor(context.getResources().getColor(R.color.text_gray_shallow));
                // The divider is 1 pixel tall and spans the full width minus its left margin.
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                dividerParams.leftMargin = dividerMargin;
                goodsContainer.addView(divider, dividerParams);
            }
        }
    }
}

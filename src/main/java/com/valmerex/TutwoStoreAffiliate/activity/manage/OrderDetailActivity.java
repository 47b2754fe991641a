/*
 * Shows one order's details: status, buyer, totals, freight text and the list of its goods. The
 * order either arrives as a parcelable extra and is shown at once, or is fetched by an order list
 * request filtered by the order id extra, and the first returned item is shown. Either way
 * populateViews switches the state component to content and runs the four bind methods, which all
 * read the shared order field, so order must be set before it is called.
 */
package com.valmerex.TutwoStoreAffiliate.activity.manage;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import butterknife.Bind;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.helper.HighlightUtils;
import com.valmerex.TutwoStoreAffiliate.enums.store.OrderStatus;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.valmerex.TutwoStoreAffiliate.model.order.OrderInfo;
import com.valmerex.TutwoStoreAffiliate.order.OrderListRequest;
import com.valmerex.TutwoStoreAffiliate.widget.GoodsInfoView;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkRefreshComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ByteFormatUtil;
import com.ixvibex.lib.util.DensityUtils;

import java.util.List;

public class OrderDetailActivity extends BaseActivity {

    @Bind(R.id.tv_order_status) TextView mStatusView;

    @Bind(R.id.tv_buyer_name) TextView mBuyerNameView;

    @Bind(R.id.tv_phone) TextView mBuyerPhoneView;

    @Bind(R.id.tv_address) TextView mBuyerAddressView;

    @Bind(R.id.tv_buyer_nick_name) TextView mBuyerNickNameView;

    @Bind(R.id.tv_order_number) TextView mOrderNumberView;

    @Bind(R.id.tv_order_time) TextView mOrderTimeView;

    @Bind(R.id.tv_pay_type) TextView mPayTypeView;

    @Bind(R.id.tv_remarks) TextView mRemarkView;

    @Bind(R.id.ll_goods) LinearLayout mGoodsListLl;

    @Bind(R.id.tv_commission) TextView mCommissionView;

    @Bind(R.id.tv_goods_price) TextView mPriceView;

    @Bind(R.id.freight_goods_name) TextView mFreightNameView;

    /**
     * Inflates the layout and switches between loading, error and content states; initView and the
     * load callback both drive it.
     */
    NetworkRefreshComponent stateView;

    /**
     * Only created when no order extra was passed; the success callback reads its result list.
     */
    OrderListRequest orderRequest;
    /**
     * Set either from the intent extra or from the first result of orderRequest, and read by every
     * bind method.
     */
    OrderInfo        order;

    /**
     * A failed load and a successful load with a null or empty list both end in the error state.
     */
    private LoadListener loadCallback = new LoadListener() {

        @Override
        public void onLoadFailure(Throwable cause, Request request) {
            stateView.showError();
        }

        @Override
        public void onLoadStart(Request request) {
            stateView.showLoading();
        }

        @Override
        public void onLoadSuccess(Request request) {
            List<OrderInfo> list = orderRequest.getItemList();
            if (list == null || list.isEmpty()) {
                stateView.showError();
            } else {
                // The request is filtered by a single order id, so only the first item is used and
                // any others are ignored.
                order = list.get(0);
                populateViews();
            }
        }
    };

    /**
     * Showing content first makes the bound views visible; each bind method then dereferences
     * order, so this must not run while order is null.
     */
    final void populateViews() {
        stateView.showContent();
        bindStatus();
        bindBuyerInfo();
        bindOrderInfo();
        bindGoodsList();
    }

    private void bindStatus() {
        // Maps the order's status to a string resource; any status constant not listed falls to
        // default and leaves the view's previous text.
        switch (OrderStatus.valueOf(order.getStatus())) {
            case nopay:
                mStatusView.setText(R.string.order_nopay);
                break;
            case paid:
                mStatusView.setText(R.string.order_paid);
                break;
            case received:
                mStatusView.setText(R.string.order_received);
                break;
            case completed:
                mStatusView.setText(R.string.order_completed);
                break;
            case refunded:
                mStatusView.setText(R.string.order_refunded);
                break;
            case refunding:
                mStatusView.setText(R.string.order_refunding);
                break;
            case sent:
                mStatusView.setText(R.string.order_sent);
                break;
            default:
                break;
        }
    }

    private void bindBuyerInfo() {
        mBuyerNameView.setText(order.getConsignee());
        mBuyerNickNameView.setText(order.getBuyer());
        mBuyerPhoneView.setText(order.getMobile());
        mBuyerAddressView.setText(order.getAddress());
    }

    private void bindOrderInfo() {
        // Commission and price are both formatted with the same price_unit resource, which wraps
        // the raw total in the currency format.
        String commission = getString(R.string.price_unit, order.getTotalCommission());
        String price = getString(R.string.price_unit, order.getTotalPrice());

        // Freight is always shown as the free-freight text: it is inserted into freight_fmt and
        // then that substring is highlighted in the freight colour.
        String freight = getString(R.string.free_free);
        String fullString = getString(R.string.freight_fmt, freight);
        int color = getResources().getColor(R.color.freight_font_color);
        SpannableStringBuilder freightStr = HighlightUtils.getHighLightString(fullString, freight, color);

        // The order time is multiplied by 1000 before formatting, e.g. 1500000000 becomes
        // 1500000000000; the long literal keeps the product in long arithmetic so an int time
        // cannot overflow.
        mOrderTimeView
                .setText(ByteFormatUtil.dateFormat(order.getTime() * 1000L, ByteFormatUtil.DATE_TIME_PATTERN));

        mOrderNumberView.setText(order.getId());
        mPayTypeView.setText(order.getPayType());
        mRemarkView.setText(order.getRemark());

        mCommissionView.setText(commission);
        mPriceView.setText(price);
        mFreightNameView.setText(freightStr);

    }

    private void bindGoodsList() {

        // Ten dp converted to pixels for the current screen density, used as the separators' left
        // inset.
        int padding = DensityUtils.dip2px(this, 10);

        // Clearing first means a repeated call rebuilds the list instead of appending a second
        // copy.
        mGoodsListLl.removeAllViews();
        List<GoodsInfo> goodsList = order.getGoodsList();
        if (goodsList != null && !goodsList.isEmpty()) {
            int count = goodsList.size();
            for (int i = 0; i < count; i++) {
                GoodsInfoView view = new GoodsInfoView(this);
                view.setGoodsInfo(goodsList.get(i));
                mGoodsListLl.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Separators go only between items, never after the last: three goods give goods,
                // separator, goods, separator, goods, five children in all.
                if (i != count - 1) {
                    View space = new View(this);
                    space.setBackgroundColor(getResources().getColor(R.color.transparent));
                    // Each separator is one pixel high with a transparent background, so it shows
                    // as a thin gap indented by the padding on the left.
                    LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = padding;
                    mGoodsListLl.addView(space, params);
                }
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        order = getIntent().getParcelableExtra("order_info");
        String orderNo = getIntent().getStringExtra("order_id");
        // With the order already passed in, no request is made and orderRequest stays null.
        if (order != null) {
            populateViews();
        } else {
            // Falls back to loading by the order_id extra; the result arrives in loadCallback,
            // which calls populateViews.
            orderRequest = new OrderListRequest(null);
            orderRequest.setFilter(orderNo);
            stateView.loadData(orderRequest, loadCallback);
        }

    }

    @Override
    protected BaseComponent createComponent() {
        // The layout is inflated through the state component, which is why stateView is created
        // here and is non-null before initView uses it.
        stateView = new NetworkRefreshComponent(this, R.layout.activity_order_detail);
        return stateView;
    }
}

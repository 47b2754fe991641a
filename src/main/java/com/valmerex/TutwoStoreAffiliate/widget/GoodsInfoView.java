/*
 * Shows one goods item as a padded row. Each of the three constructors runs init, which inflates
 * the row layout into this view, sets 10dp padding on all sides and binds the child views.
 * setGoodsInfo keeps the item and fills the commission, count, price, name, specification and
 * thumbnail from it. setGoodsInfo needs init to have bound the views, which every constructor
 * guarantees.
 */
package com.valmerex.TutwoStoreAffiliate.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.ixvibex.lib.util.DensityUtils;
import com.ixvibex.lib.widget.BaseDraweeView;

public class GoodsInfoView extends LinearLayout {
    @Bind(R.id.goods_icon)
    BaseDraweeView mIconImv;
    @Bind(R.id.commision)
    TextView mCommisionTv;
    @Bind(R.id.number)
    TextView mNumberTv;
    @Bind(R.id.price)
    TextView mPriceTv;
    @Bind(R.id.title)
    TextView mTitleTv;
    @Bind(R.id.brief)
    TextView mBriefTv;
    private GoodsInfo goodsInfo;
    /**
     * Kept so that setGoodsInfo can format strings from resources.
     */
    private Context context;

    public GoodsInfoView(Context context) {
        super(context);
        this.init(context);
    }

    public GoodsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public GoodsInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Attaching to this view makes the inflated children its own, so the bind below can find
        // them.
        LayoutInflater.from(context).inflate(R.layout.layout_goods_info_view, this, true);
        // The 10dp padding is converted to pixels for the current screen.
        int padding = DensityUtils.dip2px(context, 10.0f);
        this.setPadding(padding, padding, padding, padding);
        // Binding must follow inflation, because the views are looked up among the newly added
        // children.
        ButterKnife.bind(this);
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
        // Commission and price share the same money format; the count uses the quantity format. A
        // null goodsInfo throws here.
        mCommisionTv.setText(context.getString(R.string.money_sign_value, goodsInfo.getCommission()));
        mNumberTv.setText(context.getString(R.string.quantities_formatter, goodsInfo.getCount()));
        mPriceTv.setText(context.getString(R.string.money_sign_value, goodsInfo.getPrice()));
        mTitleTv.setText(goodsInfo.getName());
        mBriefTv.setText(goodsInfo.getSpecification());
        // Uri.parse throws on a null thumbnail, so each item needs a thumbnail string.
        mIconImv.setImageURI(Uri.parse(goodsInfo.getThumbnail()));
    }
}

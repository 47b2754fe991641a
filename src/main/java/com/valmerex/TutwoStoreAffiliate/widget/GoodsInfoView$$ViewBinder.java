package com.valmerex.TutwoStoreAffiliate.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valmerex.TutwoStoreAffiliate.R;
import com.ixvibex.lib.widget.BaseDraweeView;

public class GoodsInfoView$$ViewBinder<T extends GoodsInfoView> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // Binds each field of GoodsInfoView; every id must exist in the inflated layout or binding
        // fails.
        target.mIconImv = ((BaseDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.goods_icon, "field 'mIconImv'"), R.id.goods_icon, "field 'mIconImv'"));
        target.mCommisionTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.commision, "field 'mCommisionTv'"), R.id.commision, "field 'mCommisionTv'"));
        target.mNumberTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.number, "field 'mNumberTv'"), R.id.number, "field 'mNumberTv'"));
        target.mPriceTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'mPriceTv'"), R.id.price, "field 'mPriceTv'"));
        target.mTitleTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitleTv'"), R.id.title, "field 'mTitleTv'"));
        target.mBriefTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.brief, "field 'mBriefTv'"), R.id.brief, "field 'mBriefTv'"));
    }

    @Override
    public void unbind(T target) {
        target.mIconImv = null;
        target.mCommisionTv = null;
        target.mNumberTv = null;
        target.mPriceTv = null;
        target.mTitleTv = null;
        target.mBriefTv = null;
    }
}

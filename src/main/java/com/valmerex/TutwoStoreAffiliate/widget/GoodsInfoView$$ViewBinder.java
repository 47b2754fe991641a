/*
 * Fills the six view fields of a GoodsInfoView by id: the icon image and the commission, number,
 * price, title and brief texts. Each lookup is required, and castView converts the found view to
 * the field's type. unbind sets all six fields back to null.
 */
package com.valmerex.TutwoStoreAffiliate.widget;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valmerex.TutwoStoreAffiliate.R;

public class GoodsInfoView$$ViewBinder<T extends GoodsInfoView> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // The icon field is a drawee image view; the other five fields are text views.
        target.mIconImv = finder.castView(finder.findRequiredView(source, R.id.goods_icon, "field 'mIconImv'"), R.id.goods_icon, "field 'mIconImv'");
        target.mCommisionTv = finder.castView(finder.findRequiredView(source, R.id.commision, "field 'mCommisionTv'"), R.id.commision, "field 'mCommisionTv'");
        target.mNumberTv = finder.castView(finder.findRequiredView(source, R.id.number, "field 'mNumberTv'"), R.id.number, "field 'mNumberTv'");
        target.mPriceTv = finder.castView(finder.findRequiredView(source, R.id.price, "field 'mPriceTv'"), R.id.price, "field 'mPriceTv'");
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitleTv'"), R.id.title, "field 'mTitleTv'");
        target.mBriefTv = finder.castView(finder.findRequiredView(source, R.id.brief, "field 'mBriefTv'"), R.id.brief, "field 'mBriefTv'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the detached views be released while the target object
        // lives on.
        target.mIconImv = null;
        target.mCommisionTv = null;
        target.mNumberTv = null;
        target.mPriceTv = null;
        target.mTitleTv = null;
        target.mBriefTv = null;
    }
}

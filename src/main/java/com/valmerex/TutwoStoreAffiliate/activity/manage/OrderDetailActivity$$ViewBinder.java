/*
 * Binds the order detail screen's views onto OrderDetailActivity's package-visible fields and
 * clears them again. bind looks each required view up by id in source, casts it to the field's
 * declared type and assigns it; the string passed with each lookup names the field, so a missing
 * or wrongly typed view is reported by field name. unbind sets the same thirteen fields to null,
 * so the activity stops holding those views once it is unbound.
 */
package com.valmerex.TutwoStoreAffiliate.activity.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valmerex.TutwoStoreAffiliate.R;

/**
 * The type bound lets one binder serve OrderDetailActivity and any subclass, since it only assigns
 * fields declared on OrderDetailActivity.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, final T target, Object source) {
    // The ids are the R.id constants named in the activity's @Bind annotations, so they must
    // stay in step with the layout.
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, R.id.tv_order_status, "field 'mStatusView'");
    view = finder.findRequiredView(source, R.id.tv_buyer_name, "field 'mBuyerNameView'");
    target.mBuyerNameView = finder.castView(view, R.id.tv_buyer_name, "field 'mBuyerNameView'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mBuyerPhoneView'");
    target.mBuyerPhoneView = finder.castView(view, R.id.tv_phone, "field 'mBuyerPhoneView'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mBuyerAddressView'");
    target.mBuyerAddressView = finder.castView(view, R.id.tv_address, "field 'mBuyerAddressView'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mOrderNumberView'");
    target.mOrderNumberView = finder.castView(view, R.id.tv_order_number, "field 'mOrderNumberView'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'mOrderTimeView'");
    target.mOrderTimeView = finder.castView(view, R.id.tv_order_time, "field 'mOrderTimeView'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mPayTypeView'");
    target.mPayTypeView = finder.castView(view, R.id.tv_pay_type, "field 'mPayTypeView'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'mRemarkView'");
    target.mRemarkView = finder.castView(view, R.id.tv_remarks, "field 'mRemarkView'");
    // mGoodsListLl is cast to LinearLayout, while the other twelve fields are TextViews, so a
    // layout change to this container's type must match the field.
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'mGoodsListLl'");
    target.mGoodsListLl = finder.castView(view, R.id.ll_goods, "field 'mGoodsListLl'");
    view = finder.findRequiredView(source, R.id.tv_buyer_nick_name, "field 'mBuyerNickNameView'");
    target.mBuyerNickNameView = finder.castView(view, R.id.tv_buyer_nick_name, "field 'mBuyerNickNameView'");
    view = finder.findRequiredView(source, R.id.tv_commission, "field 'mCommissionView'");
    target.mCommissionView = finder.castView(view, R.id.tv_commission, "field 'mCommissionView'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mPriceView'");
    target.mPriceView = finder.castView(view, R.id.tv_goods_price, "field 'mPriceView'");
    // This id breaks the tv_ prefix the other rows use, so look for freight_goods_name when
    // renaming it in the layout.
    view = finder.findRequiredView(source, R.id.freight_goods_name, "field 'mFreightNameView'");
    target.mFreightNameView = finder.castView(view, R.id.freight_goods_name, "field 'mFreightNameView'");
  }

  /**
   * Nulls exactly the fields bind assigns; a field added to one method has to be added to the
   * other as well.
   */
  @Override
  public void unbind(T target) {
    target.mStatusView = null;
    target.mBuyerNameView = null;
    target.mBuyerPhoneView = null;
    target.mBuyerAddressView = null;
    target.mOrderNumberView = null;
    target.mOrderTimeView = null;
    target.mPayTypeView = null;
    target.mRemarkView = null;
    target.mGoodsListLl = null;
    target.mBuyerNickNameView = null;
    target.mCommissionView = null;
    target.mPriceView = null;
    target.mFreightNameView = null;
  }
}

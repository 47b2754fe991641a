package com.valmerex.TutwoStoreAffiliate.activity.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, final T target, Object source) {
    // The ids are the numeric values of the R.id constants named in the activity's @Bind
    // annotations, so they must stay in step with the layout.
    View view;
    view = finder.findRequiredView(source, 2131558574, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, 2131558574, "field 'mStatusView'");
    view = finder.findRequiredView(source, 2131558575, "field 'mBuyerNameView'");
    target.mBuyerNameView = finder.castView(view, 2131558575, "field 'mBuyerNameView'");
    view = finder.findRequiredView(source, 2131558576, "field 'mBuyerPhoneView'");
    target.mBuyerPhoneView = finder.castView(view, 2131558576, "field 'mBuyerPhoneView'");
    view = finder.findRequiredView(source, 2131558577, "field 'mBuyerAddressView'");
    target.mBuyerAddressView = finder.castView(view, 2131558577, "field 'mBuyerAddressView'");
    view = finder.findRequiredView(source, 2131558583, "field 'mOrderNumberView'");
    target.mOrderNumberView = finder.castView(view, 2131558583, "field 'mOrderNumberView'");
    view = finder.findRequiredView(source, 2131558584, "field 'mOrderTimeView'");
    target.mOrderTimeView = finder.castView(view, 2131558584, "field 'mOrderTimeView'");
    view = finder.findRequiredView(source, 2131558585, "field 'mPayTypeView'");
    target.mPayTypeView = finder.castView(view, 2131558585, "field 'mPayTypeView'");
    view = finder.findRequiredView(source, 2131558586, "field 'mRemarkView'");
    target.mRemarkView = finder.castView(view, 2131558586, "field 'mRemarkView'");
    view = finder.findRequiredView(source, 2131558579, "field 'mGoodsListLl'");
    target.mGoodsListLl = finder.castView(view, 2131558579, "field 'mGoodsListLl'");
    view = finder.findRequiredView(source, 2131558578, "field 'mBuyerNickNameView'");
    target.mBuyerNickNameView = finder.castView(view, 2131558578, "field 'mBuyerNickNameView'");
    view = finder.findRequiredView(source, 2131558582, "field 'mCommissionView'");
    target.mCommissionView = finder.castView(view, 2131558582, "field 'mCommissionView'");
    view = finder.findRequiredView(source, 2131558580, "field 'mPriceView'");
    target.mPriceView = finder.castView(view, 2131558580, "field 'mPriceView'");
    view = finder.findRequiredView(source, 2131558581, "field 'mFreightNameView'");
    target.mFreightNameView = finder.castView(view, 2131558581, "field 'mFreightNameView'");
  }

  /**
   * Nulls every bound view so the activity keeps no references to the released views.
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

package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the three text fields and two click targets by resource id, failing at bind time if a
 * required view is missing.
 */
public class AddBankCardActivity$$ViewBinder<T extends AddBankCardActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558509, "field 'bankNameText'");
    target.bankNameText = finder.castView(view, 2131558509, "field 'bankNameText'");
    view = finder.findRequiredView(source, 2131558510, "field 'bankNumberText'");
    target.bankNumberText = finder.castView(view, 2131558510, "field 'bankNumberText'");
    view = finder.findRequiredView(source, 2131558511, "field 'userNameText'");
    target.userNameText = finder.castView(view, 2131558511, "field 'userNameText'");
    // The choose-bank row is only a click target, so no field keeps a reference to it.
    view = finder.findRequiredView(source, 2131558508, "method 'onClickChooseBank'");
    view.setOnClickListener(new AddBankCardActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, 2131558512, "method 'onClickCommitBtn'");
    view.setOnClickListener(new AddBankCardActivity$$ViewBinder$2(this, target));
  }

  /**
   * Only fields are cleared; click listeners stay on views that are dropped with the layout.
   */
  @Override public void unbind(T target) {
    target.bankNameText = null;
    target.bankNumberText = null;
    target.userNameText = null;
  }
}

package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the checkbox, list and bottom bar by id; the checkbox serves both as a field and as a
 * click target.
 */
public class BankCardActivity$$ViewBinder<T extends BankCardActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558516, "field 'allCheckBox' and method 'onClickAllCheckBox'");
    target.allCheckBox = finder.castView(view, 2131558516, "field 'allCheckBox'");
    view.setOnClickListener(new BankCardActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, 2131558686, "field 'mListView'");
    target.mListView = finder.castView(view, 2131558686, "field 'mListView'");
    view = finder.findRequiredView(source, 2131558513, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, 2131558513, "field 'bottomLayout'");
    // The add-card row is a click target only and keeps no field.
    view = finder.findRequiredView(source, 2131558514, "method 'onClickAddBankCard'");
    view.setOnClickListener(new BankCardActivity$$ViewBinder$2(this, target));
  }

  /**
   * Clears bound views so a destroyed layout is not kept alive through the activity.
   */
  @Override public void unbind(T target) {
    target.allCheckBox = null;
    target.mListView = null;
    target.bottomLayout = null;
  }
}

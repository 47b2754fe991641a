package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards checkbox clicks together with the view so the handler can read its new checked state.
 */
class BankCardActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final BankCardActivity$$ViewBinder binder;

  final BankCardActivity activity;

  BankCardActivity$$ViewBinder$1(BankCardActivity$$ViewBinder binder, BankCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickAllCheckBox(view);
  }
}

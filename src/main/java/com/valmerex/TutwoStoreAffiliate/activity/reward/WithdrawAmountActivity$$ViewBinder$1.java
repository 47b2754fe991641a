package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the bank card layout; the debouncing base keeps rapid taps from opening the
 * card chooser twice.
 */
class WithdrawAmountActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  WithdrawAmountActivity$$ViewBinder$1(final WithdrawAmountActivity$$ViewBinder binder, final WithdrawAmountActivity activity) {
    this.viewBinder=binder;
    this.activity=activity;
  }

  final WithdrawAmountActivity$$ViewBinder viewBinder;
  final WithdrawAmountActivity activity;
  @Override
  public void doClick(View view) {
    activity.onClickChooseBank();
  }
}

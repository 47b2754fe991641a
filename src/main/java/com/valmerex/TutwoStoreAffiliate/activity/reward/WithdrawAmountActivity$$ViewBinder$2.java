package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the withdraw button; the debouncing base keeps a double tap from sending the
 * request twice.
 */
class WithdrawAmountActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  WithdrawAmountActivity$$ViewBinder$2(final WithdrawAmountActivity$$ViewBinder binder, final WithdrawAmountActivity activity) {
    this.viewBinder=binder;
    this.activity=activity;
  }

  final WithdrawAmountActivity$$ViewBinder viewBinder;
  final WithdrawAmountActivity activity;
  @Override
  public void doClick(View view) {
    activity.onClickAmountBtn();
  }
}

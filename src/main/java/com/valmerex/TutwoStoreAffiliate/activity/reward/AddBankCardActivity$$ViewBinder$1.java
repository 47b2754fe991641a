package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the choose-bank row; the debouncing base class drops rapid repeat taps.
 */
class AddBankCardActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final AddBankCardActivity$$ViewBinder binder;

  final AddBankCardActivity activity;

  AddBankCardActivity$$ViewBinder$1(AddBankCardActivity$$ViewBinder binder,
      AddBankCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickChooseBank();
  }
}

package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the commit button; debouncing keeps a double tap from sending two bind
 * requests.
 */
class AddBankCardActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final AddBankCardActivity$$ViewBinder binder;

  final AddBankCardActivity activity;

  AddBankCardActivity$$ViewBinder$2(AddBankCardActivity$$ViewBinder binder,
      AddBankCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickCommitBtn();
  }
}

package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the add-card row; debouncing prevents opening the add screen twice from one
 * quick double tap.
 */
class BankCardActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final BankCardActivity$$ViewBinder binder;

  final BankCardActivity activity;

  BankCardActivity$$ViewBinder$2(BankCardActivity$$ViewBinder binder, BankCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickAddBankCard();
  }
}

package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the withdraw layout; the debouncing base keeps rapid taps from opening the
 * withdraw screen twice.
 */
class MineRewardActivity$$ViewBinder$6 extends DebouncingOnClickListener {
  MineRewardActivity$$ViewBinder$6(final MineRewardActivity$$ViewBinder binder, final MineRewardActivity activity) {
    this.viewBinder=binder;
    this.activity=activity;
  }

  final MineRewardActivity$$ViewBinder viewBinder;
  final MineRewardActivity activity;
  @Override
  public void doClick(View view) {
    activity.handleStartWithdrawAmount();
  }
}

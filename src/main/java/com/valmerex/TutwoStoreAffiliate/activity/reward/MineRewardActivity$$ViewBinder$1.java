package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the order layout; the debouncing base drops rapid repeat taps before calling
 * go2AllOrder.
 */
class MineRewardActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  MineRewardActivity$$ViewBinder$1(final MineRewardActivity$$ViewBinder binder, final MineRewardActivity activity) {
    this.viewBinder=binder;
    this.activity=activity;
  }

  final MineRewardActivity$$ViewBinder viewBinder;
  final MineRewardActivity activity;
  @Override
  public void doClick(View view) {
    activity.go2AllOrder();
  }
}

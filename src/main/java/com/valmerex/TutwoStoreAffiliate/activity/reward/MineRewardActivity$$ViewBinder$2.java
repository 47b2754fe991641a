package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for today's order layout; the debouncing base drops rapid repeat taps before
 * go2DoneOrder runs.
 */
class MineRewardActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  MineRewardActivity$$ViewBinder$2(final MineRewardActivity$$ViewBinder binder, final MineRewardActivity activity) {
    this.viewBinder=binder;
    this.activity=activity;
  }

  final MineRewardActivity$$ViewBinder viewBinder;
  final MineRewardActivity activity;
  @Override
  public void doClick(View view) {
    activity.go2DoneOrder();
  }
}

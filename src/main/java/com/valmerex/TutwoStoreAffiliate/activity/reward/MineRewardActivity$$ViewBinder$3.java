package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the back icon; the debouncing base keeps a double tap from calling
 * onClickBack twice.
 */
class MineRewardActivity$$ViewBinder$3 extends DebouncingOnClickListener {
  MineRewardActivity$$ViewBinder$3(final MineRewardActivity$$ViewBinder binder, final MineRewardActivity activity) {
    this.viewBinder=binder;
    this.activity=activity;
  }

  final MineRewardActivity$$ViewBinder viewBinder;
  final MineRewardActivity activity;
  @Override
  public void doClick(View view) {
    activity.onClickBack();
  }
}

package com.valmerex.TutwoStoreAffiliate.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the commit button; the base class drops rapid repeated clicks.
 */
class ModifyStoreNameActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final ModifyStoreNameActivity$$ViewBinder binder;
  final ModifyStoreNameActivity target;

  ModifyStoreNameActivity$$ViewBinder$1(ModifyStoreNameActivity$$ViewBinder binder, ModifyStoreNameActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Forwards the debounced commit-button click to the activity handler.
    this.target.onClickCommitBtn();
  }
}

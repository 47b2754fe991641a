package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import com.valmerex.TutwoStoreAffiliate.R;
import com.ixvibex.lib.ui.actionbar.ActionItem;

/**
 * Finish action shown only in edit mode, drawn as text in the primary color; pressing it leaves
 * edit mode.
 */
class BankCardActivity$2 extends ActionItem {
  final BankCardActivity activity;

  BankCardActivity$2(BankCardActivity activity) {
    this.activity = activity;
  }

  @Override public int getTextColor() {
    return activity.getResources().getColor(R.color.color_primary);
  }

  @Override public int getTextRes() {
    return R.string.finish_edit;
  }

  @Override public void performAction(View v) {
    activity.toggleEditMode();
  }
}

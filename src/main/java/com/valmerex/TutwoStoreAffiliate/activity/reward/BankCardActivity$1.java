package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import com.valmerex.TutwoStoreAffiliate.R;
import com.ixvibex.lib.ui.actionbar.ActionItem;

/**
 * Edit action item shown while not editing; pressing it enters edit mode.
 */
class BankCardActivity$1 extends ActionItem {
  final BankCardActivity activity;

  BankCardActivity$1(BankCardActivity activity) {
    this.activity = activity;
  }

  @Override public int getDrawable() {
    return R.drawable.img_save_icon;
  }

  @Override public void performAction(View v) {
    activity.toggleEditMode();
  }
}

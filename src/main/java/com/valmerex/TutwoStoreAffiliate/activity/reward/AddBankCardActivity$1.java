package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Single-choice callback that copies the picked bank's label into the bank name field.
 */
class AddBankCardActivity$1 implements MaterialDialog.ListCallbackSingleChoice {
  final AddBankCardActivity activity;

  AddBankCardActivity$1(AddBankCardActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
    activity.showBankName(text.toString());
    // Returning true accepts the choice.
    return true;
  }
}

/*
 * Binds the bank card list screen's select-all checkbox, list view and bottom layout into the
 * activity. It also routes taps on the checkbox and on the add-card row to the activity's
 * handlers. The checkbox is both stored as a field and given a listener, so its tap handler
 * receives the checkbox itself. `unbind` clears only the three fields.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class BankCardActivity$$ViewBinder<T extends BankCardActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The same view becomes `allCheckBox` and the click source, which is why `onClickAllCheckBox`
    // can cast its argument back to `CheckBox`.
    view = finder.findRequiredView(source, R.id.bankCardAllCheckBox, "field 'allCheckBox' and method 'onClickAllCheckBox'");
    target.allCheckBox = finder.castView(view, R.id.bankCardAllCheckBox, "field 'allCheckBox'");
    view.setOnClickListener(new AllCheckBoxClick(target));
    view = finder.findRequiredView(source, R.id.message_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.message_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.settleChooseBankLayout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.settleChooseBankLayout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.addBankBtnLayout, "method 'onClickAddBankCard'");
    view.setOnClickListener(new AddBankCardClick(target));
  }

  /**
   * Listeners are left attached; only the activity's view fields are released.
   */
  @Override public void unbind(T target) {
    target.allCheckBox = null;
    target.mListView = null;
    target.bottomLayout = null;
  }

  static class AllCheckBoxClick extends DebouncingOnClickListener {
    final BankCardActivity activity;

    AllCheckBoxClick(BankCardActivity activity) {
      this.activity = activity;
    }

    /**
     * The view is passed on because the activity reads the checkbox's checked state, which a
     * `CheckBox` has already toggled before its click listener runs.
     */
    @Override public void doClick(View view) {
      activity.onClickAllCheckBox(view);
    }
  }

  static class AddBankCardClick extends DebouncingOnClickListener {
    final BankCardActivity activity;

    AddBankCardClick(BankCardActivity activity) {
      this.activity = activity;
    }

    @Override public void doClick(View view) {
      activity.onClickAddBankCard();
    }
  }
}

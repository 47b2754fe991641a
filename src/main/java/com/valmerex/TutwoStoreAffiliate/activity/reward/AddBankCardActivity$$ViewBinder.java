/*
 * Binds the add-card screen's three text fields into the activity and routes taps on two views to
 * the activity's handlers. `bind` looks up each required view by id, casts it to the field's type
 * and stores it, while the two tap targets only get listeners. `unbind` clears just the fields, so
 * the listeners stay on their views.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class AddBankCardActivity$$ViewBinder<T extends AddBankCardActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used to name the field or method in the error raised when the
    // id is not found in the layout.
    view = finder.findRequiredView(source, R.id.bankNameText, "field 'bankNameText'");
    target.bankNameText = finder.castView(view, R.id.bankNameText, "field 'bankNameText'");
    view = finder.findRequiredView(source, R.id.bankNumberText, "field 'bankNumberText'");
    target.bankNumberText = finder.castView(view, R.id.bankNumberText, "field 'bankNumberText'");
    view = finder.findRequiredView(source, R.id.userNameText, "field 'userNameText'");
    target.userNameText = finder.castView(view, R.id.userNameText, "field 'userNameText'");
    // The tap target for choosing a bank is the surrounding row, not `bankNameText` itself, so
    // taps anywhere in that row open the chooser.
    view = finder.findRequiredView(source, R.id.layoutAddBankName, "method 'onClickChooseBank'");
    view.setOnClickListener(new ChooseBankClick(target));
    view = finder.findRequiredView(source, R.id.addBankCardCommitBtn, "method 'onClickCommitBtn'");
    view.setOnClickListener(new CommitClick(target));
  }

  /**
   * Only the three fields are nulled; the click listeners set in `bind` keep their activity
   * reference for as long as the views hold them.
   */
  @Override public void unbind(T target) {
    target.bankNameText = null;
    target.bankNumberText = null;
    target.userNameText = null;
  }

  /**
   * `DebouncingOnClickListener` ignores a click that arrives before it has re-enabled itself after
   * the previous one, so a double tap calls `doClick` once.
   */
  static class ChooseBankClick extends DebouncingOnClickListener {
    final AddBankCardActivity activity;

    ChooseBankClick(AddBankCardActivity activity) {
      this.activity = activity;
    }

    @Override public void doClick(View view) {
      activity.onClickChooseBank();
    }
  }

  static class CommitClick extends DebouncingOnClickListener {
    final AddBankCardActivity activity;

    CommitClick(AddBankCardActivity activity) {
      this.activity = activity;
    }

    @Override public void doClick(View view) {
      activity.onClickCommitBtn();
    }
  }
}

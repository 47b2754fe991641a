/*
 * Connects WithdrawAmountActivity to its layout. It assigns four views to the activity's fields
 * and attaches click listeners that call onClickChooseBank and onClickAmountBtn. unbind clears
 * only the four fields, so the listeners keep their activity reference.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class WithdrawAmountActivity$$ViewBinder<T extends WithdrawAmountActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.withdraw_can_withdraw, "field 'canWithdrawText'");
    target.canWithdrawText = finder.castView(view, R.id.withdraw_can_withdraw, "field 'canWithdrawText'");
    view = finder.findRequiredView(source, R.id.withdraw_amount_edittext, "field 'withdrawAmountEdit'");
    target.withdrawAmountEdit = finder.castView(view, R.id.withdraw_amount_edittext, "field 'withdrawAmountEdit'");
    // The view with id withdraw_amount_rules_layout is cast to TextView, so castView fails unless
    // that layout element is a TextView or a subclass of one.
    view = finder.findRequiredView(source, R.id.withdraw_amount_rules_layout, "field 'withdrawHintText'");
    target.withdrawHintText = finder.castView(view, R.id.withdraw_amount_rules_layout, "field 'withdrawHintText'");
    view = finder.findRequiredView(source, R.id.withdraw_card_user_text, "field 'bankCardUserText'");
    target.bankCardUserText = finder.castView(view, R.id.withdraw_card_user_text, "field 'bankCardUserText'");
    // The bank-card row and the withdraw button are found by id but kept only through their
    // listeners.
    view = finder.findRequiredView(source, R.id.bank_card_layout, "method 'onClickChooseBank'");
    view.setOnClickListener(new ChooseBankClick(target));
    view = finder.findRequiredView(source, R.id.withdraw_amount_btn, "method 'onClickAmountBtn'");
    view.setOnClickListener(new WithdrawClick(target));
  }

  @Override
  public void unbind(T target) {
    target.canWithdrawText = null;
    target.withdrawAmountEdit = null;
    target.withdrawHintText = null;
    target.bankCardUserText = null;
  }

  /**
   * DebouncingOnClickListener drops repeat taps until the current one has been handled, so rapid
   * taps on the withdraw button do not send duplicate requests.
   */
  static class ChooseBankClick extends DebouncingOnClickListener {
    ChooseBankClick(final WithdrawAmountActivity activity) {
      this.activity=activity;
    }

    final WithdrawAmountActivity activity;
    @Override
    public void doClick(View view) {
      activity.onClickChooseBank();
    }
  }

  static class WithdrawClick extends DebouncingOnClickListener {
    WithdrawClick(final WithdrawAmountActivity activity) {
      this.activity=activity;
    }

    final WithdrawAmountActivity activity;
    @Override
    public void doClick(View view) {
      activity.onClickAmountBtn();
    }
  }
}

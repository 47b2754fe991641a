/*
 * Connects MineRewardActivity to its layout. Eight account text views are looked up by resource id
 * and assigned to the activity's fields, and six clickable views each get a listener that forwards
 * the tap to one activity method. unbind clears only the eight view fields.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

/**
 * Each lookup passes a description of the field or method, which appears in the error if the id is
 * missing from the inflated layout.
 */
public class MineRewardActivity$$ViewBinder<T extends MineRewardActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not present, so every one of these views must exist
    // in activity_mine_reward.
    view = finder.findRequiredView(source, R.id.mine_amount_text, "field 'remainAmountText'");
    // castView converts the found View to the field's declared type and fails if the layout
    // element is of another kind.
    target.remainAmountText = finder.castView(view, R.id.mine_amount_text, "field 'remainAmountText'");
    view = finder.findRequiredView(source, R.id.mine_unreceive_amount_text, "field 'unreceiveAmountText'");
    target.unreceiveAmountText = finder.castView(view, R.id.mine_unreceive_amount_text, "field 'unreceiveAmountText'");
    view = finder.findRequiredView(source, R.id.mine_withdraw_amount_text, "field 'withdrawingText'");
    target.withdrawingText = finder.castView(view, R.id.mine_withdraw_amount_text, "field 'withdrawingText'");
    view = finder.findRequiredView(source, R.id.mine_withdrawed_amount_text, "field 'withdrawedText'");
    target.withdrawedText = finder.castView(view, R.id.mine_withdrawed_amount_text, "field 'withdrawedText'");
    view = finder.findRequiredView(source, R.id.today_order_income_text, "field 'todayTradeText'");
    target.todayTradeText = finder.castView(view, R.id.today_order_income_text, "field 'todayTradeText'");
    view = finder.findRequiredView(source, R.id.total_order_income_text, "field 'totalTradeText'");
    target.totalTradeText = finder.castView(view, R.id.total_order_income_text, "field 'totalTradeText'");
    view = finder.findRequiredView(source, R.id.today_order_count_text, "field 'todayOrderText'");
    target.todayOrderText = finder.castView(view, R.id.today_order_count_text, "field 'todayOrderText'");
    view = finder.findRequiredView(source, R.id.total_order_count_text, "field 'totalOrderText'");
    target.totalOrderText = finder.castView(view, R.id.total_order_count_text, "field 'totalOrderText'");
    // Click targets are not kept in fields; only the listener holds the activity, through its
    // final field.
    view = finder.findRequiredView(source, R.id.my_order_layout, "method 'go2AllOrder'");
    view.setOnClickListener(new AllOrderClick(target));
    view = finder.findRequiredView(source, R.id.today_order_layout, "method 'go2DoneOrder'");
    // The today-order row calls go2DoneOrder, while the my-order row above calls go2AllOrder.
    view.setOnClickListener(new DoneOrderClick(target));
    view = finder.findRequiredView(source, R.id.mine_back_icon, "method 'onClickBack'");
    view.setOnClickListener(new BackClick(target));
    view = finder.findRequiredView(source, R.id.amount_detail_btn, "method 'handleStartRewardDetail'");
    view.setOnClickListener(new RewardDetailClick(target));
    view = finder.findRequiredView(source, R.id.mine_bank_card_layout, "method 'handleStartBankCard'");
    view.setOnClickListener(new BankCardClick(target));
    view = finder.findRequiredView(source, R.id.mine_withdraw_amount_layout, "method 'handleStartWithdrawAmount'");
    view.setOnClickListener(new WithdrawAmountClick(target));
  }

  /**
   * Only the text-view fields are cleared; the click listeners stay on their views and keep their
   * reference to the activity.
   */
  @Override
  public void unbind(T target) {
    target.remainAmountText = null;
    target.unreceiveAmountText = null;
    target.withdrawingText = null;
    target.withdrawedText = null;
    target.todayTradeText = null;
    target.totalTradeText = null;
    target.todayOrderText = null;
    target.totalOrderText = null;
  }

  /**
   * Each listener subclass extends ButterKnife's DebouncingOnClickListener, which ignores further
   * clicks until the current one has been handled, then calls doClick. Every subclass follows the
   * same pattern with a different target method.
   */
  static class AllOrderClick extends DebouncingOnClickListener {
    AllOrderClick(final MineRewardActivity activity) {
      this.activity=activity;
    }

    final MineRewardActivity activity;
    @Override
    public void doClick(View view) {
      // These target methods are package-private, so the binder must stay in the activity's
      // package.
      activity.go2AllOrder();
    }
  }

  static class DoneOrderClick extends DebouncingOnClickListener {
    DoneOrderClick(final MineRewardActivity activity) {
      this.activity=activity;
    }

    final MineRewardActivity activity;
    @Override
    public void doClick(View view) {
      activity.go2DoneOrder();
    }
  }

  static class BackClick extends DebouncingOnClickListener {
    BackClick(final MineRewardActivity activity) {
      this.activity=activity;
    }

    final MineRewardActivity activity;
    @Override
    public void doClick(View view) {
      activity.onClickBack();
    }
  }

  static class RewardDetailClick extends DebouncingOnClickListener {
    RewardDetailClick(final MineRewardActivity activity) {
      this.activity=activity;
    }

    final MineRewardActivity activity;
    @Override
    public void doClick(View view) {
      activity.handleStartRewardDetail();
    }
  }

  static class BankCardClick extends DebouncingOnClickListener {
    BankCardClick(final MineRewardActivity activity) {
      this.activity=activity;
    }

    final MineRewardActivity activity;
    @Override
    public void doClick(View view) {
      activity.handleStartBankCard();
    }
  }

  static class WithdrawAmountClick extends DebouncingOnClickListener {
    WithdrawAmountClick(final MineRewardActivity activity) {
      this.activity=activity;
    }

    final MineRewardActivity activity;
    @Override
    public void doClick(View view) {
      activity.handleStartWithdrawAmount();
    }
  }
}

package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valmerex.TutwoStoreAffiliate.R;

/**
 * Binds the eight figure views and six click targets of the reward screen; each lookup fails if
 * the layout lacks that id.
 */
public class MineRewardActivity$$ViewBinder<T extends MineRewardActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.mine_amount_text, "field 'remainAmountText'");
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
    // Click targets are looked up as required views too, so removing any of these layouts from the
    // XML breaks binding.
    view = finder.findRequiredView(source, R.id.my_order_layout, "method 'go2AllOrder'");
    view.setOnClickListener(new MineRewardActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.today_order_layout, "method 'go2DoneOrder'");
    view.setOnClickListener(new MineRewardActivity$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.mine_back_icon, "method 'onClickBack'");
    view.setOnClickListener(new MineRewardActivity$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, R.id.amount_detail_btn, "method 'handleStartRewardDetail'");
    view.setOnClickListener(new MineRewardActivity$$ViewBinder$4(this, target));
    view = finder.findRequiredView(source, R.id.mine_bank_card_layout, "method 'handleStartBankCard'");
    view.setOnClickListener(new MineRewardActivity$$ViewBinder$5(this, target));
    view = finder.findRequiredView(source, R.id.mine_withdraw_amount_layout, "method 'handleStartWithdrawAmount'");
    view.setOnClickListener(new MineRewardActivity$$ViewBinder$6(this, target));
  }

  /**
   * Only the text fields are cleared; click listeners stay on their views and hold the activity
   * until those views go away.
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
}

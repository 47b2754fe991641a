/*
 * Shows the user's reward account summary: balance, pending and withdrawn amounts, today's and
 * total income, and order counts. The values come from the account data cached in AppDataManager.
 * Taps open the order, reward-detail, bank-card and withdraw screens through IntentNavigator.
 * createComponent inflates the layout and registers AccountChangeReceiver for the account
 * broadcast, and initView then hides the action bar and fills the views once.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.model.user.AccountSummary;

public class MineRewardActivity extends BaseActivity {

    @Bind(R.id.mine_amount_text)
    TextView remainAmountText;

    @Bind(R.id.mine_unreceive_amount_text)
    TextView unreceiveAmountText;

    @Bind(R.id.mine_withdraw_amount_text)
    TextView withdrawingText;

    @Bind(R.id.mine_withdrawed_amount_text)
    TextView withdrawedText;

    @Bind(R.id.today_order_income_text)
    TextView todayTradeText;

    @Bind(R.id.total_order_income_text)
    TextView totalTradeText;

    @Bind(R.id.today_order_count_text)
    TextView todayOrderText;

    @Bind(R.id.total_order_count_text)
    TextView totalOrderText;

    @OnClick(R.id.mine_back_icon)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.amount_detail_btn)
    void handleStartRewardDetail() {
        IntentNavigator.go2RewardDetail(this);
    }

    @OnClick(R.id.mine_bank_card_layout)
    void handleStartBankCard() {
        IntentNavigator.go2BankCard(this);
    }


    @OnClick(R.id.mine_withdraw_amount_layout)
    void handleStartWithdrawAmount() {
        IntentNavigator.go2WithdrawAmount(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        actionBar.setVisibility(View.GONE);
        // The views must already be bound when this runs, because showAccountInfo writes to all
        // eight fields.
        showAccountInfo();
    }


    @Override
    protected BaseComponent createComponent() {
        component = new BaseComponent(this, R.layout.activity_mine_reward);
        // The account figures are shown once in initView; this broadcast lets
        // AccountChangeReceiver react when account info is fetched again.
        String[] receiverActions = {"com.valmerex.TutwoStoreAffiliate.ACTION_GET_USER_ACCOUNT"};
        AccountChangeReceiver receiver = new AccountChangeReceiver(this);
        component.setBroadcastReceiverActions(receiver, receiverActions);
        return component;
    }


    @OnClick({R.id.my_order_layout})
    void go2AllOrder() {
        IntentNavigator.go2ManageOrder(this);
    }

    @OnClick({R.id.today_order_layout})
    void go2DoneOrder() {
        // This differs from go2AllOrder only by the extra true argument passed to go2ManageOrder.
        IntentNavigator.go2ManageOrder(this, true);
    }


    final void showAccountInfo() {
        // This requires the account summary to be cached already; it is used without a null check.
        AccountSummary accountInfo = AppDataManager.getInstance(getApplication()).getUserAccountInfo();
        // Appending "" turns each number into its string form for setText.
        remainAmountText.setText(accountInfo.getBalance() + "");
        unreceiveAmountText.setText(accountInfo.getAmountNoTarrival() + "");
        withdrawingText.setText(accountInfo.getAmountWithdrawing() + "");
        withdrawedText.setText(accountInfo.getAmountWithdrawn() + "");
        todayTradeText.setText(accountInfo.getEarningsoftoday() + "");
        // The parentheses make the addition happen numerically before the result is turned into
        // text. For example, withdrawn 30 and balance 12.5 shows 42.5, whereas without them the
        // output would be the two values joined as text.
        totalTradeText.setText((accountInfo.getAmountWithdrawn() + accountInfo.getBalance()) + "");
        todayOrderText.setText(accountInfo.getTodayOrderCount() + "");
        totalOrderText.setText(accountInfo.getTotalOrderCount() + "");
    }
}

/*
 * Lets the user withdraw part of their reward balance to a chosen bank card. initView shows the
 * available balance and the minimum withdrawal from the cached account summary. Choosing a card
 * opens another screen with request code 0, and the card comes back through onActivityResult. The
 * withdraw button checks the amount and card, then sends a WithdrawRequest through the activity's
 * NetworkComponent, with the result handled by WithdrawLoadCallback.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;
import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.model.account.BankCard;
import com.valmerex.TutwoStoreAffiliate.model.user.AccountSummary;
import com.valmerex.TutwoStoreAffiliate.wallet.WithdrawRequest;

public class WithdrawAmountActivity extends BaseActivity {

    @Bind(R.id.withdraw_can_withdraw)
    TextView canWithdrawText;

    @Bind(R.id.withdraw_amount_edittext)
    EditText withdrawAmountEdit;

    @Bind(R.id.withdraw_amount_rules_layout)
    TextView withdrawHintText;

    @Bind(R.id.withdraw_card_user_text)
    TextView bankCardUserText;
    /**
     * This stays null until a card comes back from the chooser screen; the withdraw button rejects
     * the request while it is null.
     */
    private BankCard bankCard;

    @OnClick(R.id.withdraw_amount_btn)
    void onClickAmountBtn() {
        // Surrounding spaces are trimmed, so an entry of only spaces counts as empty.
        String withdrawAmount = withdrawAmountEdit.getText().toString().trim();

        // A missing amount and a missing card both show the same toast.
        if (StringUtil.isEmptyString(withdrawAmount) || bankCard == null) {
            ToastUtil.toast(this, R.string.toast_withdraw_null_amount);
            return;
        }

        AccountSummary accountInfo = AppDataManager.getInstance(getApplication()).getUserAccountInfo();
        // isNumeric is checked first so that the short-circuit || skips Float.valueOf for text it
        // cannot parse. Both bounds are inclusive: with a minimum of 10 and a balance of 50, "5"
        // and "60" are rejected while "10" and "50" pass.
        if (!StringUtil.isNumeric(withdrawAmount) || Float.valueOf(withdrawAmount) < accountInfo.getMinWithdraw() ||
                Float.valueOf(withdrawAmount) > accountInfo.getBalance()) {
            ToastUtil.toast(this, R.string.toast_withdraw_error_amount);
            return;
        }

        WithdrawRequest request = new WithdrawRequest();

        request.setCardNumber(bankCard.getCardNum());
        // The amount string is parsed again here; it has already been checked by the tests above.
        request.setWithdrawAmount(Float.valueOf(withdrawAmount));
        ((NetworkComponent) component).loadData(request, new WithdrawLoadCallback(this));


    }

    @OnClick(R.id.bank_card_layout)
    void onClickChooseBank() {
        // Request code 0 is the value onActivityResult looks for.
        IntentNavigator.go2BankCardForChoose(this, 0);
    }

    private void showBankCardInfo() {
        if (bankCard != null) {
            bankCardUserText.setText(bankCard.getBankName() + "  " + bankCard.getUserName());
        } else {
            bankCardUserText.setText("");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountSummary accountInfo = AppDataManager.getInstance(this.getApplication()).getUserAccountInfo();
        // The balance and minimum are passed as format arguments to the string resources.
        canWithdrawText.setText(getString(R.string.withdraw_canwithdraw_amount, accountInfo.getBalance()));
        withdrawHintText.setText(getString(R.string.withdraw_basic_rules, accountInfo.getMinWithdraw()));
    }

    @Override
    protected BaseComponent createComponent() {
        // onClickAmountBtn casts component to NetworkComponent, so this type must stay.
        return new NetworkComponent(this, R.layout.activity_amount_withdraw);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code, a cancelled result, or no data are ignored, and the
        // current card is kept.
        if (requestCode == 0
                && resultCode == Activity.RESULT_OK && data != null) {
            // This reads the key AddBankCardLoadListener writes, and updates the label right away.
            this.bankCard = (BankCard) data.getSerializableExtra("bank_card_info");
            showBankCardInfo();
        }
    }


}

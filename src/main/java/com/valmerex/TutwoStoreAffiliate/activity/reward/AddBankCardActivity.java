/*
 * Collects a bank name, card number and holder name and submits them as a bind-card request.
 * Tapping the bank row shows a single-choice dialog built from `BankItemManager`'s cached list. If
 * that list is null or empty, the tap sends a bank-list request instead and shows no dialog.
 * Choosing an item writes its label into `bankNameText`. The commit button trims all three inputs,
 * stops with a toast if any is blank, and otherwise sends a `BindBankCardRequest` through the
 * network component.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.data.BankItemManager;
import com.valmerex.TutwoStoreAffiliate.wallet.BankListRequest;
import com.valmerex.TutwoStoreAffiliate.wallet.BindBankCardRequest;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;

import java.util.List;

public class AddBankCardActivity extends BaseActivity {

    @Bind(R.id.bankNameText)
    TextView bankNameText;

    @Bind(R.id.bankNumberText)
    TextView bankNumberText;

    @Bind(R.id.userNameText)
    TextView userNameText;

    @Override
    protected void initView(Bundle savedInstanceState){
        actionBar.setTitle(R.string.add_new_bank_card);
    }

    @Override
    protected BaseComponent createComponent(){
        // Both click handlers cast the inherited `component` field to `NetworkComponent`; this
        // method builds one of that type.
        return new NetworkComponent(this, R.layout.component_network_no_return);
    }

    final void showBankName(String text){
        bankNameText.setText(text);
    }

    final void showBankChooser(){
        // The cached list is copied into an array because the dialog builder takes its items as an
        // array of strings.
        List<String> bankList = BankItemManager.getInstance().getBankItemList();
        String[] list = bankList.toArray(new String[bankList.size()]);

        new MaterialDialog.Builder(this)
                .title(R.string.pick_your_bank)
                .items(list)
                .itemsCallbackSingleChoice(-1, new BankChoiceCallback(this))
                .show();
    }

    @OnClick(R.id.layoutAddBankName)
    void onClickChooseBank(){
        List<String> bankList = BankItemManager.getInstance().getBankItemList();
        // A null or empty cache both lead to a fetch, and the early return means this tap never
        // shows the dialog.
        if(bankList == null || bankList.size() == 0){
            BankListRequest request = new BankListRequest();
            ((NetworkComponent)component).loadData(request, new BankListLoadCallback(this));
            return;
        }

        showBankChooser();
    }

    @OnClick(R.id.addBankCardCommitBtn)
    void onClickCommitBtn(){
        // Trimming makes whitespace-only input count as empty in the check below; the trimmed
        // strings are also what gets sent.
        String bankName = bankNameText.getText().toString().trim();
        String bankNumber = bankNumberText.getText().toString().trim();
        String userName = userNameText.getText().toString().trim();

        // Every field must be non-blank: for example, a card number of "   " trims to "" and only
        // the toast is shown, with no request sent.
        if(StringUtil.isEmptyString(bankName) || StringUtil.isEmptyString(bankNumber) || StringUtil.isEmptyString(userName)){
            ToastUtil.toast(this,R.string.input_info_before_bind_card);
            return;
        }

        // The field-to-setter mapping is bank name to `setCardBank`, user name to `setCardHolder`,
        // and bank number to `setCardNumber`.
        BindBankCardRequest bindBankCardRequest = new BindBankCardRequest();
        bindBankCardRequest.setCardBank(bankName);
        bindBankCardRequest.setCardHolder(userName);
        bindBankCardRequest.setCardNumber(bankNumber);

        ((NetworkComponent)component).loadData(bindBankCardRequest, new AddBankCardLoadListener(this));
    }

    /**
     * Holds the activity so the dialog's choice can be written back into the bank name field.
     */
    static class BankChoiceCallback implements MaterialDialog.ListCallbackSingleChoice {
        final AddBankCardActivity activity;

        BankChoiceCallback(AddBankCardActivity activity) {
            this.activity = activity;
        }

        /**
         * The chosen item's label, not its index, becomes the bank name, and returning true lets
         * the dialog accept the selection.
         */
        @Override public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
            activity.showBankName(text.toString());
            return true;
        }
    }

}

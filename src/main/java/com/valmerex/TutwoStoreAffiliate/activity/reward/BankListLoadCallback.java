/*
 * Drives the bank-name list request for the add-card screen. A progress dialog shows while it
 * runs, a non-empty result is stored in the shared bank item manager, and then the bank chooser
 * opens. Failure hides the dialog and toasts the server status without opening the chooser.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.data.BankItemManager;
import com.valmerex.TutwoStoreAffiliate.wallet.BankListRequest;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

import java.util.List;

class BankListLoadCallback extends TokenAwareLoadListener {

    final AddBankCardActivity activity;

    BankListLoadCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStart(Request request) {
        activity.component.showProgressDialog(activity.getString(R.string.dialog_message));
    }

    @Override
    public void onLoadSuccess(Request request) {
        activity.component.hideProgressDialog();
        List<String> bankItemList = ((BankListRequest) request).getBankItemList();
        // A null or empty list keeps whatever the manager already holds, yet the chooser still
        // opens.
        if (bankItemList != null && bankItemList.size() != 0) {
            BankItemManager.getInstance().setBankItemList(bankItemList);
        }
        activity.showBankChooser();
    }

    @Override
    public void onLoadFailure(Throwable error, Request request) {
        activity.component.hideProgressDialog();
        ToastUtil.toast(activity, request.getResponseStatus());
    }

}

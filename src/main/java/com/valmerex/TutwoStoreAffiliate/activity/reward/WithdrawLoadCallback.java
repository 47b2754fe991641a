/*
 * Follows a withdrawal request for the amount screen, with a progress dialog covering the request.
 * On success it shows a confirmation toast, triggers the app data manager's network user-account
 * handling and closes the screen. On failure the dialog is hidden and the server status is
 * toasted, leaving the screen open for another try.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

class WithdrawLoadCallback extends TokenAwareLoadListener {

    final WithdrawAmountActivity activity;

    WithdrawLoadCallback(WithdrawAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStart(Request request) {
        activity.component.showProgressDialog(activity.getString(R.string.dialog_message));
    }

    @Override
    public void onLoadSuccess(Request request) {
        activity.component.hideProgressDialog();
        ToastUtil.toast(activity, R.string.withdraw_desc);
        AppDataManager.getInstance(activity.getApplication()).handleNetworkUserAccountInfo();
        activity.finish();
    }

    @Override
    public void onLoadFailure(Throwable error, Request request) {
        activity.component.hideProgressDialog();
        ToastUtil.toast(activity, request.getResponseStatus());
    }

}

/*
 * Handles the login request's outcome for LoginActivity: a progress dialog covers the request,
 * success records the phone as last used, hands the account info to the data manager, opens the
 * main screen and closes the login screen, and failure shows the response status and leaves the
 * form open.
 */
package com.valmerex.TutwoStoreAffiliate.activity.user;

import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

class LoginLoadCallback extends LoadListener {
    final LoginActivity activity;

    LoginLoadCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStart(Request request) {
        activity.component.showProgressDialog(activity.getString(R.string.login_doing));
    }

    @Override
    public void onLoadSuccess(Request request) {
        activity.component.hideProgressDialog();

        AppDataManager dataManager = AppDataManager.getInstance(StoreAffiliateApplication.getApplication());
        // This is the trimmed phone that passed validation, and it prefills the login field next
        // time.
        dataManager.saveUserLastLoginPhone(activity.loginParams.getUsername());
        dataManager.handleAccountLogin(activity.loginParams.getUserSafeInfo());

        IntentNavigator.go2Main(activity);
        activity.finish();
    }

    @Override
    public void onLoadFailure(Throwable ex, Request request) {
        activity.component.hideProgressDialog();
        ToastUtil.toast(activity, request.getResponseStatus());
    }
}

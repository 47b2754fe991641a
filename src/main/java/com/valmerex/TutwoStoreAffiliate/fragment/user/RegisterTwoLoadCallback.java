package com.valmerex.TutwoStoreAffiliate.fragment.user;

import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

/**
 * Network callbacks for the register request; each one drives the fragment's loading view. A
 * registration that succeeds after the fragment is detached is still stored.
 */
class RegisterTwoLoadCallback extends LoadListener {

    final RegisterTwoFragment fragment;

    RegisterTwoLoadCallback(RegisterTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadFailure(Throwable cause, Request request) {
        this.fragment.component.hideProgressDialog();
        // The toast shows the server response status text, not the exception message.
        ToastUtil.toast(this.fragment.getActivity(), request.getResponseStatus());
    }

    @Override
    public void onLoadStart(Request request) {
        this.fragment.component.showProgressDialog(this.fragment.getString(R.string.register_ing));
    }

    @Override
    public void onLoadSuccess(Request request) {
        this.fragment.component.hideProgressDialog();
        // Phone is saved before the login state so the login screen can prefill it next time.
        AppDataManager adm = AppDataManager.getInstance(StoreAffiliateApplication.getApplication());
        adm.saveUserLastLoginPhone(this.fragment.registerRequest.getUsername());
        adm.handleAccountLogin(this.fragment.registerRequest.getUserSafeInfo());
        // go2Main clears the task, so finish() here only ends this activity if it has not already
        // been removed. A detached fragment has no screen left to leave.
        if (this.fragment.getActivity() != null) {
            IntentNavigator.go2Main(this.fragment.getActivity());
            this.fragment.getActivity().finish();
        }
    }

}

/*
 * Drives the progress dialog and the outcome of ModifyPasswordFragment's password request. The
 * dialog opens on start and closes on either outcome. On success, the token held by the fragment's
 * passwordRequest is stored through AppDataManager, then a toast shows and the activity closes. On
 * failure, the request's response status is toasted and the screen stays.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

class ModifyPasswordLoadCallback extends TokenAwareLoadListener {
    final ModifyPasswordFragment modifyPasswordFragment;

    ModifyPasswordLoadCallback(ModifyPasswordFragment modifyPasswordFragment) {
        this.modifyPasswordFragment = modifyPasswordFragment;
    }

    @Override
    public void onLoadSuccess(Request request) {
        modifyPasswordFragment.component.hideProgressDialog();
        // The token comes from the fragment's passwordRequest field, not from the request
        // argument, and it is saved before the activity is finished.
        String token = modifyPasswordFragment.passwordRequest.getToken();
        AppDataManager.getInstance(StoreAffiliateApplication.getApplication()).saveUserToken(token);
        ToastUtil.toast(modifyPasswordFragment.getActivity(), R.string.toast_modify_password_success);
        // A fragment detached while the answer was on its way has no screen left to close.
        if (modifyPasswordFragment.getActivity() != null) {
            modifyPasswordFragment.getActivity().finish();
        }
    }

    @Override
    public void onLoadFailure(Throwable e, Request request) {
        modifyPasswordFragment.component.hideProgressDialog();
        ToastUtil.toast(modifyPasswordFragment.getActivity(), request.getResponseStatus());
    }

    @Override
    public void onLoadStart(Request request) {
        modifyPasswordFragment.component.showProgressDialog(modifyPasswordFragment.getString(R.string.toast_loading_default));
    }
}

/*
 * Reacts to the reset-password request sent by FindPwdTwoFragment. It shows a progress dialog when
 * the request starts, and on either outcome hides the dialog and shows a toast; on success it also
 * stores the token read from the fragment's request and closes the activity.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

class FindPwdLoadCallback extends LoadListener {
    final FindPwdTwoFragment fragment;

    FindPwdLoadCallback(FindPwdTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadSuccess(Request request) {
        fragment.component.hideProgressDialog();
        // The token is read from the same request object the fragment sent, so
        // resetPasswordRequest must be the instance passed to loadData.
        String userToken = fragment.resetPasswordRequest.getToken();
        AppDataManager.getInstance(StoreAffiliateApplication.getApplication()).saveUserToken(userToken);
        ToastUtil.toast(fragment.getActivity(), R.string.find_password_success);
        // A fragment detached while the answer was on its way has no screen left to close.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onLoadFailure(Throwable error, Request request) {
        fragment.component.hideProgressDialog();
        // The toast text is whatever status the request carries.
        ToastUtil.toast(fragment.getActivity(), request.getResponseStatus());
    }

    @Override
    public void onLoadStart(Request request) {
        fragment.component.showProgressDialog(fragment.getString(R.string.find_password_loading_hint));
    }
}

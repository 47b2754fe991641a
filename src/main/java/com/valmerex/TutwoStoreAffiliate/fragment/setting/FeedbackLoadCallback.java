/*
 * Reacts to the three stages of FeedbackFragment's feedback request. Start shows a progress
 * dialog. Either outcome hides the dialog before a toast. Success also closes the hosting
 * activity, while failure leaves the screen open for another try.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import com.valmerex.TutwoStoreAffiliate.R;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

class FeedbackLoadCallback extends TokenAwareLoadListener {
    /**
     * The fragment whose progressHelper and activity every callback reaches through.
     */
    final FeedbackFragment feedbackFragment;

    FeedbackLoadCallback(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public void onLoadSuccess(Request request) {
        feedbackFragment.progressHelper.hideProgressDialog();
        ToastUtil.toast(feedbackFragment.getActivity(), R.string.toast_feedback_success);
        // A fragment detached while the answer was on its way has no screen left to close.
        if (feedbackFragment.getActivity() != null) {
            feedbackFragment.getActivity().finish();
        }
    }

    @Override
    public void onLoadFailure(Throwable e, Request request) {
        feedbackFragment.progressHelper.hideProgressDialog();
        // The toast text here is the request's own response status, not a fixed string resource.
        ToastUtil.toast(feedbackFragment.getActivity(), request.getResponseStatus());
    }

    @Override
    public void onLoadStart(Request request) {
        feedbackFragment.progressHelper.showProgressDialog(feedbackFragment.getString(R.string.toast_loading_default));
    }
}

package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.api.user.FeedbackRequest;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.content.SimpleContentFragment;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;

/**
 * 意见反馈: sends the text the user writes; FeedbackLoadCallback closes the screen on success.
 */
public class FeedbackFragment extends SimpleContentFragment {

    /**
     * Filled in onCreateView after the component's layout is inflated; null after onDestroyView.
     */
    @Bind(R.id.feedbackText)
    EditText feedbackText;

    /**
     * The component, kept typed for loading and for the progress dialog the callback shows.
     */
    NetworkComponent progressHelper;

    /**
     * One request is reused for every send; setFeedback replaces the previous text.
     */
    FeedbackRequest feedbackRequest = new FeedbackRequest();

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected BaseComponent createComponent() {
        // Runs from onCreateView, while the fragment is attached, so getActivity is set.
        progressHelper = new NetworkComponent(getActivity(), R.layout.fragment_feedback);
        return progressHelper;
    }

    @OnClick(R.id.feedbackBtn)
    void onClickFeedbackBtn() {
        // Trimmed, so a text of spaces counts as empty and is not sent.
        String feedback = feedbackText.getText().toString().trim();
        // isEmptyString also rejects the literal text "null".
        if (StringUtil.isEmptyString(feedback)) {
            ToastUtil.toast(getActivity(), R.string.feedback_input_empty_hint);
            // Focus returns to the field so the user can type at once.
            feedbackText.requestFocus();
        } else {
            feedbackRequest.setFeedback(feedback);
            progressHelper.loadData(feedbackRequest, new FeedbackLoadCallback(this));
        }
    }
}

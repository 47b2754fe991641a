/*
 * Wires FeedbackFragment's views: it stores the feedback text field on the target, failing if the
 * layout lacks it, and sends taps on the send button to onClickFeedbackBtn. Unbinding clears only
 * the field, and the button keeps its listener.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class FeedbackFragment$$ViewBinder<T extends FeedbackFragment> implements ViewBinder<T> {
    public FeedbackFragment$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        // The description string names the member in the error that is thrown when the view is
        // missing.
        target.feedbackText = finder.castView(finder.findRequiredView(source, R.id.feedbackText, "field \'feedbackText\'"), R.id.feedbackText, "field \'feedbackText\'");
        View view = finder.findRequiredView(source, R.id.feedbackBtn, "method \'onClickFeedbackBtn\'");
        view.setOnClickListener(new FeedbackClick(target));
    }

    @Override
    public void unbind(T target) {
        target.feedbackText = null;
    }

    /**
     * As a debouncing listener, it lets rapid repeated taps send the feedback only once.
     */
    static class FeedbackClick extends DebouncingOnClickListener {
        final FeedbackFragment target;

        FeedbackClick(FeedbackFragment target) {
            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.onClickFeedbackBtn();
        }
    }
}

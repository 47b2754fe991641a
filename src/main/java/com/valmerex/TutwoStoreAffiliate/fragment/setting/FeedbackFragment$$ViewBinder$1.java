package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * As a debouncing listener, it lets rapid repeated taps send the feedback only once.
 */
class FeedbackFragment$$ViewBinder$1 extends DebouncingOnClickListener {
    final FeedbackFragment$$ViewBinder binder;
    final FeedbackFragment target;

    FeedbackFragment$$ViewBinder$1(FeedbackFragment$$ViewBinder binder, FeedbackFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickFeedbackBtn();
    }
}

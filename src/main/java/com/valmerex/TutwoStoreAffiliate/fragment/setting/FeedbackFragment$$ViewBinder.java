package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valmerex.TutwoStoreAffiliate.R;

public class FeedbackFragment$$ViewBinder<T extends FeedbackFragment> implements ViewBinder<T> {
    public FeedbackFragment$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        target.feedbackText = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.feedbackText, "field \'feedbackText\'"), R.id.feedbackText, "field \'feedbackText\'");
        // The button gets only a click listener and no field.
        View view = (View)finder.findRequiredView(source, R.id.feedbackBtn, "method \'onClickFeedbackBtn\'");
        view.setOnClickListener(new FeedbackFragment$$ViewBinder$1(this, target));
    }

    @Override
    public void unbind(T target) {
        target.feedbackText = null;
    }
}

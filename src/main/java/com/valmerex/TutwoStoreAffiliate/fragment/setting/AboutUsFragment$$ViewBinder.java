package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AboutUsFragment$$ViewBinder<T extends AboutUsFragment> implements ViewBinder<T> {
    public AboutUsFragment$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        // Binding fails here if versionText is missing from the inflated layout.
        target.versionText = (TextView)finder.castView((View)finder.findRequiredView(source, 2131558624, "field \'versionText\'"), 2131558624, "field \'versionText\'");
    }

    @Override
    public void unbind(T target) {
        // Clears the reference so the view is not reachable after unbinding.
        target.versionText = null;
    }
}

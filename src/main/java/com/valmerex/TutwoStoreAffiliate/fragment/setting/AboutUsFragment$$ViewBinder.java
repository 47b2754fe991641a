/*
 * Fills AboutUsFragment's versionText field from the given source on bind and sets it back to null
 * on unbind.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valmerex.TutwoStoreAffiliate.R;

public class AboutUsFragment$$ViewBinder<T extends AboutUsFragment> implements ViewBinder<T> {
    public AboutUsFragment$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView fails if the layout has no versionText view.
        target.versionText = finder.castView(finder.findRequiredView(source, R.id.versionText, "field \'versionText\'"), R.id.versionText, "field \'versionText\'");
    }

    @Override
    public void unbind(T target) {
        target.versionText = null;
    }
}

/*
 * Connects ModifyPasswordFragment to its layout: bind fills the three password EditText fields and
 * attaches a click listener to the submit button that calls onClickModifyPasswordBtn, while unbind
 * clears only the three fields.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class ModifyPasswordFragment$$ViewBinder<T extends ModifyPasswordFragment> implements ViewBinder<T> {
    public ModifyPasswordFragment$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        target.oldPwdText = finder.castView(finder.findRequiredView(source, R.id.oldPwdText, "field \'oldPwdText\'"), R.id.oldPwdText, "field \'oldPwdText\'");
        target.newPwdText = finder.castView(finder.findRequiredView(source, R.id.newPwdText, "field \'newPwdText\'"), R.id.newPwdText, "field \'newPwdText\'");
        target.retryPwdText = finder.castView(finder.findRequiredView(source, R.id.retryPwdText, "field \'retryPwdText\'"), R.id.retryPwdText, "field \'retryPwdText\'");
        // The button is not stored in a field; it is looked up only to attach the listener.
        View view = finder.findRequiredView(source, R.id.modifyPasswordBtn, "method \'onClickModifyPasswordBtn\'");
        view.setOnClickListener(new ModifyPasswordClick(target));
    }

    @Override
    public void unbind(T target) {
        target.oldPwdText = null;
        target.newPwdText = null;
        // The submit button's listener is left attached; only the fields are released.
        target.retryPwdText = null;
    }

    /**
     * Extends ButterKnife's DebouncingOnClickListener, which filters out rapid repeat clicks, so a
     * quick double tap does not run the submit handler twice.
     */
    static class ModifyPasswordClick extends DebouncingOnClickListener {
        final ModifyPasswordFragment target;

        ModifyPasswordClick(ModifyPasswordFragment target) {
            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.onClickModifyPasswordBtn();
        }
    }
}

package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ModifyPasswordFragment$$ViewBinder<T extends ModifyPasswordFragment> implements ViewBinder<T> {
    public ModifyPasswordFragment$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        // Each of the three inputs is required; a missing view stops binding.
        target.oldPwdText = (EditText)finder.castView((View)finder.findRequiredView(source, 2131558636, "field \'oldPwdText\'"), 2131558636, "field \'oldPwdText\'");
        target.newPwdText = (EditText)finder.castView((View)finder.findRequiredView(source, 2131558637, "field \'newPwdText\'"), 2131558637, "field \'newPwdText\'");
        target.retryPwdText = (EditText)finder.castView((View)finder.findRequiredView(source, 2131558638, "field \'retryPwdText\'"), 2131558638, "field \'retryPwdText\'");
        // The button gets only a click listener and no field.
        View view = (View)finder.findRequiredView(source, 2131558639, "method \'onClickModifyPasswordBtn\'");
        view.setOnClickListener(new ModifyPasswordFragment$$ViewBinder$1(this, target));
    }

    /**
     * Only the three text fields are cleared, and the button's click listener stays attached.
     */
    @Override
    public void unbind(T target) {
        target.oldPwdText = null;
        target.newPwdText = null;
        target.retryPwdText = null;
    }
}

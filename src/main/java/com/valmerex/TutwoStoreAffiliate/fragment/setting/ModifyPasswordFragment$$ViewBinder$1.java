package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * As a debouncing listener, it lets rapid repeated taps trigger only one submit.
 */
class ModifyPasswordFragment$$ViewBinder$1 extends DebouncingOnClickListener {
    final ModifyPasswordFragment$$ViewBinder binder;
    final ModifyPasswordFragment target;

    ModifyPasswordFragment$$ViewBinder$1(ModifyPasswordFragment$$ViewBinder binder, ModifyPasswordFragment target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * Calls the fragment's submit handler and has no other logic.
     */
    @Override
    public void doClick(View view) {
        this.target.onClickModifyPasswordBtn();
    }
}

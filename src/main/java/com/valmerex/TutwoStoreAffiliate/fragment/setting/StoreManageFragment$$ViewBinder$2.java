package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener bound to the photo row; forwards to handleModifyStorePhoto. The debouncing base
 * class drops rapid repeat clicks.
 */
class StoreManageFragment$$ViewBinder$2 extends DebouncingOnClickListener {
    final StoreManageFragment$$ViewBinder binder;
    final StoreManageFragment target;

    StoreManageFragment$$ViewBinder$2(StoreManageFragment$$ViewBinder binder, StoreManageFragment storeManageFragment) {
        this.binder = binder;
        this.target = storeManageFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.handleModifyStorePhoto();
    }
}

package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener bound to the name row; forwards to handleModifyStoreName. The debouncing base
 * class drops rapid repeat clicks.
 */
class StoreManageFragment$$ViewBinder$1 extends DebouncingOnClickListener {
    final StoreManageFragment$$ViewBinder binder;
    final StoreManageFragment target;

    StoreManageFragment$$ViewBinder$1(StoreManageFragment$$ViewBinder binder, StoreManageFragment storeManageFragment) {
        this.binder = binder;
        this.target = storeManageFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.handleModifyStoreName();
    }
}

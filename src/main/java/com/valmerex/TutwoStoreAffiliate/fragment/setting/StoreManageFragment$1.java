package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Picks the source for the shop photo. Item 0 opens the camera and item 1 the album; this order
 * must match R.array.upload_mode, and other indexes are ignored.
 */
class StoreManageFragment$1 implements MaterialDialog.ListCallback {
    final StoreManageFragment fragment;

    StoreManageFragment$1(StoreManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence charSequence) {
        if (which == 0) {
            this.fragment.openCamera();
        } else if (which == 1) {
            this.fragment.openAlbum();
        }
    }
}

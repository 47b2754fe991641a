/*
 * Butter Knife binder for StoreManageFragment. Bind looks up the three views the fragment draws
 * into and puts a debounced click listener on each of four row layouts, each forwarding to one
 * handler method on the fragment. findRequiredView fails the bind if an id is absent from the
 * inflated layout, and the string passed with it names the field or method in that message. Unbind
 * clears only the three view fields; the click listeners stay on their views.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class StoreManageFragment$$ViewBinder<T extends StoreManageFragment>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // castView casts the found view to the field's declared type: TextView for the name,
        // SimpleDraweeView for both images.
        target.storeNameText = finder.castView(finder.findRequiredView(source, R.id.store_manage_store_name_text, "field 'storeNameText'"), R.id.store_manage_store_name_text, "field 'storeNameText'");
        target.photoImage = finder.castView(finder.findRequiredView(source, R.id.store_manage_photo, "field 'photoImage'"), R.id.store_manage_photo, "field 'photoImage'");
        target.coverImage = finder.castView(finder.findRequiredView(source, R.id.store_manage_cover, "field 'coverImage'"), R.id.store_manage_cover, "field 'coverImage'");
        ((View) finder.findRequiredView(source, R.id.store_manage_name_layout, "method 'handleModifyStoreName'")).setOnClickListener(new StoreNameClick(target));
        ((View) finder.findRequiredView(source, R.id.store_manage_photo_layout, "method 'handleModifyStorePhoto'")).setOnClickListener(new StorePhotoClick(target));
        ((View) finder.findRequiredView(source, R.id.store_manage_cover_layout, "method 'handleModifyStoreCover'")).setOnClickListener(new StoreCoverClick(target));
        ((View) finder.findRequiredView(source, R.id.store_manage_qr_code_image_layout, "method 'handleScanStoreQCode'")).setOnClickListener(new StoreQCodeClick(target));
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the old view tree.
        target.storeNameText = null;
        target.photoImage = null;
        target.coverImage = null;
    }

    /**
     * Each of the four listener classes holds the fragment and forwards doClick to one handler.
     * DebouncingOnClickListener swallows further clicks until the current one has been handled, so
     * a quick double tap opens one dialog.
     */
    static class StoreNameClick extends DebouncingOnClickListener {
        final StoreManageFragment target;

        StoreNameClick(StoreManageFragment storeManageFragment) {
            this.target = storeManageFragment;
        }

        @Override
        public void doClick(View view) {
            this.target.handleModifyStoreName();
        }
    }

    static class StorePhotoClick extends DebouncingOnClickListener {
        final StoreManageFragment target;

        StorePhotoClick(StoreManageFragment storeManageFragment) {
            this.target = storeManageFragment;
        }

        @Override
        public void doClick(View view) {
            this.target.handleModifyStorePhoto();
        }
    }

    static class StoreCoverClick extends DebouncingOnClickListener {
        final StoreManageFragment target;

        StoreCoverClick(StoreManageFragment storeManageFragment) {
            this.target = storeManageFragment;
        }

        @Override
        public void doClick(View view) {
            this.target.handleModifyStoreCover();
        }
    }

    static class StoreQCodeClick extends DebouncingOnClickListener {
        final StoreManageFragment target;

        StoreQCodeClick(StoreManageFragment storeManageFragment) {
            this.target = storeManageFragment;
        }

        @Override
        public void doClick(View view) {
            this.target.handleScanStoreQCode();
        }
    }
}

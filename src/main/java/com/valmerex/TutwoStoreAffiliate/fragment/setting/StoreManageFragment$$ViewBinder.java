package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valmerex.TutwoStoreAffiliate.R;

/**
 * Binds the fragment's annotated fields and click handlers to views in its layout.
 */
public class StoreManageFragment$$ViewBinder<T extends StoreManageFragment>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field in that error. Every id listed here must stay in the layout.
        target.storeNameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.store_manage_store_name_text, "field 'storeNameText'"), R.id.store_manage_store_name_text, "field 'storeNameText'");
        target.photoImage = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.store_manage_photo, "field 'photoImage'"), R.id.store_manage_photo, "field 'photoImage'");
        target.coverImage = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.store_manage_cover, "field 'coverImage'"), R.id.store_manage_cover, "field 'coverImage'");
        ((View) finder.findRequiredView(source, R.id.store_manage_name_layout, "method 'handleModifyStoreName'")).setOnClickListener(new StoreManageFragment$$ViewBinder$1(this, target));
        ((View) finder.findRequiredView(source, R.id.store_manage_photo_layout, "method 'handleModifyStorePhoto'")).setOnClickListener(new StoreManageFragment$$ViewBinder$2(this, target));
        ((View) finder.findRequiredView(source, R.id.store_manage_cover_layout, "method 'handleModifyStoreCover'")).setOnClickListener(new StoreManageFragment$$ViewBinder$3(this, target));
        ((View) finder.findRequiredView(source, R.id.store_manage_qr_code_image_layout, "method 'handleScanStoreQCode'")).setOnClickListener(new StoreManageFragment$$ViewBinder$4(this, target));
    }

    /**
     * Only fields are cleared here; the click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.storeNameText = null;
        target.photoImage = null;
        target.coverImage = null;
    }
}

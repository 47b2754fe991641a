/*
 * Shows the shop's name, photo and cover from AppDataManager and lets the user replace either
 * image from the camera or the album. A tap on the photo or cover row sets uploadTarget and opens
 * a source dialog; the chosen item starts the camera or album for a result. onActivityResult turns
 * that result into a local path, starts the upload for the target, stores the path so the image
 * shows at once, and redraws. When an upload succeeds, its listener stores the returned URL over
 * the path, and onResume redraws from the stored info.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.helper.UploadHelper;
import com.valmerex.TutwoStoreAffiliate.model.shop.ShopInfo;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseFragment;
import com.ixvibex.lib.util.IntentUtil;
import com.ixvibex.lib.util.PhotoUtils;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;
import com.ixvibex.lib.util.UploadListener;

import org.json.JSONObject;

import java.io.File;

public class StoreManageFragment extends BaseFragment {

    @Bind(R.id.store_manage_store_name_text)
    TextView storeNameText;

    @Bind(R.id.store_manage_photo)
    SimpleDraweeView photoImage;

    @Bind(R.id.store_manage_cover)
    SimpleDraweeView coverImage;

    // 0: shop photo, 1: shop cover; kept in the saved state while the camera or album is in front
    int uploadTarget;

    /**
     * One listener for each upload, each storing its URL under the target it was made for, so a
     * tap on the other row while an upload runs changes nothing.
     */
    private UploadListener uploadListener = new ShopImageUploadListener(0);
    private UploadListener coverUploadListener = new ShopImageUploadListener(1);

    @Override
    protected BaseComponent createComponent() {
        // The layout inflated here must hold every id the generated binder requires, or binding
        // fails.
        return new BaseComponent(getActivity(), R.layout.fragment_store_manage);
    }

    @Override
    protected void initView(View rootContentView, Bundle savedInstanceState) {
        // On a first start there is no bundle, so uploadTarget keeps its default of 0, the photo.
        if (savedInstanceState != null) {
            uploadTarget = savedInstanceState.getInt("upload_target");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("upload_target", uploadTarget);
    }

    /**
     * 通过相机拍照上传
     */
    final void openCamera() {
        // Request code 1001 tells onActivityResult to read the result as a camera shot.
        startActivityForResult(IntentUtil.createJumpIntoSystemCameraIntent(),
                1001);
    }

    /**
     * 打开相册上传
     */
    final void openAlbum() {
        // Request code 1002 routes the result to the album branch in onActivityResult.
        startActivityForResult(IntentUtil.createJumpIntoSystemAlbumIntent(),
                1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick does nothing at all, not even the invalid-photo toast.
        if (resultCode == Activity.RESULT_OK) {
            // Stays null for an unknown request code, which then ends in the invalid-photo toast.
            String path = null;
            switch (requestCode) {
                case 1001:
                    // The camera branch resolves the shot against the app's image cache directory.
                    path = PhotoUtils.onActivityResultForTakePhoto(data, StoreAffiliateApplication.getApplication().getAppImageCacheDir());
                    break;

                case 1002:
                    path = PhotoUtils.onActivityResultForOpenAlbum(getActivity(), data);
                    break;

                default:
                    break;
            }

            // An empty path means no usable photo came back: no upload starts and the stored info
            // is untouched.
            if (TextUtils.isEmpty(path)) {
                ToastUtil.toast(getActivity(), getResources().getString(R.string.toast_photo_invalid));
            } else {
                // uploadTarget was set by the click handler before the dialog opened and survives
                // a recreated screen, so it still names the image being replaced.
                switch (uploadTarget) {
                    case 0:
                        // The local path is saved right after the upload starts, so showShopInfo
                        // finds a file and shows the new image at once. If the upload succeeds
                        // with a non-empty url, the listener overwrites this path with the server
                        // URL.
                        UploadHelper.uploadShopAvatar(getActivity(), path, uploadListener);
                        AppDataManager.getInstance(StoreAffiliateApplication.getApplication()).saveShopPhotoUrl(path);
                        showShopInfo();
                        break;

                    case 1:
                        // These are the same steps as the photo branch, using the cover listener
                        // and the cover setter.
                        UploadHelper.uploadShopCover(getActivity(), path, coverUploadListener);
                        AppDataManager.getInstance(StoreAffiliateApplication.getApplication()).saveShopCoverUrl(path);
                        showShopInfo();
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing on every resume shows whatever AppDataManager holds now, including values
        // saved while another screen was in front.
        showShopInfo();
    }

    private void showShopInfo() {
        ShopInfo shopInfo = AppDataManager.getInstance(StoreAffiliateApplication.getApplication()).getShopInfo();

        if (!StringUtil.isEmptyString(shopInfo.getCover())) {
            try {
                File file = new File(shopInfo.getCover());
                if (file.isFile()) {
                    coverImage.setImageURI(Uri.fromFile(file));
                } else {
                    coverImage.setImageURI(Uri.parse(shopInfo.getCover()));
                }
            } catch (Exception e) {

            }
        }

        // The photo follows the same rule as the cover, and a failure drawing one does not stop
        // the other or the name.
        if (!StringUtil.isEmptyString(shopInfo.getPhoto())) {
            try {
                File file = new File(shopInfo.getPhoto());
                if (file.isFile()) {
                    photoImage.setImageURI(Uri.fromFile(file));
                } else {
                    photoImage.setImageURI(Uri.parse(shopInfo.getPhoto()));
                }
            } catch (Exception e) {

            }
        }

        // The name is set on every redraw, without the empty check the images get.
        storeNameText.setText(shopInfo.getName());
    }

    @OnClick(R.id.store_manage_name_layout)
    void handleModifyStoreName() {
        IntentNavigator.go2ModifyStoreName(getActivity());
    }

    @OnClick(R.id.store_manage_photo_layout)
    void handleModifyStorePhoto() {
        // This is set even if the dialog is dismissed without a choice; it only matters once a
        // picked file comes back.
        uploadTarget = 0;
        new MaterialDialog.Builder(getActivity())
                .title(R.string.fragment_store_manage_modify_store_photo_title)
                .items(R.array.upload_mode)
                .itemsCallback(new PhotoSourceCallback(this))
                .show();
    }

    @OnClick(R.id.store_manage_cover_layout)
    void handleModifyStoreCover() {
        // The value 1 selects the cover branch and the cover listener in onActivityResult.
        uploadTarget = 1;
        new MaterialDialog.Builder(getActivity())
                .title(R.string.fragment_store_manage_modify_store_cover_title)
                .items(R.array.upload_mode)
                .itemsCallback(new CoverSourceCallback(this))
                .show();
    }

    @OnClick(R.id.store_manage_qr_code_image_layout)
    void handleScanStoreQCode() {
        IntentNavigator.go2StoreQCode(getActivity());
    }

    /**
     * Item 0 of upload_mode opens the camera and item 1 opens the album; any other index is
     * ignored. CoverSourceCallback does exactly the same, because the target is already held in
     * uploadTarget.
     */
    static class PhotoSourceCallback implements MaterialDialog.ListCallback {
        final StoreManageFragment fragment;

        PhotoSourceCallback(StoreManageFragment fragment) {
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

    static class CoverSourceCallback implements MaterialDialog.ListCallback {
        final StoreManageFragment fragment;

        CoverSourceCallback(StoreManageFragment fragment) {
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

    /**
     * Only onSuccess acts; start, progress and failure are ignored, so after a failed upload the
     * local path stays stored.
     */
    static class ShopImageUploadListener implements UploadListener {
        // 0: shop photo, 1: shop cover, as the fragment's uploadTarget was when the upload began
        final int uploadTarget;

        ShopImageUploadListener(int uploadTarget) {
            this.uploadTarget = uploadTarget;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onUploading(int progress) {
        }

        /**
         * response is the raw JSON response body; the stored URL comes from its "url" field.
         */
        @Override
        public void onSuccess(String response) {
            try {
                // A body that is not valid JSON throws here and is only logged. A missing or empty
                // "url" saves nothing, and neither does a target other than 0 or 1.
                JSONObject jsonObject = new JSONObject(response);
                if (this.uploadTarget == 0) {
                    String result = jsonObject.optString("url");
                    if (!StringUtil.isEmptyString(result)) {
                        AppDataManager.getInstance(StoreAffiliateApplication.getApplication()).saveShopPhotoUrl(result);
                    }
                } else if (this.uploadTarget == 1) {
                    String result = jsonObject.optString("url");
                    if (!StringUtil.isEmptyString(result)) {
                        AppDataManager.getInstance(StoreAffiliateApplication.getApplication()).saveShopCoverUrl(result);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed() {
        }
    }
}

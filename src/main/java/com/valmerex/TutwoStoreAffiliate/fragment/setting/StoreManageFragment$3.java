package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.UploadListener;

import org.json.JSONObject;

class StoreManageFragment$3 implements UploadListener {
    final StoreManageFragment fragment;
    // 0: shop photo, 1: shop cover, as the fragment's uploadTarget was when the upload began
    final int uploadTarget;

    StoreManageFragment$3(StoreManageFragment fragment, int uploadTarget) {
        this.fragment = fragment;
        this.uploadTarget = uploadTarget;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onUploading(int progress) {
    }

    /**
     * fileUrl is the raw JSON response body; the stored URL comes from its "url" field.
     */
    @Override
    public void onSuccess(String fileUrl) {
        try {
            JSONObject jsonObject = new JSONObject(fileUrl);
            if (this.uploadTarget == 0) {
                String result = jsonObject.optString("url");
                // When "url" is missing or empty, the local path saved before the upload stays in
                // place.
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

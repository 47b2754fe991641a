package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.UploadListener;

import org.json.JSONObject;

class StoreManageFragment$3 implements UploadListener {
    final StoreManageFragment fragment;

    StoreManageFragment$3(StoreManageFragment fragment) {
        this.fragment = fragment;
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
            if (this.fragment.uploadTarget == 0) {
                String result = jsonObject.optString("url");
                // When "url" is missing or empty, the local path saved before the upload stays in
                // place.
                if (!StringUtil.isEmptyString(result)) {
                    AppDataManager.getInstance(StoreAffiliateApplication.getApplication()).saveShopPhotoUrl(result);
                }
            } else if (this.fragment.uploadTarget == 1) {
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

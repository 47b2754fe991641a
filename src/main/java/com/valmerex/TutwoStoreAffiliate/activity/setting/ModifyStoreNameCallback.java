/*
 * Handles the outcome of the request that changes the store name: a progress dialog covers the
 * request, success writes the new name into the locally cached shop info and closes the screen,
 * and failure shows the response status instead.
 */
package com.valmerex.TutwoStoreAffiliate.activity.setting;

import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.model.shop.ShopInfo;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

class ModifyStoreNameCallback extends TokenAwareLoadListener {
    final ModifyStoreNameActivity activity;

    ModifyStoreNameCallback(ModifyStoreNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStart(Request request) {
        activity.component.showProgressDialog(activity.getString(R.string.loading));
    }

    @Override
    public void onLoadSuccess(Request request) {
        activity.component.hideProgressDialog();

        AppDataManager dataManager = AppDataManager.getInstance(StoreAffiliateApplication.getApplication());
        // The cached ShopInfo takes the name that was sent in the activity's shopRequest and is
        // saved before handleNetworkShopInfo is called.
        ShopInfo newShopInfo = dataManager.getShopInfo();
        newShopInfo.setName(activity.shopRequest.getShopName());
        dataManager.saveShopInfo(newShopInfo);

        dataManager.handleNetworkShopInfo();
        activity.finish();
    }

    @Override
    public void onLoadFailure(Throwable ex, Request request) {
        activity.component.hideProgressDialog();
        // The activity stays open, so the user can edit the name and send it again.
        ToastUtil.toast(activity, request.getResponseStatus());
    }
}

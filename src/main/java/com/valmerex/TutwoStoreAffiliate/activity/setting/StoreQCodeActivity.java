/*
 * Shows the shop's QR code card. initView fills in the cover, avatar, name and a QR bitmap built
 * from the shop URL, all read from AppDataManager's current ShopInfo. The share handlers read
 * ShopInfo again and build a fresh QR bitmap for the WeChat or QQ share. Download saves whatever
 * drawable the QR view holds under the application's QR file name.
 */
package com.valmerex.TutwoStoreAffiliate.activity.setting;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.helper.MediaUtils;
import com.valmerex.TutwoStoreAffiliate.helper.ShareHelper;
import com.valmerex.TutwoStoreAffiliate.model.shop.ShopInfo;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.util.BitmapUtils;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;

import java.io.File;

public class StoreQCodeActivity extends BaseActivity {
    @Bind(R.id.iv_bg) SimpleDraweeView mStoreBgView;
    @Bind(R.id.iv_avatar) SimpleDraweeView mAvatarView;
    @Bind(R.id.storeName_text) TextView storeNameText;
    @Bind(R.id.iv_qcode) ImageView qcodeImage;

    @OnClick(R.id.wechat_share_frame)
    void onClickWechatShare() {
        ShopInfo shopInfo = AppDataManager.getInstance(getApplication()).getShopInfo();
        // An empty shop URL makes the tap do nothing, since there is no text to encode.
        if (!StringUtil.isEmptyString(shopInfo.getUrl())) {
            ShareHelper.share2WeChat(this, shopInfo, MediaUtils.createQRImage(shopInfo.getUrl()));
        }
    }

    @OnClick(R.id.qq_share_frame)
    void onClickFriendShare() {
        ShopInfo shopInfo = AppDataManager.getInstance(getApplication()).getShopInfo();
        if (!StringUtil.isEmptyString(shopInfo.getUrl())) {
            ShareHelper.share2QQ(this, shopInfo, MediaUtils.createQRImage(shopInfo.getUrl()));
        }
    }

    @OnClick(R.id.download_frame)
    void onClickDownload() {
        String localUrl = StoreAffiliateApplication.getApplication().getStoreQrCodeFileName();
        // The success toast is shown only when the picture was written.
        if (BitmapUtils.saveDrawable2Sd(qcodeImage.getDrawable(), localUrl)) {
            ToastUtil.toast(this, R.string.qrcode_download_success);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base activity's action bar on this screen.
        actionBar.setVisibility(View.GONE);
        AppDataManager adManager = AppDataManager.getInstance(getApplication());
        ShopInfo shopInfo = adManager.getShopInfo();
        // cover and photo are either local file paths or remote URIs
        if (!StringUtil.isEmptyString(shopInfo.getCover())) {
            try {
                File cover = new File(shopInfo.getCover());
                if (cover.isFile()) {
                    mStoreBgView.setImageURI(Uri.fromFile(cover));
                } else {
                    mStoreBgView.setImageURI(Uri.parse(shopInfo.getCover()));
                }
            } catch (Exception e) {
            }
        }

        if (!StringUtil.isEmptyString(shopInfo.getPhoto())) {
            try {
                File ava = new File(shopInfo.getPhoto());
                if (ava.isFile()) {
                    mAvatarView.setImageURI(Uri.fromFile(ava));
                } else {
                    mAvatarView.setImageURI(Uri.parse(shopInfo.getPhoto()));
                }
            } catch (Exception e) {}
        }

        storeNameText.setText(shopInfo.getName());
        // With an empty URL, no bitmap is set on the QR view here.
        if (!StringUtil.isEmptyString(shopInfo.getUrl())) {
            qcodeImage.setImageBitmap(MediaUtils.createQRImage(shopInfo.getUrl()));
        }
    }

    @Override
    protected BaseComponent createComponent() {
        // Gives the base activity this screen's layout resource.
        return new BaseComponent(this, R.layout.ac_skel_store_qecode);
    }
}

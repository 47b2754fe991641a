package com.valmerex.TutwoStoreAffiliate.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvibex.lib.util.BitmapUtils;
import com.ixvibex.lib.util.ToastUtil;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.valmerex.TutwoStoreAffiliate.model.shop.ShopInfo;

import java.io.File;

/**
 * Shares goods and the store through the system's ACTION_SEND, to any app or to WeChat or QQ.
 */
public class ShareHelper {

    /**
     * Targets for setPackage. A wrong name only leads to the missing-client toast.
     */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    /**
     * Offers the goods' name and page address to any app that takes text.
     */
    public static void shareGoodsInfo(Context context, GoodsInfo goodsInfo) {
        Intent intent = createTextIntent(goodsInfo.getName(), goodsInfo.getUrl());
        startChooser(context, intent);
    }

    /**
     * Offers the store's name and address, with the store photo file when there is one.
     */
    public static void shareStoreUrl(Context context, ShopInfo shopInfo) {
        Intent intent = createTextIntent(shopInfo.getName(), shopInfo.getUrl());
        File photo = new File(StoreAffiliateApplication.getApplication().getStorePhotoFileName());
        if (photo.isFile()) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo));
        }
        startChooser(context, intent);
    }

    /**
     * Sends the store's QR code picture and address to WeChat; toasts when WeChat is missing.
     */
    public static void share2WeChat(Activity activity, ShopInfo shopInfo, Bitmap qrImage) {
        shareToPackage(activity, shopInfo, qrImage, WECHAT_PACKAGE, R.string.wechat_client_inavailable);
    }

    /**
     * Sends the store's QR code picture and address to QQ; toasts when QQ is missing.
     */
    public static void share2QQ(Activity activity, ShopInfo shopInfo, Bitmap qrImage) {
        shareToPackage(activity, shopInfo, qrImage, QQ_PACKAGE, R.string.qq_client_inavailable);
    }

    private static void shareToPackage(Activity activity, ShopInfo shopInfo, Bitmap qrImage,
                                       String packageName, int missingMessage) {
        Intent intent = createTextIntent(shopInfo.getName(), shopInfo.getUrl());
        // The picture travels as a file, so it is written to the QR code file first.
        String path = StoreAffiliateApplication.getApplication().getStoreQrCodeFileName();
        // Without a picture, the intent stays text/plain with the name and address only.
        if (qrImage != null) {
            BitmapUtils.saveDrawable2Sd(new BitmapDrawable(activity.getResources(), qrImage), path);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        }
        // Pinning the package skips the chooser. resolveActivity then tells whether that app is
        // installed and takes this type.
        intent.setPackage(packageName);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.toast(activity, missingMessage);
            return;
        }
        activity.startActivity(intent);
    }

    private static Intent createTextIntent(String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // A title T and a url U give T, a line break, then U. An empty title sends the url alone.
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? url : title + "\n" + url);
        return intent;
    }

    private static void startChooser(Context context, Intent intent) {
        // A chooser asks every time, even when the user has set a default app for ACTION_SEND.
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_to));
        // Adapters may hand in a non-activity context, which needs a new task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}

/*
 * Application subclass that records itself in a static field and sets up the Fresco image pipeline
 * with a disk cache under the app's storage directory. It also registers push on start and builds
 * the app's directory and file paths, creating the directories on demand. It treats one response
 * code as an expired session and routes it to the data manager's logout-and-login flow.
 */
package com.valmerex.TutwoStoreAffiliate;

import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.valmerex.TutwoStoreAffiliate.helper.PushHelper;
import com.ixvibex.lib.BaseApplication;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

import java.io.File;

public class StoreAffiliateApplication extends BaseApplication {
    /**
     * Assigned in onCreate, so getApplication returns null before that.
     */
    private static StoreAffiliateApplication instance;

    private void initFresco() {
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this);
        DiskCacheConfig.Builder diskCacheBuilder = DiskCacheConfig.newBuilder();
        diskCacheBuilder.setBaseDirectoryPath(new File(getAppCacheDir()));
        diskCacheBuilder.setBaseDirectoryName(".img");
        // 50 * 1024 * 1024 = 52,428,800 bytes for the image disk cache.
        diskCacheBuilder.setMaxCacheSize(50 * 1024 * 1024);
        builder.setMainDiskCacheConfig(diskCacheBuilder.build());
        Fresco.initialize(this, builder.build());
    }

    public static StoreAffiliateApplication getApplication() {
        return instance;
    }

    /**
     * Resolves to the app root plus "Cache" and creates the directory if it is absent.
     */
    public String getAppCacheDir() {
        String cacheDir = getAppRootDir() + File.separator + "Cache";
        if (cacheDir != null) {
            File dir = new File(cacheDir);
            if (!dir.exists()) dir.mkdirs();
        }
        return cacheDir;
    }

    public String getAppImageCacheDir() {
        // Appends "Cache" to the cache directory, giving root/Cache/Cache.
        String imgCacheDir = getAppCacheDir() + File.separator + "Cache";

        if (imgCacheDir != null) {
            File dir = new File(imgCacheDir);
            if (!dir.exists()) dir.mkdirs();
        }

        return imgCacheDir;
    }

    /**
     * Uses the external storage path when it is non-null and otherwise the internal files
     * directory, appending "StoreAffiliate" in both cases.
     */
    public String getAppRootDir() {
        String appRootDir = null;
        String sdCardDir = Environment.getExternalStorageDirectory().getPath();
        if (sdCardDir != null) {
            appRootDir = sdCardDir + File.separator + "StoreAffiliate";
        } else {
            appRootDir = getFilesDir().getPath();
            if (appRootDir != null) {
                appRootDir = appRootDir + File.separator + "StoreAffiliate";
            }
        }

        if (appRootDir != null) {
            File dir = new File(appRootDir);
            if (!dir.exists()) dir.mkdirs();
        }

        return appRootDir;
    }

    /**
     * Only builds the path inside the cache directory; no file is created.
     */
    public String getStorePhotoFileName() {
        return getAppCacheDir() + File.separator + "store_photo";
    }

    public String getStoreQrCodeFileName() {
        return getAppCacheDir() + File.separator + "store_qr_code";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initFresco();
        PushHelper.registerXGPush(this);
    }

    @Override
    public boolean verifyTokenOut(Request request) {
        boolean isUserTokenOut = false;
        if (request.getResponseRet() == 49000) {
            isUserTokenOut = true;
            ToastUtil.toast(StoreAffiliateApplication.getApplication(), R.string.msg_token_out);
            AppDataManager.getInstance(getApplication()).handleTokenInvalidOut();
        }
        return isUserTokenOut;
    }
}

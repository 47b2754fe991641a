/*
 * Runs the settings screen. The header shows the shop photo, shop name and user phone from
 * AppDataManager, and it is refreshed on every resume and whenever either of two info broadcasts
 * arrives. A label shows the size of the app cache directory. Tapping a row opens
 * SettingAdditionActivity on a numbered page, dials a service number, clears the cache, logs out
 * or starts an update check. The update check runs through pageLoader with the request built in
 * initView, and loadListener drives the progress dialog and the outcome.
 */
package com.valmerex.TutwoStoreAffiliate.activity.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.api.AppUpdateRequest;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.model.UpdateInfo;
import com.valmerex.TutwoStoreAffiliate.model.shop.ShopInfo;
import com.valmerex.TutwoStoreAffiliate.model.user.UserInfo;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ByteFormatUtil;
import com.ixvibex.lib.util.CacheClearTask;
import com.ixvibex.lib.util.FileUtils;
import com.ixvibex.lib.util.OnFinishedListener;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;

import java.io.File;

public class SettingActivity extends BaseActivity {
    @Bind(R.id.avatar) SimpleDraweeView mAvatarView;
    @Bind(R.id.text_store_name) TextView storeNameText;
    @Bind(R.id.text_phone) TextView phoneText;
    @Bind(R.id.cache_text) TextView cacheTv;
    /**
     * Used for broadcast registration, the update request and the progress dialog.
     */
    NetworkComponent pageLoader;
    /**
     * Built in initView; its result is read back in loadListener.onLoadSuccess.
     */
    AppUpdateRequest updateRequest;

    @OnClick(R.id.frame_setting_store_manage)
    void startStoreManageFrame() {
        // Page index 0 matches the store-manage case of SettingAdditionActivity.showTab; the other
        // rows pass 1, 2 and 3 for password, feedback and about.
        IntentNavigator.go2SettingAddition(this, 0);
    }

    @OnClick(R.id.frame_setting_modify_passwd)
    void startModifyPasswordFrame() {
        IntentNavigator.go2SettingAddition(this, 1);
    }

    @OnClick(R.id.frame_setting_contain_service)
    void handleContainService() {
        IntentNavigator.go2CallFrame(this, "0000-0000000");
    }

    @OnClick(R.id.frame_setting_feedback)
    void startFeedbackFrame() {
        IntentNavigator.go2SettingAddition(this, 2);
    }

    @OnClick(R.id.frame_setting_about)
    void startAboutUsFrame() {
        IntentNavigator.go2SettingAddition(this, 3);
    }

    @OnClick(R.id.frame_setting_clear_cache)
    void clearCache() {
        // When the clearing task finishes, the same cache directory is measured again, so the
        // label drops to the new total.
        OnFinishedListener listener = new OnFinishedListener() {
            @Override
            public void onFinished() {
                refreshCacheSize();
            }
        };
        String cachedir = StoreAffiliateApplication.getApplication().getAppCacheDir();
        CacheClearTask task = new CacheClearTask(this, cachedir, listener);
        task.execute();
    }

    @OnClick(R.id.frame_setting_exit_current)
    void handleExitCurrentUser() {
        // Logout runs before the login screen is opened, so the account state is cleared first.
        AppDataManager.getInstance(getApplication()).handleAccountLogout();
        IntentNavigator.go2Login(this);
    }

    @Override
    protected BaseComponent createComponent() {
        // Assigned here because initView, onResume and the receiver below all expect
        // pageLoader to exist.
        pageLoader = new NetworkComponent(this, R.layout.ac_skel_setting);
        String[] broadReceiverActions = {
                "com.valmerex.TutwoStoreAffiliate.ACTION_GET_USER_INFO",
                "com.valmerex.TutwoStoreAffiliate.ACTION_GET_SHOP_INFO"
        };
        // refresh the header whenever user or shop info is reloaded
        pageLoader.setBroadcastReceiverActions(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshShopInfo();
            }
        }, broadReceiverActions);
        return pageLoader;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This request must exist before handleCheckAppUpdate runs, because loadData receives it.
        updateRequest = new AppUpdateRequest(this);
        refreshCacheSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading again on each resume picks up shop or user data that changed while another
        // screen was in front.
        refreshShopInfo();
    }

    final void refreshShopInfo() {
        AppDataManager adManager = AppDataManager.getInstance(getApplication());
        UserInfo uInfo = adManager.getUserInfo();
        ShopInfo shopInfo = adManager.getShopInfo();
        // An empty photo leaves the avatar view as it was. An exception while resolving the photo
        // is swallowed, and the name and phone are still set.
        if (!StringUtil.isEmptyString(shopInfo.getPhoto())) {
            // the photo is either a local file path or a remote URI
            try {
                File ava = new File(shopInfo.getPhoto());
                // isFile is true only for an existing regular file, so a remote address such as an
                // http URI falls through to Uri.parse.
                if (ava.isFile()) {
                    mAvatarView.setImageURI(Uri.fromFile(ava));
                } else {
                    mAvatarView.setImageURI(Uri.parse(shopInfo.getPhoto()));
                }
            } catch (Exception e) {}
        }
        storeNameText.setText(shopInfo.getName());
        phoneText.setText(uInfo.getPhone());
    }

    final void refreshCacheSize() {
        String cachedir = StoreAffiliateApplication.getApplication().getAppCacheDir();
        // Sums the sizes of the files in the cache directory and formats the byte count as display
        // text.
        String cacheSize = ByteFormatUtil.formatByteDesNoPoint(FileUtils.getTotalSizeOfFilesInDir(cachedir));
        cacheTv.setText(cacheSize);
    }

    @OnClick(R.id.frame_setting_app_update)
    void handleCheckAppUpdate() {
        pageLoader.loadData(updateRequest, loadListener);
    }

    /**
     * Failure only closes the progress dialog and shows no message. Success closes it, and a null
     * UpdateInfo means there is no newer version, which is shown as a toast.
     */
    private LoadListener loadListener = new LoadListener() {
        @Override
        public void onLoadFailure(Throwable e, Request request) {
            pageLoader.hideProgressDialog();
        }

        @Override
        public void onLoadStart(Request request) {
            pageLoader.showProgressDialog(R.string.dialog_message_inqueue);
        }

        @Override
        public void onLoadSuccess(Request request) {
            pageLoader.hideProgressDialog();
            UpdateInfo updateInfo = updateRequest.getUpdateInfo();
            if (updateInfo != null) {
                IntentNavigator.startAppUpdateActivity(SettingActivity.this, updateInfo);
            } else {
                ToastUtil.toast(SettingActivity.this, R.string.tip_no_update_for_app);
            }
        }
    };
}

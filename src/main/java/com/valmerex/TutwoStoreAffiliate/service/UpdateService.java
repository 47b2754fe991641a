/*
 * Checks for an app update each time the service is started with an intent. On a successful load
 * with update info, it opens the update screen when the app is in the foreground, and otherwise
 * posts a notification with a title and summary taken from string resources.
 */
package com.valmerex.TutwoStoreAffiliate.service;

import android.app.Service;
import android.content.Intent;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.api.AppUpdateRequest;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.util.UpdateNotifier;
import com.valmerex.TutwoStoreAffiliate.model.UpdateInfo;
import com.ixvibex.lib.content.BaseService;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.DataLoader;
import com.ixvibex.lib.util.AppUtil;

public class UpdateService extends BaseService{

    public UpdateService(){
        super();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // When Android recreates a sticky service it may pass a null intent, and such a restart
        // does not trigger a check.
        if(null != intent){
            checkUpdate();
        }
        // START_STICKY asks the system to recreate the service if its process is killed.
        return Service.START_STICKY;
    }

    private void checkUpdate() {
        DataLoader dataLoader =new DataLoader(null);
        // The request is final so the listener can read the parsed UpdateInfo from it after the
        // load.
        final AppUpdateRequest updateRequest = new AppUpdateRequest(UpdateService.this);
        dataLoader.loadData(updateRequest,new LoadListener() {
            public void onLoadFailure(Throwable throwable, Request request) {
            }

            public void onLoadStart(Request request) {
            }

            // Failures and the start of the load are ignored, and a null UpdateInfo shows nothing,
            // so no update means no user-visible effect.
            public void onLoadSuccess(Request request) {
                UpdateInfo info = updateRequest.getUpdateInfo();
                if(null != info){
                    // The foreground test decides between showing the screen at once and leaving a
                    // notification for later.
                    if(AppUtil.isAppOnForeground(UpdateService.this)){
                        IntentNavigator.startAppUpdateActivity(UpdateService.this, info);
                    }else{
                        UpdateNotifier.notifyUpdateInfo(UpdateService.this, info,getString(R.string.notice_app_update_tip),
                                getString(R.string.notice_app_update_summary));
                    }
                }
            }
        });
    }
}

package com.valmerex.TutwoStoreAffiliate.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvibex.lib.net.DataLoader;
import com.ixvibex.lib.net.RequestManager;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.activity.main.MessageListActivity;
import com.valmerex.TutwoStoreAffiliate.channel.BindChannelIdRequest;
import com.valmerex.TutwoStoreAffiliate.channel.RemoveChannelIdRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.MessageType;
import com.valmerex.TutwoStoreAffiliate.pref.AppPreferences;

/**
 * Push: registers the device with the XG push service, keeps its token as the channel id, binds
 * that channel to the logged-in account on the store API and removes it at logout, and opens what
 * a push or a message points at.
 */
public class PushHelper {

    /**
     * Sent with the channel id so the server knows which push app the token belongs to.
     */
    private static final String APP_KEY = "tutwo_store_affiliate";

    /**
     * Created on first use by getDataLoader and kept for the whole process.
     */
    private static DataLoader dataLoader;

    /**
     * Channel requests run quietly: a failure is retried at the next start or login.
     */
    private static final LoadListener QUIET_LISTENER = new LoadListener() {
        @Override
        public void onLoadSuccess(Request request) {
        }
    };

    /**
     * Registers with the push service; the token it gives is kept as the channel id. The
     * receiver's onRegisterResult then binds it.
     */
    public static void registerXGPush(Context context) {
        // The application context, so the callback holds no screen while registration runs.
        XGPushManager.registerPush(context.getApplicationContext(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                if (data != null) {
                    // Only a non-null token replaces the stored one.
                    AppPreferences.getInstance().setPushChannelID(data.toString());
                }
            }

            // A failed registration keeps any earlier token, which bindChannelId still uses.
            @Override
            public void onFail(Object data, int errCode, String msg) {
            }
        });
    }

    /**
     * Keeps channelId and binds it when someone is logged in.
     */
    public static void bindChannelId(String channelId) {
        // An empty channelId keeps the stored one, so the call still binds the earlier token.
        if (!TextUtils.isEmpty(channelId)) {
            AppPreferences.getInstance().setPushChannelID(channelId);
        }
        bindChannelId();
    }

    /**
     * Binds the kept channel id to the logged-in account; does nothing without a token or a
     * session.
     */
    public static void bindChannelId() {
        String channelId = AppPreferences.getInstance().getPushChannelID();
        // Without a session the token stays stored and waits for a later call.
        if (TextUtils.isEmpty(channelId) || !isLoggedIn()) {
            return;
        }
        BindChannelIdRequest request = new BindChannelIdRequest();
        request.setChannelId(channelId);
        request.setAppKey(APP_KEY);
        getDataLoader().loadData(request, QUIET_LISTENER);
    }

    /**
     * Removes the kept channel id from the logged-in account; it must run before the session is
     * cleared, since the request carries the session's headers. The token itself is kept for the
     * next login.
     */
    public static void unBindChannelId() {
        String channelId = AppPreferences.getInstance().getPushChannelID();
        if (TextUtils.isEmpty(channelId) || !isLoggedIn()) {
            return;
        }
        RemoveChannelIdRequest request = new RemoveChannelIdRequest();
        request.setChannelId(channelId);
        getDataLoader().loadData(request, QUIET_LISTENER);
    }

    /**
     * Opens what a push or message points at. type is a MessageType name: message opens the
     * message list, url the inner web page of content, order and goods their detail by the id in
     * content, repo the warehouse and accountoperation the reward detail. An unknown type opens
     * nothing.
     */
    public static void dealPushResult(Context context, String type, String content) {
        MessageType messageType;
        try {
            // valueOf throws on a null or unknown name, and both end here with nothing opened. The
            // name must match the constant exactly, e.g. "order", not "Order".
            messageType = MessageType.valueOf(type);
        } catch (RuntimeException e) {
            return;
        }
        // An activity starts screens in its own task. Any other context is wrapped, so each intent
        // it starts gets NEW_TASK.
        Context launcher = context instanceof Activity ? context : new NewTaskContext(context);
        switch (messageType) {
            case message:
                // The list itself has nothing further to open for a plain message.
                if (!(context instanceof MessageListActivity)) {
                    IntentNavigator.go2MessageList(launcher);
                }
                break;
            case url:
                // url, order and goods need content; with empty content they open nothing.
                if (!TextUtils.isEmpty(content)) {
                    IntentNavigator.go2InnerWeb(launcher, content);
                }
                break;
            case order:
                if (!TextUtils.isEmpty(content)) {
                    IntentNavigator.go2OrderDetail(launcher, content);
                }
                break;
            case goods:
                if (!TextUtils.isEmpty(content)) {
                    IntentNavigator.go2GoodsDetail(launcher, content);
                }
                break;
            // repo and accountoperation do not use content.
            case repo:
                IntentNavigator.go2TutwoWareHouse(launcher);
                break;
            case accountoperation:
                IntentNavigator.go2RewardDetail(launcher);
                break;
        }
    }

    /**
     * Goes through the application, so the check works from a receiver as well as from a screen.
     */
    private static boolean isLoggedIn() {
        return AppDataManager.getInstance(StoreAffiliateApplication.getApplication()).isSessionLocalValid();
    }

    /**
     * synchronized, so two threads calling at once still end up with one shared loader.
     */
    private static synchronized DataLoader getDataLoader() {
        if (dataLoader == null) {
            dataLoader = new DataLoader(new RequestManager());
        }
        return dataLoader;
    }

    /**
     * A push click comes with the receiver's context, which is no activity: every screen it
     * starts needs a new task.
     */
    private static class NewTaskContext extends ContextWrapper {
        NewTaskContext(Context base) {
            super(base);
        }

        @Override
        public void startActivity(Intent intent) {
            // The flag is added to the caller's own intent, whatever IntentNavigator built.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            super.startActivity(intent);
        }
    }
}

// Stand-in for the Tencent XG push SDK's XGPushManager (the SDK is not in any public registry):
// only what the app calls, plus clickNotification for tests. Not the SDK itself: no push server
// is contacted; the token is made on the device.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Registration with the push service and, for tests, the click on a pushed notification.
 */
public class XGPushManager {

    private static final String PREF_NAME = "xg_push_stand_in";
    private static final String PREF_TOKEN = "token";

    /**
     * Gives the device token on the main thread: first to callback.onSuccess, then as a
     * registration result to the app's push receiver. The token stays the same across starts.
     */
    public static void registerPush(final Context context, final XGIOperateCallback callback) {
        final String token = getToken(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    // callback.onFail is never called in this stub, unlike the SDK, which calls it
                    // when registration fails.
                    callback.onSuccess(token, 0);
                }
                Intent intent = feedbackIntent(context, XGPushBaseReceiver.TYPE_REGISTER);
                intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
                context.sendBroadcast(intent);
            }
        });
    }

    /**
     * Acts as the user's tap on a notification carrying customContent (JSON text): the app's
     * push receiver gets it in onNotifactionClickedResult.
     */
    public static void clickNotification(Context context, String customContent) {
        Intent intent = feedbackIntent(context, XGPushBaseReceiver.TYPE_CLICK);
        intent.putExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, XGPushClickedResult.NOTIFACTION_CLICKED_TYPE);
        intent.putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent);
        context.sendBroadcast(intent);
    }

    private static Intent feedbackIntent(Context context, String type) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
        // Limited to the app itself, as the push service's own broadcasts are.
        intent.setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_TYPE, type);
        return intent;
    }

    private static synchronized String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(PREF_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(PREF_TOKEN, token).commit();
        }
        return token;
    }
}

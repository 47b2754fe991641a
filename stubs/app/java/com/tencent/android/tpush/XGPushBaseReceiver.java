// Stand-in for the Tencent XG push SDK's XGPushBaseReceiver: only what the app calls. Not the
// SDK itself. It turns the broadcasts that XGPushManager (the stand-in) sends into callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the app's push receiver, declared in the manifest for ACTION_FEEDBACK.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final int SUCCESS = 0;

    static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    static final String EXTRA_TYPE = "xg_feedback_type";
    static final String EXTRA_TOKEN = "xg_token";
    static final String EXTRA_ACTION_TYPE = "xg_action_type";
    static final String EXTRA_CUSTOM_CONTENT = "xg_custom_content";
    static final String TYPE_REGISTER = "register";
    static final String TYPE_CLICK = "click";

    /**
     * Hands a registration result or a notification click to the matching callback.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!ACTION_FEEDBACK.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra(EXTRA_TYPE);
        // Registration always reports SUCCESS, and only registration and clicks are dispatched
        // here. The SDK also reports failures and calls the other callbacks.
        if (TYPE_REGISTER.equals(type)) {
            onRegisterResult(context, SUCCESS, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
        } else if (TYPE_CLICK.equals(type)) {
            onNotifactionClickedResult(context, new XGPushClickedResult(
                    intent.getIntExtra(EXTRA_ACTION_TYPE, XGPushClickedResult.NOTIFACTION_CLICKED_TYPE),
                    intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
        }
    }

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onUnregisterResult(Context context, int errorCode);
}

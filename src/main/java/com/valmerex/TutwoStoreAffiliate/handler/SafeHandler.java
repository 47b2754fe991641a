/*
 * Delivers messages to subHandleMessage only while the weakly held activity still exists and is
 * not finishing; otherwise each message is dropped.
 */
package com.valmerex.TutwoStoreAffiliate.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SafeHandler extends Handler {

    /**
     * Weak, so pending messages do not keep the activity alive.
     */
    private final WeakReference<Activity> activityRef;

    public SafeHandler(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            subHandleMessage(msg);
        }
    }

    public void subHandleMessage(Message msg) {

    }
}

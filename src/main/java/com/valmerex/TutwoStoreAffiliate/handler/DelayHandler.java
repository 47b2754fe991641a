package com.valmerex.TutwoStoreAffiliate.handler;

import android.app.Activity;

/**
 * Handler for the delayed work of one activity, such as the splash's wait before the next screen.
 */
public class DelayHandler extends SafeHandler {

    public DelayHandler(Activity activity) {
        // The activity goes to SafeHandler unchanged.
        super(activity);
    }
}

/*
 * Application base that stores the running instance in a static field for getApplication,
 * initializes Fresco at startup, and leaves the token-expiry check for a request to subclasses.
 */
package com.ixvibex.lib;

import android.app.Application;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixvibex.lib.net.request.api.Request;

public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 初始化Fresco框架
        Fresco.initialize(this);
    }

    public static BaseApplication getApplication() {
        return instance;
    }


    public abstract boolean verifyTokenOut(Request request);
}

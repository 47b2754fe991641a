package com.ixvibex.lib.content;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started service that nothing binds to.
 */
public abstract class BaseService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Null refuses every bind; the service works only when started.
        return null;
    }
}

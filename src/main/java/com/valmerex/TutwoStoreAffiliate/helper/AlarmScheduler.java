package com.valmerex.TutwoStoreAffiliate.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Starts a service again and again through AlarmManager.
 */
public class AlarmScheduler {

    /**
     * Starts serviceClass now and then every intervalMillis milliseconds. Calling it again
     * replaces the earlier schedule of the same service, since the PendingIntent is the same.
     */
    public static void startCyclingService(Context context, Class<?> serviceClass, long intervalMillis) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, serviceClass);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME counts from boot, so clock changes do not move the schedule, and it
        // does not wake a sleeping device. The first run is due now.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(),
                intervalMillis, pendingIntent);
    }
}

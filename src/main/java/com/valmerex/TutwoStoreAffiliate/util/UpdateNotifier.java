/*
 * Posts the new-version notification: a tap fires a PendingIntent that opens UpdateActivity with
 * the UpdateInfo as an extra. On Android O and later the channel is created before the builder,
 * since a builder there needs a channel id. The notification always uses one fixed id and one
 * request code, so repeated calls update a single entry instead of stacking.
 */
package com.valmerex.TutwoStoreAffiliate.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.activity.UpdateActivity;
import com.valmerex.TutwoStoreAffiliate.model.UpdateInfo;

/**
 * Posts the notification that tells of a new app version.
 */
public class UpdateNotifier {

    private static final int NOTIFY_ID = 1001;
    private static final String CHANNEL_ID = "app_update";

    /**
     * Shows title and summary; a tap opens the update screen with the update under "update_info".
     * A later call replaces the earlier notification.
     */
    public static void notifyUpdateInfo(Context context, UpdateInfo info, String title, String summary) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("update_info", info);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap opens the newest update info. FLAG_IMMUTABLE is required for pending
        // intents on recent Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so this
            // can run on every call. The title doubles as the channel's user-visible name.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title,
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(summary)
                .setTicker(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Auto-cancel clears the entry once it is tapped. Posting under the same id replaces any
        // entry still showing.
        manager.notify(NOTIFY_ID, builder.build());
    }
}

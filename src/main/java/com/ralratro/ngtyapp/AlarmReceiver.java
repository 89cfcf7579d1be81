/*
 * Posts a high-priority local notification each time this receiver gets a broadcast, first
 * registering the "alarm" channel on Android 8.0 and later, where a notification must belong to a
 * channel. Tapping the notification starts MainActivity in a new, cleared task and dismisses the
 * notification.
 */
package com.ralratro.ngtyapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bootycall.fling.R;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context ctx, Intent intent) {
        // The same id is passed to both the channel and the builder, which is what places the
        // notification in this channel.
        String channelId = "alarm";
        // This needs the android SDK 8.0 or above
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel(
                channelId, "Local Notification",
                NotificationManager.IMPORTANCE_HIGH
            );

            chan.setDescription("");
            NotificationManager manager = ctx.getSystemService(NotificationManager.class);
            // Running this on every broadcast does not pile up channels, since creating a channel
            // whose id already exists does not add a second one.
            manager.createNotificationChannel(chan);
        }

        NotificationCompat.Builder notificationBuilder =
            new NotificationCompat.Builder(ctx, channelId)
                .setSmallIcon(R.drawable.notifications_icon)
                .setColor(0xFFFF0000)
                .setContentTitle(ctx.getString(R.string.notification_title))
                .setContentText(ctx.getString(R.string.notification_message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(
                    PendingIntent.getActivity(
                        ctx, 0,
                        new Intent(ctx, MainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .setAutoCancel(true);
        // The fixed id 124 makes each new alarm replace a notification still on screen instead of
        // stacking another.
        NotificationManagerCompat.from(ctx).notify(124, notificationBuilder.build());
    }
}

/*
 * Sends the alarm broadcast to AlarmReceiver and checks the notification it posts: its title, an
 * immutable content intent, and that the intent opens MainActivity.
 */
package com.ralratro.ngtyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.bootycall.fling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void broadcastPostsNotificationThatOpensMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // Robolectric delivers the broadcast through the main looper, so idling it is what runs
        // the receiver.
        shadowOf(Looper.getMainLooper()).idle();

        // 124 is the id the notification is looked up by; any other id finds nothing.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(124);
        assertEquals(app.getString(R.string.notification_title), shadowOf(notification).getContentTitle());
        // Targeting API 31+, a PendingIntent without a mutability flag throws on a device.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        // The saved intent is the one the PendingIntent wraps, whose component names the screen it
        // opens.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}

/*
 * Robolectric tests of the messages screen's time gate. openMessages() stores a received time
 * under MESSAGE_RECEIVED_TIME_KEY, then builds MainActivity and navigates to the messages
 * destination. A past time shows the message at once with its time of day. A future time keeps the
 * message hidden until the paused main looper's clock passes that time.
 */
package com.ralratro.ngtyapp.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.bootycall.fling.R;
import com.ralratro.ngtyapp.MainActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class vanessa_MessagesFragmentTest {

    /**
     * The time is committed before the activity is built, so the screen finds it when it is
     * created.
     */
    private static Activity openMessages(long messageTime) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("MESSAGE_RECEIVED_TIME_KEY", messageTime).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.messagesFragment);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pastTimeShowsMessageWithItsTime() {
        // One hour back with the minute forced to 5. The expected text is the hour as a plain int
        // followed by ":05", so a time of 14:05 must read "14:05"; an hour below ten is expected
        // without a leading zero.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.HOUR_OF_DAY, -1);
        time.set(Calendar.MINUTE, 5);
        Activity activity = openMessages(time.getTimeInMillis());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.fake_message).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.placeholder_text).getVisibility());
        assertEquals(time.get(Calendar.HOUR_OF_DAY) + ":05",
                ((TextView) activity.findViewById(R.id.message_time)).getText().toString());
    }

    /**
     * The message is due 60 s after now. Idling the main looper for 61 s moves Robolectric's clock
     * past that moment, which runs the delayed step that shows the message.
     */
    @Test
    public void futureTimeShowsMessageOnlyOnceItComes() {
        Activity activity = openMessages(System.currentTimeMillis() + 60_000);
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.fake_message).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fake_message).getVisibility());
    }
}

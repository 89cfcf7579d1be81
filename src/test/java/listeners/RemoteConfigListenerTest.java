/*
 * Starts MainActivity while Remote Config reads a temporary properties file. It then runs the main
 * looper and checks that the three fetched values were copied into the default SharedPreferences.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralratro.ngtyapp.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigListenerTest {

    @Test
    public void remoteValuesAreStoredInPrefs() throws Exception {
        File file = File.createTempFile("remote", ".properties");
        // The rate flag is written as 1, not true, yet the test expects it to be stored as boolean
        // true.
        Files.writeString(file.toPath(), "vanessa_wv_flag=true\nvanessa_wv_url=https://example.com/wv\nvanessa_rate_flag=1\n");
        // The property must be set while the activity starts, because that is when the fetch reads
        // it. The finally block clears it even if setup throws, so later tests in the same JVM
        // fetch no file.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // Task listeners run on the main looper, so idling it lets the fetch's listener write
            // the preferences before they are read.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getBoolean("WEBVIEW_FLAG_KEY", false));
        assertEquals("https://example.com/wv", prefs.getString("WEBVIEW_URL_KEY", null));
        assertTrue(prefs.getBoolean("SHOWRATE_FLAG_KEY", false));
    }
}

/*
 * Checks MainActivity's web view while the device is offline. A link handed to its WebViewClient
 * must not load: the view shows about:blank and an alert reads "Sorry, no connection". Clicking
 * the alert's positive button then loads the link that was stopped.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.ralratro.ngtyapp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class RetryClickListenerTest {

    @Test
    public void offlineLinkShowsDialogWhoseRetryLoadsTheUrl() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showWebView();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network stays non-null but reports DISCONNECTED. So the offline check has to
        // read the network's state, not just whether a network exists.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        WebView webView = activity.getBinding().webView;

        // Calls the client directly, as WebView would when a link is followed. The alert and the
        // about:blank load happen during this call.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/next");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sorry, no connection", shadowOf(dialog).getMessage().toString());
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the click posted to the main looper before the last loaded URL is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/next", shadowOf(webView).getLastLoadedUrl());
    }
}

/*
 * Robolectric tests of MainActivity: the first screen after launch, and how the web view's chrome
 * client answers the page's camera permission and file chooser requests. The inner classes record
 * what the client does with each request, so a test can check whether and how the page was
 * answered. showWebView builds a fresh activity, switches it to the web view and keeps activity
 * and webView in fields for the client tests.
 */
package com.ralratro.ngtyapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.navigation.Navigation;

import com.bootycall.fling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView webView;

    @Test
    public void startsOnTheSplashScreenWithGetStarted() {
        // setup runs the lifecycle to resumed; idling then lets the nav host reach its start
        // destination.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.splashScreenFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.get_started).getVisibility());
    }

    /** What the page's file input is given. */
    private static final class FileInput implements ValueCallback<Uri[]> {
        /**
         * Set on any call, so a null value still counts as an answer; WebView expects the callback
         * to be called once onShowFileChooser returns true, with null meaning cancel.
         */
        boolean answered;
        Uri[] files;

        @Override
        public void onReceiveValue(Uri[] value) {
            answered = true;
            files = value;
        }
    }

    /**
     * A minimal chooser request for one image file, without capture, title or filename hint.
     */
    private static final class Params extends WebChromeClient.FileChooserParams {
        public int getMode() { return MODE_OPEN; }
        public String[] getAcceptTypes() { return new String[] {"image/*"}; }
        public boolean isCaptureEnabled() { return false; }
        public CharSequence getTitle() { return null; }
        public String getFilenameHint() { return null; }
        public Intent createIntent() { return null; }
    }

    /**
     * Requests only video capture, that is the camera, and records grant or deny so the test can
     * tell which the client chose.
     */
    private static final class CameraRequest extends PermissionRequest {
        String[] granted;
        boolean denied;

        public Uri getOrigin() { return Uri.parse("https://example.org/"); }
        public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
        public void grant(String[] resources) { granted = resources; }
        public void deny() { denied = true; }
    }

    /**
     * The returned client is the one the activity installed on its web view.
     */
    private WebChromeClient showWebView() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showWebView();
        webView = activity.findViewById(R.id.webview);
        return shadowOf(webView).getWebChromeClient();
    }

    /**
     * The dialog's button handler posts its work to the main looper, so the click only takes
     * effect after idling.
     */
    private static void answerLatestDialog(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageGetsTheCameraOnlyWhenTheUserAllows() {
        WebChromeClient client = showWebView();
        CameraRequest allowed = new CameraRequest();
        // The client asks the user first, so nothing is granted until the dialog is answered.
        client.onPermissionRequest(allowed);
        assertNull(allowed.granted);
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        // Allowing grants exactly the requested resources.
        assertArrayEquals(new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE}, allowed.granted);

        CameraRequest refused = new CameraRequest();
        client.onPermissionRequest(refused);
        // Refusing denies the request and grants nothing.
        answerLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(refused.denied);
        assertNull(refused.granted);
    }

    @Test
    public void fileInputIsAnsweredWhenOfflineOrCameraRefused() {
        WebChromeClient client = showWebView();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network makes the device look offline; the original is kept to restore it.
        shadowOf(manager).setActiveNetworkInfo(null);
        FileInput offline = new FileInput();
        // Offline, the client still claims the request and answers it at once with null, so the
        // page is not left waiting.
        assertTrue(client.onShowFileChooser(webView, offline, new Params()));
        assertTrue(offline.answered);
        assertNull(offline.files);

        shadowOf(manager).setActiveNetworkInfo(network);
        FileInput refused = new FileInput();
        client.onShowFileChooser(webView, refused, new Params());
        // Online but without camera permission, the answer waits for the permission result.
        assertFalse(refused.answered);
        // Delivering a denied camera result straight to the activity completes the pending chooser
        // with null.
        activity.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(refused.answered);
        assertNull(refused.files);
    }

    @Test
    public void cancelledChooserGivesThePageNoFile() {
        // Granting the camera permission and registering an app for ACTION_IMAGE_CAPTURE lets the
        // client go straight to a chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "org.example.camera";
        camera.activityInfo.name = "org.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        WebChromeClient client = showWebView();
        FileInput input = new FileInput();
        client.onShowFileChooser(webView, input, new Params());
        // The chooser is started for a result, with a photo file already prepared.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(activity.getPhotoFile());
        // Cancelling returns RESULT_CANCELED with no data, which must answer the page with null.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertTrue(input.answered);
        assertNull(input.files);
    }
}

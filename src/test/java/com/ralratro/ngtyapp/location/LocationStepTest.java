/*
 * Robolectric tests of the location step, reached by navigating MainActivity's graph straight to
 * the location destination and clicking its button. With the coarse location permission granted,
 * the step moves to the terms screen and passes the last known latitude and longitude as float
 * arguments. If the permission answer fails or is denied, the step stays put, and a denial shows a
 * dialog whose positive button opens the app's system settings page. The activity and
 * NavController from clickLocationButton() stay in fields so that later clicks and assertions use
 * the same navigation state.
 */
package com.ralratro.ngtyapp.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bootycall.fling.R;
import com.ralratro.ngtyapp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The location step, through MainActivity's navigation. */
@RunWith(RobolectricTestRunner.class)
public class LocationStepTest {
    private MainActivity activity;
    private NavController nav;

    /**
     * Builds a fresh activity, shows the location destination, idles so its fragment exists, then
     * presses its button.
     */
    private void clickLocationButton() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
        nav.navigate(R.id.locationFragment);
        shadowOf(Looper.getMainLooper()).idle();
        clickButtonOfShownScreen();
    }

    /**
     * Looks up the shown fragment again on every call, so after back navigation it clicks the view
     * that is on screen now. The idle afterwards runs the work the click posted, such as the
     * navigation.
     */
    private void clickButtonOfShownScreen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Granting the permission before the click means the button goes straight to the lookup
     * without a permission request.
     */
    @Test
    public void grantedLeadsToTermsWithLastKnownLocationAndBackStaysOnLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // 52.5, 13.25 and 48.25 are exact in binary floating point, so the argument checks below
        // can use a zero tolerance.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5);
        fix.setLongitude(13.25);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        clickLocationButton();

        assertEquals(R.id.tosFragment, nav.getCurrentDestination().getId());
        // The terms entry's arguments carry the fix as floats under "latitude" and "longitude".
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals(52.5f, args.getFloat("latitude"), 0f);
        assertEquals(13.25f, args.getFloat("longitude"), 0f);

        // Back shows the location screen and stays there; asking again goes on with the new fix.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.locationFragment, nav.getCurrentDestination().getId());
        // The second fix differs only in latitude, so getting 48.25 shows the second click reads
        // the location again instead of reusing the first result.
        fix.setLatitude(48.25);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        clickButtonOfShownScreen();
        assertEquals(R.id.tosFragment, nav.getCurrentDestination().getId());
        assertEquals(48.25f, nav.getCurrentBackStackEntry().getArguments().getFloat("latitude"), 0f);
    }

    /**
     * No permission is granted here, so the click makes a permission request, which Robolectric
     * records with its request code and names.
     */
    @Test
    public void failedLookupLetsTheUserAskAgain() {
        clickLocationButton();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The answer reads granted while the app still holds no permission, so the lookup fails.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // After the failed lookup the step stays on the location screen, and its button still
        // works.
        assertEquals(R.id.locationFragment, nav.getCurrentDestination().getId());

        // With the permission really granted, the same button now reaches the terms screen, even
        // though this test never sets a last known location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        clickButtonOfShownScreen();
        assertEquals(R.id.tosFragment, nav.getCurrentDestination().getId());
    }

    /**
     * The denial is delivered by hand with the recorded request code, as the system would after a
     * refusal.
     */
    @Test
    public void deniedShowsDialogWhoseOpenSettingsStartsAppDetails() {
        clickLocationButton();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog shown last is the denial dialog; it is cast to the androidx AlertDialog so
        // its buttons can be read.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.action_cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(activity.getString(R.string.action_open_settings), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // Settings' app details screen takes the app as a "package:" URI built from the package
        // name.
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
    }
}

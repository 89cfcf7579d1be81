// Stand-in for the fused location provider client (play-services-location's client needs Google
// Play services): answers getLastLocation() from the platform's last known locations.
package geo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LocationClient {
    private final Context context;
    private final LocationManager manager;

    public LocationClient(Activity activity) {
        // The application's context: the view model holding this client outlives the activity.
        context = activity.getApplicationContext();
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known location of the enabled providers, or null when none has one. Like the
     * real client's, the task fails when the app holds no location permission.
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        if (!granted(Manifest.permission.ACCESS_COARSE_LOCATION) && !granted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return Tasks.forException(new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission"));
        }
        Location newest = null;
        // Picks the newest fix over the platform's enabled providers, where the real client
        // returns the fused provider's own last fix, so the two can differ.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}

/*
 * Is attached to the task that applies Remote Config settings. When that task completes, it starts
 * fetchAndActivate. On success, it copies three remote values into the default shared preferences
 * under the keys the app reads elsewhere.
 */
package listeners;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Runs once Remote Config's settings are set: fetches and activates the remote values, then
 * stores the web view flag and url and the rate flag in the preferences the app reads. A failed
 * fetch leaves the stored values as they were.
 */
public final class RemoteConfigListener implements OnCompleteListener<Void> {
    /**
     * These are parameter names in Remote Config; the preference keys written below are separate
     * names.
     */
    public static final String WEBVIEW_FLAG_REMOTE_KEY = "vanessa_wv_flag";
    public static final String WEBVIEW_URL_REMOTE_KEY = "vanessa_wv_url";
    public static final String SHOWRATE_FLAG_REMOTE_KEY = "vanessa_rate_flag";

    public final FirebaseRemoteConfig remoteConfig;
    public final Context context;

    public RemoteConfigListener(FirebaseRemoteConfig remoteConfig, Context context) {
        this.remoteConfig = remoteConfig;
        this.context = context;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // The settings task's own outcome is not checked, so the fetch starts whether or not that
        // task succeeded.
        remoteConfig.fetchAndActivate().addOnCompleteListener(fetched -> {
            if (!fetched.isSuccessful()) {
                return;
            }
            // All three values are written in one edit, so readers never see a mix of old and new
            // values; a parameter missing remotely gives Remote Config's default of false or an
            // empty string.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean("WEBVIEW_FLAG_KEY", remoteConfig.getBoolean(WEBVIEW_FLAG_REMOTE_KEY))
                    .putString("WEBVIEW_URL_KEY", remoteConfig.getString(WEBVIEW_URL_REMOTE_KEY))
                    .putBoolean("SHOWRATE_FLAG_KEY", remoteConfig.getBoolean(SHOWRATE_FLAG_REMOTE_KEY))
                    .apply();
        });
    }
}

/*
 * Decides once, at construction, whether data collection is on for one named component and keeps
 * the answer in dataCollectionEnabled. On Android N and later it reads device-protected storage,
 * which can be read before the user unlocks the device. Each name gets its own preferences file,
 * made of the fixed prefix plus that name.
 */
package app.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import com.google.android.gms.common.logging.Logger;

public class DataCollectionConfig {
    public final Logger logger;
    public final SharedPreferences preferences;
    public final Context context;
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String name, Logger logger) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = ContextCompat.createDeviceProtectedStorageContext(context);
        }

        this.context = context;
        this.preferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + name, Context.MODE_PRIVATE);
        this.logger = logger;
        // This call must come after context and preferences are assigned, because readEnabledState
        // reads both.
        this.dataCollectionEnabled = this.readEnabledState();
    }

    // Stored preference first, then the manifest meta-data, enabled by default.
    private boolean readEnabledState() {
        if(this.preferences.contains("firebase_data_collection_default_enabled")) {
            return this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager pm = this.context.getPackageManager();
                if (pm != null) {
                    ApplicationInfo ai = pm.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                    if (ai != null && ai.metaData != null && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        // Bundle.getBoolean returns false if the key holds a value that is not a
                        // boolean.
                        return ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package cannot be found, collection counts as enabled and the constructor
                // does not fail.
                return true;
            }

            // This line is reached when there is no PackageManager, no meta-data, or no such key,
            // so the default is enabled.
            return true;
        }
    }
}

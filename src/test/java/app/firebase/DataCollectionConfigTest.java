/*
 * Checks the order DataCollectionConfig reads its flag in: app preferences first, then manifest
 * meta-data, then a default of true. Each step adds one source to the same application and builds
 * a new config.
 */
package app.firebase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void flagComesFromPrefsThenManifestThenTrue() {
        // No source is set yet, so the default true applies.
        assertTrue(new DataCollectionConfig(context, "app", null).dataCollectionEnabled);

        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_data_collection_default_enabled", false);
        // The manifest meta-data is replaced through Robolectric's package manager shadow; false
        // there overrides the default.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(new DataCollectionConfig(context, "app", null).dataCollectionEnabled);

        // The preference file sits in device-protected storage and ends with the same "app" name
        // the config is built with; true there wins over the manifest's false.
        ContextCompat.createDeviceProtectedStorageContext(context).getSharedPreferences("com.google.firebase.common.prefs:app", Context.MODE_PRIVATE)
                .edit().putBoolean("firebase_data_collection_default_enabled", true).commit();
        assertTrue(new DataCollectionConfig(context, "app", null).dataCollectionEnabled);
    }
}

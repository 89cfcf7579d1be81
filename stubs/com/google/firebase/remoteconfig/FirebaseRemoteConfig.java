// Stand-in for Firebase Remote Config (firebase-config), which no registry serves. A fetch reads
// the parameters from the properties file (key=value lines) that the system property
// "firebase.remoteconfig.file" names; with no file named, or one that can't be read, the fetch
// fails as an unreachable server would. Activating makes the fetched parameters the ones the
// getters answer; a missing one answers the Remote Config default (0, "", false).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";

    // The strings Remote Config reads as true.
    private static final Pattern TRUE_VALUES = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    // The minimum fetch interval is kept but not applied: a fetch reads a local file, so each
    // fetch sees the file as it is now.
    private FirebaseRemoteConfigSettings settings;
    private Properties activeValues = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            // Built without any FirebaseApp. The library's getInstance() needs the default
            // FirebaseApp initialised and throws IllegalStateException otherwise.
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Fetches the parameters and activates them. The result is true when the activated
     * parameters differ from the ones active before; a failed fetch keeps the active parameters.
     */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null) {
            // Fails at once with an IOException. The library's fetch tasks complete later and fail
            // with FirebaseRemoteConfigException subclasses.
            return Tasks.forException(new IOException("No Remote Config file: set " + FILE_PROPERTY));
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            fetched.load(reader);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            boolean changed = !fetched.equals(activeValues);
            activeValues = fetched;
            return Tasks.forResult(changed);
        }
    }

    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(activeValues.getProperty(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized String getString(String key) {
        return activeValues.getProperty(key, "");
    }

    public synchronized boolean getBoolean(String key) {
        return TRUE_VALUES.matcher(activeValues.getProperty(key, "").trim()).matches();
    }
}

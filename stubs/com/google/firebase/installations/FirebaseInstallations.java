// Stand-in for firebase-installations' FirebaseInstallations, which registers an installation id
// with a server: here the id is made on this device on first use and kept in the app's
// preferences "com.google.firebase.installations", so it stays the same for the installation.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {
    private final SharedPreferences prefs;

    public FirebaseInstallations(Context context) {
        prefs = context.getSharedPreferences("com.google.firebase.installations", Context.MODE_PRIVATE);
    }

    public synchronized Task<String> getId() {
        String id = prefs.getString("id", null);
        if (id == null) {
            // Uses a UUID string. The library's installation ids are 22-character URL-safe base64
            // strings.
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return Tasks.forResult(id);
    }
}

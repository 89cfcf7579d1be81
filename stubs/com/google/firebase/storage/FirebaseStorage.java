// Stand-in for Firebase Storage (firebase-storage), which no registry serves: the bucket is the
// local folder that the system property "firebase.storage.dir" names. References are paths under
// that folder; each prints as gs://<folder name>/<path>. With no folder named, every list or read
// fails as an unreachable server would.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    public static final String DIR_PROPERTY = "firebase.storage.dir";

    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The bucket's root. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The reference that a gs://bucket/path address names; the bucket must be this one. */
    public StorageReference getReferenceFromUrl(String url) {
        String prefix = "gs://" + getBucket() + "/";
        if (!url.startsWith(prefix)) {
            throw new IllegalArgumentException("Not an address in this bucket: " + url);
        }
        return new StorageReference(this, url.substring(prefix.length()));
    }

    /** The bucket's folder, read from the setting at each call; null when none is set. */
    File getRoot() {
        String dir = System.getProperty(DIR_PROPERTY);
        return dir == null ? null : new File(dir);
    }

    String getBucket() {
        File root = getRoot();
        return root == null ? "" : root.getAbsoluteFile().getName();
    }
}

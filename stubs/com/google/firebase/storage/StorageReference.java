// Stand-in for Firebase Storage's StorageReference (firebase-storage, not served): a path in the
// local bucket folder of FirebaseStorage. Listing and reading complete at once, from the folder.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** The files directly in this folder, by name; a folder that does not exist holds none. */
    public Task<ListResult> listAll() {
        File root = storage.getRoot();
        if (root == null) {
            return Tasks.forException(new FileNotFoundException("No storage folder: set " + FirebaseStorage.DIR_PROPERTY));
        }
        List<StorageReference> items = new ArrayList<>();
        File[] files = new File(root, path).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                // Subfolders are left out, where the real listAll gives them as the result's
                // prefixes.
                if (file.isFile()) {
                    items.add(child(file.getName()));
                }
            }
        }
        return Tasks.forResult(new ListResult(items));
    }

    /** The item's bytes; an item larger than maxDownloadSizeBytes fails. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File root = storage.getRoot();
        if (root == null) {
            return Tasks.forException(new FileNotFoundException("No storage folder: set " + FirebaseStorage.DIR_PROPERTY));
        }
        File file = new File(root, path);
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new IOException("The maximum allowed buffer size was exceeded: " + this));
        }
        try {
            // A missing item fails with the IOException of the read, while the real client fails
            // such a download with a StorageException.
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public String toString() {
        return "gs://" + storage.getBucket() + "/" + path;
    }
}

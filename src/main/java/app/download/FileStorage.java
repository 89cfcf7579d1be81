/*
 * Fixes the folder for downloaded modules as assetpacks under the app's files directory.
 */
package app.download;

import android.content.Context;

import java.io.File;

/** Where downloaded modules are kept: a folder in the app's files. */
public final class FileStorage {

    public final File root;

    public FileStorage(Context context) {
        // The folder is only named here, not created.
        this.root = new File(context.getFilesDir(), "assetpacks");
    }
}

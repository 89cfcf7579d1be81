// Stand-in for the app store's asset-module service, which is outside code. It answers from a
// local folder that the system property "asset.modules.dir" points at, laid out as
// <dir>/<session_id>/<module_name>/<slice_id>/<chunk_number>.
package internal;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public final class AssetModuleService implements RemoteService {

    public static final String DIR_PROPERTY = "asset.modules.dir";
    // The service's error codes: no such download, and no service to ask.
    public static final int DOWNLOAD_NOT_FOUND = -4;
    public static final int API_NOT_AVAILABLE = -5;

    @Override
    public void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, Callback callback) {
        answer(chunkFile(chunk), callback, new Bundle());
    }

    @Override
    public void notifyModuleCompleted(String packageName, Bundle module, Bundle options, Callback callback) {
        File session = sessionDir(module);
        answer(session == null ? null : new File(session, module.getString("module_name")), callback, new Bundle());
    }

    @Override
    public void getChunkFileDescriptor(String packageName, Bundle chunk, Bundle options, Callback callback) {
        File file = chunkFile(chunk);
        Bundle result = new Bundle();
        if (file != null && file.isFile()) {
            try {
                result.putParcelable("chunk_file_descriptor", ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            } catch (FileNotFoundException e) {
                file = null;
            }
        }
        answer(file, callback, result);
    }

    // Answers with result when file exists, else with the error code.
    private static void answer(File file, Callback callback, Bundle result) {
        if (file != null && file.exists()) {
            callback.onResult(result);
            return;
        }
        Bundle error = new Bundle();
        error.putInt("error_code", System.getProperty(DIR_PROPERTY) == null ? API_NOT_AVAILABLE : DOWNLOAD_NOT_FOUND);
        callback.onError(error);
    }

    private static File sessionDir(Bundle request) {
        String dir = System.getProperty(DIR_PROPERTY);
        return dir == null ? null : new File(dir, String.valueOf(request.getInt("session_id")));
    }

    private static File chunkFile(Bundle chunk) {
        File session = sessionDir(chunk);
        if (session == null) {
            return null;
        }
        File slice = new File(new File(session, chunk.getString("module_name")), chunk.getString("slice_id"));
        return new File(slice, String.valueOf(chunk.getInt("chunk_number")));
    }
}

/*
 * Declares the asset-module service's three calls. Each call passes the package name, a request
 * bundle and an options bundle, and the answer comes back later through a Callback.
 */
package internal;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The asset-module service. Each call names the calling package, the request and the options,
 * and answers through the callback.
 */
public interface RemoteService {

    /** Receives the answer to one call. */
    interface Callback {
        void onResult(Bundle result);

        // error holds the "error_code".
        void onError(Bundle error);
    }

    /**
     * RemoteException reports a failure of the binder call itself, separately from any error that
     * arrives through the callback.
     */
    void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, Callback callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle module, Bundle options, Callback callback) throws RemoteException;

    // The result holds the chunk's ParcelFileDescriptor under "chunk_file_descriptor".
    void getChunkFileDescriptor(String packageName, Bundle chunk, Bundle options, Callback callback) throws RemoteException;
}

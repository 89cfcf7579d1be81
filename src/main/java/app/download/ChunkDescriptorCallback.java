/*
 * Callback that completes a chunk request with the file descriptor the service sends back.
 */
package app.download;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes source with the chunk's file descriptor from the service's answer. */
public final class ChunkDescriptorCallback extends ChunkTransferredCallback<ParcelFileDescriptor> {

    public ChunkDescriptorCallback(SessionManager owner, TaskCompletionSource<ParcelFileDescriptor> source) {
        // No fixed result; onResult is overridden to read it from the bundle.
        super(owner, source, null);
    }

    @Override
    public void onResult(Bundle bundle) {
        // A bundle without the key gives null, and an already completed task stays unchanged.
        source.trySetResult(bundle.getParcelable("chunk_file_descriptor"));
    }
}

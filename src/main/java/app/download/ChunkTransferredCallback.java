/*
 * Callback for the remote service that completes a task with a preset value on success or fails it
 * with the service's error code. Both paths use the try variants, so whichever answer comes second
 * is ignored rather than throwing.
 */
package app.download;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import internal.RemoteService;

/** Completes source with result when the service answers, or fails it with the error code. */
public class ChunkTransferredCallback<T> implements RemoteService.Callback {

    public final SessionManager owner;
    public final TaskCompletionSource<T> source;
    /**
     * Value handed to the task on success; ChunkDescriptorCallback passes null here.
     */
    public final T result;

    public ChunkTransferredCallback(SessionManager owner, TaskCompletionSource<T> source, T result) {
        this.owner = owner;
        this.source = source;
        this.result = result;
    }

    @Override
    public void onResult(Bundle bundle) {
        source.trySetResult(result);
    }

    @Override
    public void onError(Bundle error) {
        // A missing error_code reads as 0.
        int code = error.getInt("error_code");
        // The owner's package name identifies which session failed.
        SessionManager.logger.log(Log.ERROR, "onError(%d) for %s", new Object[]{code, owner.packageName});
        source.trySetException(new RuntimeException("Asset module service error " + code));
    }
}

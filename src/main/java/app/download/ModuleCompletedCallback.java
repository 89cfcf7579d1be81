/*
 * A chunk-transfer callback for one module's completion call. It keeps the session id and module
 * name only so a failure can be logged with them, and passes the owner, task source and module
 * index up to ChunkTransferredCallback.
 */
package app.download;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes source with the module's index once the service has recorded the module. */
public final class ModuleCompletedCallback extends ChunkTransferredCallback<Integer> {

    public final int sessionId;
    public final String moduleName;

    public ModuleCompletedCallback(SessionManager owner, TaskCompletionSource<Integer> source, int sessionId, String moduleName, int moduleIndex) {
        super(owner, source, moduleIndex);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
    }

    @Override
    public void onError(Bundle error) {
        // Logs which session and module failed before the error goes on to the superclass's
        // handling.
        SessionManager.logger.log(Log.ERROR, "notifyModuleCompleted(session=%d, %s) failed", new Object[]{sessionId, moduleName});
        super.onError(error);
    }
}

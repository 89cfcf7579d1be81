/*
 * Sends one notifyModuleCompleted call for a session module, with a bundle of session_id and
 * module_name and the shared options from SessionManager. The reply goes to a
 * ModuleCompletedCallback built from the owner, callback, the session id, the module name and
 * moduleIndex.
 */
package app.download;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteService;
import internal.RemoteTask;
import com.google.android.gms.tasks.TaskCompletionSource;

// Tells the service that a module of a session has been completed.
public final class ModuleCompletedTask extends RemoteTask {

    public final SessionManager owner;
    public final int sessionId;
    public final String moduleName;
    public final TaskCompletionSource callback;
    /**
     * Passed only to the reply callback; the bundle sent to the service does not carry it.
     */
    public final int moduleIndex;

    @Override
    public final void execute() {
        try {
            RemoteService service = owner.connection.service;
            String packageName = owner.packageName;
            int session = this.sessionId;
            String module = this.moduleName;
            // Unlike the chunk tasks, the bundle is built inline and carries just these two keys.
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", session);
            bundle.putString("module_name", module);
            service.notifyModuleCompleted(packageName, bundle, SessionManager.buildOptions(), new ModuleCompletedCallback(this.owner, this.callback, this.sessionId, this.moduleName, this.moduleIndex));
        } catch (RemoteException e) {
            SessionManager.logger.error(e, "notifyModuleCompleted");
        }
    }

    public ModuleCompletedTask(SessionManager owner, TaskCompletionSource taskCompletionSource, int sessionId, String moduleName, TaskCompletionSource taskCompletionSource2, int moduleIndex) {
        super(taskCompletionSource);
        this.owner = owner;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = taskCompletionSource2;
        this.moduleIndex = moduleIndex;
    }
}

/*
 * Runs one remote call about a single chunk of a download session. Mode 0 reports the chunk as
 * transferred, and any other mode asks for the chunk's file descriptor. Both calls send the same
 * chunk bundle and options and hand the reply to a callback object that holds callback. If the
 * binder call throws, callback is failed right here.
 */
package app.download;

import android.os.RemoteException;
import android.util.Log;

import internal.RemoteTask;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ChunkTransferTask extends RemoteTask {

    public final SessionManager owner;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkId;
    /**
     * Completed by the reply callback or, on a RemoteException, failed with it wrapped; it is a
     * different completion source from the one given to the superclass.
     */
    public final TaskCompletionSource callback;

    /**
     * Only 0 selects notifyChunkTransferred; every other value, for example 1, selects
     * getChunkFileDescriptor.
     */
    public final int mode;

    public ChunkTransferTask(SessionManager sessionManagerObj, TaskCompletionSource taskCompletionSource, int sessionId, String moduleName, String sliceId, int chunkId, TaskCompletionSource sessionListenerTaskCompletionSource, int mode) {
        super(taskCompletionSource);
        this.mode = mode;
        owner = sessionManagerObj;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkId = chunkId;
        this.callback = sessionListenerTaskCompletionSource;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                try {
                    // The chunk bundle is built from the four identifiers held by this task, and
                    // the owner supplies both the service connection and the package name.
                    owner.connection.service.notifyChunkTransferred(owner.packageName, SessionManager.buildChunkBundle(sessionId, moduleName, sliceId, chunkId), SessionManager.buildOptions(), new ChunkTransferredCallback<>(owner, callback, null));
                } catch (RemoteException e) {
                    // As in the other mode, a failed call also fails callback.
                    SessionManager.logger.error(e, "notifyChunkTransferred");
                    callback.setException(new RuntimeException(e));
                }
                break;
            // Any mode other than 0 ends here, so no mode value is ever rejected.
            default:
                try {
                    owner.connection.service.getChunkFileDescriptor(owner.packageName, SessionManager.buildChunkBundle(sessionId, moduleName, sliceId, chunkId), SessionManager.buildOptions(), new ChunkDescriptorCallback(owner, callback));
                } catch (RemoteException e2) {
                    // The failure also fails callback, with the RemoteException wrapped in a
                    // RuntimeException.
                    SessionManager.logger.log(Log.ERROR, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{moduleName, sliceId, chunkId, sessionId});
                    callback.setException(new RuntimeException(e2));
                }
        }
    }
}

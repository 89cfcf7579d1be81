/*
 * Subclasses put the remote call in execute. run wraps it so that any exception fails the
 * completion source instead of escaping to the executing thread.
 */
package internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A call to the remote service, run later. Anything it throws fails its completion source. */
public abstract class RemoteTask implements Runnable {

    public final TaskCompletionSource source;

    public RemoteTask(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // With a null source the exception is dropped; trySetException leaves an already
            // completed source unchanged.
            if (source != null) {
                source.trySetException(e);
            }
        }
    }
}

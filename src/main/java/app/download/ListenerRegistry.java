/*
 * Holder that ties the update listener registry to the context, the session manager and its input.
 */
package app.download;

import android.content.Context;

/** The registry of listeners for download updates, with what it reports through. */
public final class ListenerRegistry {

    public final Context context;
    public final SessionManager sessionManager;
    public final RegistryInput input;

    public ListenerRegistry(Context context, SessionManager sessionManager, RegistryInput input) {
        this.context = context;
        this.sessionManager = sessionManager;
        this.input = input;
    }
}

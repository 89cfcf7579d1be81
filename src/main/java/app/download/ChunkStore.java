/*
 * Holder that ties the chunk store to session state, listeners, package info and an executor;
 * FourArgFactory builds it for any kind but 0.
 */
package app.download;

import java.util.concurrent.Executor;

/** The store of session chunks, with the parts it reads and reports through. */
public final class ChunkStore {

    public final SessionState sessionState;
    public final ListenerRegistry registry;
    public final PackageInfoSource packageInfo;
    public final Executor executor;

    public ChunkStore(SessionState sessionState, ListenerRegistry registry, PackageInfoSource packageInfo, Executor executor) {
        this.sessionState = sessionState;
        this.registry = registry;
        this.packageInfo = packageInfo;
        this.executor = executor;
    }
}

/*
 * Holder of the installer's collaborators: session state, listeners, chunk store, executor and
 * package info, all set once in the constructor.
 */
package app.download;

import java.util.concurrent.Executor;

/** Puts session chunks in place, with the parts it reads and reports through. */
public final class Installer {

    public final SessionState sessionState;
    public final ListenerRegistry registry;
    /**
     * Needs a ChunkStore, so InstallerFactory resolves that store before building the installer.
     */
    public final ChunkStore chunkStore;
    public final Executor executor;
    public final PackageInfoSource packageInfo;

    public Installer(SessionState sessionState, ListenerRegistry registry, ChunkStore chunkStore, Executor executor, PackageInfoSource packageInfo) {
        this.sessionState = sessionState;
        this.registry = registry;
        this.chunkStore = chunkStore;
        this.executor = executor;
        this.packageInfo = packageInfo;
    }
}

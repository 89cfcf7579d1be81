/*
 * Holds the chunk store, session state and registry handle it works on; ThreeArgFactory kind 0
 * builds it from three providers.
 */
package app.download;

/** Brings the session state up to date from the chunk store. */
public final class StateUpdater {

    public final ChunkStore chunkStore;
    public final SessionState sessionState;
    public final RegistryHandle registry;

    public StateUpdater(ChunkStore chunkStore, SessionState sessionState, RegistryHandle registry) {
        this.chunkStore = chunkStore;
        this.sessionState = sessionState;
        this.registry = registry;
    }
}

/*
 * Holds the session state and listener registry it works with, both final and set once by the
 * constructor.
 */
package app.download;

/** Marks modules complete in the session state and tells the registry. */
public final class ModuleCompletion {

    public final SessionState sessionState;
    public final ListenerRegistry registry;

    public ModuleCompletion(SessionState sessionState, ListenerRegistry registry) {
        this.sessionState = sessionState;
        this.registry = registry;
    }
}

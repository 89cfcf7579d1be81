/*
 * Keeps one reference to the session state, set once; OneArgFactory kind 1 builds it.
 */
package app.download;

/** Loads the modules of the sessions in the state it is given. */
public final class SplitLoader {

    public final SessionState sessionState;

    public SplitLoader(SessionState sessionState) {
        this.sessionState = sessionState;
    }
}

/*
 * Keeps a single reference to the session state, set once at construction.
 */
package app.download;

/** Tells of changes to the session state it is given. */
public final class Notifier {

    public final SessionState sessionState;

    public Notifier(SessionState sessionState) {
        this.sessionState = sessionState;
    }
}

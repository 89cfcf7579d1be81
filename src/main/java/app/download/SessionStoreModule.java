/*
 * Gives a separate, empty SessionStore on each get(); INSTANCE is the one shared provider.
 */
package app.download;

import javax.inject.Provider;

/** Provides a new, empty session store. */
public final class SessionStoreModule implements Provider<SessionStore> {

    public static final SessionStoreModule INSTANCE = new SessionStoreModule();

    @Override
    public SessionStore get() {
        return new SessionStore();
    }
}

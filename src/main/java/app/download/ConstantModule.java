/*
 * Singleton provider of the session polling interval.
 */
package app.download;

import javax.inject.Provider;

/** Provides the time between two polls of the sessions, in milliseconds. */
public final class ConstantModule implements Provider<Long> {

    public static final ConstantModule INSTANCE = new ConstantModule();

    /**
     * One second, boxed to Long by get.
     */
    public static final long POLL_INTERVAL_MILLIS = 1000L;

    @Override
    public Long get() {
        return POLL_INTERVAL_MILLIS;
    }
}

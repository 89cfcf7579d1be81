/*
 * Gives out a clock whose every read calls System.currentTimeMillis, through one shared INSTANCE.
 */
package clock;

import javax.inject.Provider;

/** Provides the system clock. */
public final class ClockModule implements Provider<Clock> {

    public static final ClockModule INSTANCE = new ClockModule();

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }
}

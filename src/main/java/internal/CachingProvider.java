/*
 * Wraps another provider with double-checked locking, so that across threads the wrapped get runs
 * at most once after a success.
 */
package internal;

import javax.inject.Provider;

/** Asks its provider once and hands out that same value from then on. */
public final class CachingProvider<T> implements Provider<T> {

    public final Provider<T> provider;
    public volatile boolean made;
    public T value;

    public CachingProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        // made is volatile and is written after value, so a thread that sees made true also sees
        // the value written before it.
        if (!made) {
            synchronized (this) {
                if (!made) {
                    // If provider.get throws, made stays false and the next call tries again.
                    value = provider.get();
                    made = true;
                }
            }
        }
        return value;
    }
}

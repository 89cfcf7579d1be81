/*
 * Singleton provider of background executors.
 */
package app.download;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/** Provides a background executor that runs one task at a time. */
public final class ExecutorModule implements Provider<Executor> {

    public static final ExecutorModule INSTANCE = new ExecutorModule();

    @Override
    public Executor get() {
        // Each call makes a new single-thread executor, so every caller of get gets its own
        // thread.
        return Executors.newSingleThreadExecutor();
    }
}

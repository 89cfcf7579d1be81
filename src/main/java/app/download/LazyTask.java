/*
 * Holder of the nine collaborators the session polling task uses, from the context and stores to
 * the clock, executor and poll interval. Every field is set once in the constructor.
 */
package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

import clock.Clock;

/** The session polling task, with everything it reads and writes. */
public final class LazyTask {

    public final Context context;
    public final ChunkStore chunkStore;
    /**
     * The composite state whose parts the task changes as it polls.
     */
    public final CompositeState state;
    public final ListenerRegistry registry;
    public final PackageInfoSource packageInfo;
    public final SessionStore sessionStore;
    public final Clock clock;
    public final Executor executor;
    /**
     * Milliseconds between polls, boxed, from the ninth provider of LazyTaskFactory.
     */
    public final Long pollIntervalMillis;

    public LazyTask(Context context, ChunkStore chunkStore, CompositeState state, ListenerRegistry registry, PackageInfoSource packageInfo, SessionStore sessionStore, Clock clock, Executor executor, Long pollIntervalMillis) {
        this.context = context;
        this.chunkStore = chunkStore;
        this.state = state;
        this.registry = registry;
        this.packageInfo = packageInfo;
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.executor = executor;
        this.pollIntervalMillis = pollIntervalMillis;
    }
}

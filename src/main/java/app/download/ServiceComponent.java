/*
 * Gathers the session state, listener registry, chunk store, session store, package info, executor
 * and application context into one object of final fields, so a single reference carries what the
 * download service works with. ServiceBinder pairs this object with a context.
 */
package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** The parts the download service works with, in one place. */
public final class ServiceComponent {

    public final SessionState sessionState;
    public final ListenerRegistry registry;
    // Held as its provider and made on first use, as the lazy task is built from parts that
    // need this one.
    public final Provider<LazyTask> lazyTask;
    public final Context applicationContext;
    public final ChunkStore chunkStore;
    public final PackageInfoSource packageInfo;
    public final SessionStore sessionStore;
    public final Executor executor;

    /**
     * Takes the lazy task as a provider and never calls it, so building this component never
     * builds the task.
     */
    public ServiceComponent(SessionState sessionState, ListenerRegistry registry, Provider<LazyTask> lazyTask, Context applicationContext, ChunkStore chunkStore, PackageInfoSource packageInfo, SessionStore sessionStore, Executor executor) {
        this.sessionState = sessionState;
        this.registry = registry;
        this.lazyTask = lazyTask;
        this.applicationContext = applicationContext;
        this.chunkStore = chunkStore;
        this.packageInfo = packageInfo;
        this.sessionStore = sessionStore;
        this.executor = executor;
    }
}

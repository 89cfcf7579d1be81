/*
 * Holds the session state, listener registry, package info and a provider for the lazy task, all
 * final and set once by the constructor. The constructor stores them as given and checks none of
 * them for null.
 */
package app.download;

import javax.inject.Provider;

/** The queue of session tasks, with the parts it reads and reports through. */
public final class TaskQueue {

    public final SessionState sessionState;
    public final ListenerRegistry registry;
    // Held as its provider and made on first use, as the lazy task is built from parts that
    // need this one.
    public final Provider<LazyTask> lazyTask;
    public final PackageInfoSource packageInfo;

    public TaskQueue(SessionState sessionState, ListenerRegistry registry, Provider<LazyTask> lazyTask, PackageInfoSource packageInfo) {
        this.sessionState = sessionState;
        this.registry = registry;
        this.lazyTask = lazyTask;
        this.packageInfo = packageInfo;
    }
}

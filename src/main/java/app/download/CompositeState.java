/*
 * Groups the eight collaborators that change a session's state. EightArgFactory builds it with
 * kind 0, passing them in this same field order. All fields are set once, and the container does
 * no work of its own.
 */
package app.download;

/** Every part that changes the state of a session, in one place. */
public final class CompositeState {

    public final ChunkStore chunkStore;
    public final ListenerRegistry registry;
    public final TaskQueue taskQueue;
    public final Notifier notifier;
    public final SplitLoader splitLoader;
    public final Installer installer;
    public final ModuleCompletion completion;
    public final StateUpdater updater;

    public CompositeState(ChunkStore chunkStore, ListenerRegistry registry, TaskQueue taskQueue, Notifier notifier, SplitLoader splitLoader, Installer installer, ModuleCompletion completion, StateUpdater updater) {
        this.chunkStore = chunkStore;
        this.registry = registry;
        this.taskQueue = taskQueue;
        this.notifier = notifier;
        this.splitLoader = splitLoader;
        this.installer = installer;
        this.completion = completion;
        this.updater = updater;
    }
}

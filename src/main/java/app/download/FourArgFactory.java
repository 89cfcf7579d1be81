/*
 * Provider that builds a TaskQueue when kind is 0 and a ChunkStore for any other kind, taking
 * dependencies from four providers in order. Every get makes a new object.
 */
package app.download;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Makes, by kind, the task queue or the chunk store. The task queue gets the lazy task's provider. */
public final class FourArgFactory implements Provider<Object> {

    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final int kind;

    public FourArgFactory(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            // Only the first, second and fourth providers are resolved now; third is passed as is.
            return new TaskQueue((SessionState) first.get(), (ListenerRegistry) second.get(), third, (PackageInfoSource) fourth.get());
        }
        // For the chunk store all four providers are resolved immediately.
        return new ChunkStore((SessionState) first.get(), (ListenerRegistry) second.get(), (PackageInfoSource) third.get(), (Executor) fourth.get());
    }
}

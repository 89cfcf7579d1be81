/*
 * Provider that builds a new LazyTask on every get from nine providers kept in constructor order.
 */
package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

import clock.Clock;

import javax.inject.Provider;

/** Makes the lazy task. */
public final class LazyTaskFactory implements Provider<LazyTask> {

    public final Provider[] providers;

    public LazyTaskFactory(Provider context, Provider chunkStore, Provider state, Provider registry, Provider packageInfo, Provider sessionStore, Provider clock, Provider executor, Provider pollInterval) {
        this.providers = new Provider[]{context, chunkStore, state, registry, packageInfo, sessionStore, clock, executor, pollInterval};
    }

    @Override
    public LazyTask get() {
        Provider[] p = providers;
        // Index i of providers matches constructor parameter i, so reordering either side breaks
        // the casts only at run time.
        return new LazyTask((Context) p[0].get(), (ChunkStore) p[1].get(), (CompositeState) p[2].get(), (ListenerRegistry) p[3].get(), (PackageInfoSource) p[4].get(), (SessionStore) p[5].get(), (Clock) p[6].get(), (Executor) p[7].get(), (Long) p[8].get());
    }
}

/*
 * Provider that builds a CompositeState when kind is 0 and a ServiceComponent for any other kind.
 * It uses eight providers, stored in constructor order. Each get builds a new object and calls the
 * providers' get left to right.
 */
package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Makes, by kind, the composite state or the service component. */
public final class EightArgFactory implements Provider<Object> {

    public final Provider[] providers;
    public final int kind;

    public EightArgFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, Provider eighth, int kind) {
        this.providers = new Provider[]{first, second, third, fourth, fifth, sixth, seventh, eighth};
        this.kind = kind;
    }

    @Override
    public Object get() {
        Provider[] p = providers;
        // The casts below depend on that order; a provider wired to the wrong slot fails only
        // here, with ClassCastException.
        if (kind == 0) {
            return new CompositeState((ChunkStore) p[0].get(), (ListenerRegistry) p[1].get(), (TaskQueue) p[2].get(), (Notifier) p[3].get(), (SplitLoader) p[4].get(), (Installer) p[5].get(), (ModuleCompletion) p[6].get(), (StateUpdater) p[7].get());
        }
        // The service component gets the lazy task's provider, not the task.
        return new ServiceComponent((SessionState) p[0].get(), (ListenerRegistry) p[1].get(), p[2], (Context) p[3].get(), (ChunkStore) p[4].get(), (PackageInfoSource) p[5].get(), (SessionStore) p[6].get(), (Executor) p[7].get());
    }
}

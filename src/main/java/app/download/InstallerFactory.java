/*
 * Provider that builds a new Installer on every call from objects taken from its five providers.
 */
package app.download;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Makes the installer. */
public final class InstallerFactory implements Provider<Installer> {

    public final Provider sessionState;
    public final Provider registry;
    public final Provider chunkStore;
    public final Provider executor;
    public final Provider packageInfo;

    public InstallerFactory(Provider sessionState, Provider registry, Provider chunkStore, Provider executor, Provider packageInfo) {
        this.sessionState = sessionState;
        this.registry = registry;
        this.chunkStore = chunkStore;
        this.executor = executor;
        this.packageInfo = packageInfo;
    }

    @Override
    public Installer get() {
        // The providers are untyped, so a wrongly wired one shows up only here as a
        // ClassCastException; arguments are resolved left to right.
        return new Installer((SessionState) sessionState.get(), (ListenerRegistry) registry.get(), (ChunkStore) chunkStore.get(), (Executor) executor.get(), (PackageInfoSource) packageInfo.get());
    }
}

/*
 * Wires the download components together as a graph of providers, each built from the providers it
 * depends on and wrapped in a CachingProvider. The listener registry and the lazy task providers
 * form a cycle: the registry's factory takes lazyTaskProvider, and the lazy task factory takes
 * chunkStoreProvider, which takes the registry. So both start as empty DelegateProviders, other
 * providers capture them while they are still empty, and their real factories are attached near
 * the end of the constructor. Only config comes from outside; most other providers trace back to
 * contextProvider.
 */
package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

import clock.Clock;
import clock.ClockModule;
import internal.CachingProvider;
import internal.DelegateProvider;
import javax.inject.Provider;

public final class DependencyContainer {

    public final ContainerConfig config;
    public Provider<Context> contextProvider;
    public Provider<FileStorage> fileStorageProvider;
    public Provider<SessionState> sessionStateProvider;
    public Provider<PackageInfoSource> packageInfoProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<String> packageNameProvider;
    public Provider<ListenerRegistry> listenerRegistryProvider;
    public Provider<Executor> executorProvider;
    public Provider<ChunkStore> chunkStoreProvider;
    public Provider<LazyTask> lazyTaskProvider;
    public Provider<TaskQueue> taskQueueProvider;
    public Provider<Notifier> notifierProvider;
    public Provider<SplitLoader> splitLoaderProvider;
    public Provider<Installer> installerProvider;
    public Provider<ModuleCompletion> completionProvider;
    public Provider<CompositeState> stateProvider;
    public Provider<SessionStore> sessionStoreProvider;
    public Provider<Clock> clockProvider;
    public Provider<ServiceComponent> serviceProvider;

    public DependencyContainer(ContainerConfig config) {
        this.config = config;
        // The root of the graph; it is built from config and is the only provider that is not
        // passed through cached.
        this.contextProvider = new ContextProvider(config);

        this.fileStorageProvider = cached(new OneArgFactory(contextProvider, 2));

        this.sessionStateProvider = cached(new TwoArgFactory(contextProvider, fileStorageProvider, 1));

        this.packageInfoProvider = cached(PackageInfoModule.INSTANCE);

        this.sessionManagerProvider = cached(new TwoArgFactory(contextProvider, packageInfoProvider, 0));

        this.packageNameProvider = cached(new OneArgFactory(contextProvider, 4));

        // Its delegate is set further down, once the providers it needs exist
        this.listenerRegistryProvider = new DelegateProvider<>();

        this.executorProvider = cached(ExecutorModule.INSTANCE);

        // Captures listenerRegistryProvider while it has no delegate yet; the trailing number goes
        // to the factory along with its providers.
        this.chunkStoreProvider = cached(new FourArgFactory(sessionStateProvider, listenerRegistryProvider, packageInfoProvider, executorProvider, 1));

        // Its delegate is set further down, once the providers it needs exist
        this.lazyTaskProvider = new DelegateProvider<>();

        this.taskQueueProvider = cached(new FourArgFactory(sessionStateProvider, listenerRegistryProvider, lazyTaskProvider, packageInfoProvider, 0));

        this.notifierProvider = cached(new OneArgFactory(sessionStateProvider, 3));

        this.splitLoaderProvider = cached(new OneArgFactory(sessionStateProvider, 1));

        this.installerProvider = cached(new InstallerFactory(sessionStateProvider, listenerRegistryProvider, chunkStoreProvider, executorProvider, packageInfoProvider));

        this.completionProvider = cached(new TwoArgFactory(sessionStateProvider, listenerRegistryProvider, 2));

        // Combines seven providers with a nested ThreeArgFactory built from the chunk store, the
        // session state and a OneArgFactory over the listener registry, each layer passed through
        // cached.
        this.stateProvider = cached(new EightArgFactory(chunkStoreProvider, listenerRegistryProvider, taskQueueProvider, notifierProvider, splitLoaderProvider, installerProvider, completionProvider, cached(new ThreeArgFactory(chunkStoreProvider, sessionStateProvider, cached(new OneArgFactory(listenerRegistryProvider, 0)), 0)), 0));

        this.clockProvider = cached(ClockModule.INSTANCE);

        this.sessionStoreProvider = cached(SessionStoreModule.INSTANCE);

        // Passed as the last input of the lazy task factory.
        Provider pollLazyTaskFactoryInput = cached(ConstantModule.INSTANCE);
        Provider pollLazyTaskFactory = cached(
                new LazyTaskFactory(this.contextProvider,
                        this.chunkStoreProvider,
                        this.stateProvider,
                        this.listenerRegistryProvider,
                        this.packageInfoProvider,
                        this.sessionStoreProvider,
                        this.clockProvider,
                        this.executorProvider,
                        pollLazyTaskFactoryInput)
        );
        DelegateProvider finalTaskProvider = (DelegateProvider) lazyTaskProvider;
        // A delegate may be attached only once; finding one already set throws
        // IllegalStateException.
        if (finalTaskProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on, the provider captured by taskQueueProvider has a delegate.
        finalTaskProvider.delegate = pollLazyTaskFactory;

        // Takes lazyTaskProvider, which now has its delegate, and feeds the registry factory on
        // the next line.
        Provider registryInput = cached(new SixArgFactory(packageNameProvider, lazyTaskProvider, packageInfoProvider, contextProvider, fileStorageProvider, executorProvider));
        Provider registry = cached(new ThreeArgFactory(contextProvider, sessionManagerProvider, registryInput, 1));
        DelegateProvider registryDelegate = (DelegateProvider) listenerRegistryProvider;
        // Same single-assignment guard as for the lazy task delegate.
        if (registryDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        registryDelegate.delegate = registry;

        // Built last, because it needs both delegates in place along with the chunk store, session
        // store and executor.
        this.serviceProvider = cached(new EightArgFactory(sessionStateProvider, listenerRegistryProvider, lazyTaskProvider, cached(new OneArgFactory(contextProvider, 5)), this.chunkStoreProvider, this.packageInfoProvider, this.sessionStoreProvider, this.executorProvider, 1));
        // Built but never stored
        new TwoArgFactory(serviceProvider, contextProvider, 3);
    }

    // Wraps a provider unless it is already wrapped
    private static Provider cached(Provider provider) {
        // An existing CachingProvider is returned as is, so cached(cached(p)) gives a single
        // layer.
        return provider instanceof CachingProvider ? provider : new CachingProvider<>(provider);
    }
}

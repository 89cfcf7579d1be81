/*
 * A provider that builds a new RegistryInput on each get() by asking five of its providers for
 * values and casting each to the type the constructor expects.
 */
package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Makes the listener registry's input. It gets the lazy task's provider, not the task. */
public final class SixArgFactory implements Provider<RegistryInput> {

    public final Provider packageName;
    public final Provider lazyTask;
    public final Provider packageInfo;
    public final Provider context;
    public final Provider fileStorage;
    public final Provider executor;

    public SixArgFactory(Provider packageName, Provider lazyTask, Provider packageInfo, Provider context, Provider fileStorage, Provider executor) {
        this.packageName = packageName;
        this.lazyTask = lazyTask;
        this.packageInfo = packageInfo;
        this.context = context;
        this.fileStorage = fileStorage;
        this.executor = executor;
    }

    @Override
    public RegistryInput get() {
        // The lazyTask provider is passed through uncalled, so no task is built here; a provider
        // giving the wrong type makes its cast throw ClassCastException.
        return new RegistryInput((String) packageName.get(), lazyTask, (PackageInfoSource) packageInfo.get(), (Context) context.get(), (FileStorage) fileStorage.get(), (Executor) executor.get());
    }
}

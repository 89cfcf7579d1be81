/*
 * Bundles the values the listener registry is built with. SixArgFactory fills it, resolving every
 * provider except the lazy task's, which stays a provider so the task is not asked for while this
 * object is built. All fields are final.
 */
package app.download;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** What the listener registry reports updates through. */
public final class RegistryInput {

    public final String packageName;
    // Held as its provider and made on first use, as the lazy task is built from parts that
    // need this one.
    public final Provider<LazyTask> lazyTask;
    public final PackageInfoSource packageInfo;
    public final Context context;
    public final FileStorage fileStorage;
    public final Executor executor;

    public RegistryInput(String packageName, Provider<LazyTask> lazyTask, PackageInfoSource packageInfo, Context context, FileStorage fileStorage, Executor executor) {
        this.packageName = packageName;
        this.lazyTask = lazyTask;
        this.packageInfo = packageInfo;
        this.context = context;
        this.fileStorage = fileStorage;
        this.executor = executor;
    }
}

/*
 * A provider that builds a separate, empty PackageInfoSource on every get(); INSTANCE is its one
 * shared instance.
 */
package app.download;

import javax.inject.Provider;

/** Provides a new, empty package info source. */
public final class PackageInfoModule implements Provider<PackageInfoSource> {

    public static final PackageInfoModule INSTANCE = new PackageInfoModule();

    @Override
    public PackageInfoSource get() {
        return new PackageInfoSource();
    }
}

/*
 * Provider that returns the config's stored Context on every call, creating nothing.
 */
package app.download;

import android.content.Context;

import javax.inject.Provider;

/** Provides the context of the container's config. */
public final class ContextProvider implements Provider<Context> {

    public final ContainerConfig config;

    public ContextProvider(ContainerConfig config) {
        this.config = config;
    }

    @Override
    public Context get() {
        return config.context;
    }
}

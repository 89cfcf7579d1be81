/*
 * Immutable holder of the Context from which the dependency container draws its objects.
 */
package app.download;

import android.content.Context;

/** What the dependency container is built for: the app's context. */
public final class ContainerConfig {

    public final Context context;

    public ContainerConfig(Context context) {
        this.context = context;
    }
}

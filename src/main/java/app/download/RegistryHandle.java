/*
 * Wraps a ListenerRegistry in a final field set once by the constructor.
 */
package app.download;

/** The listener registry as the state updater reaches it. */
public final class RegistryHandle {

    public final ListenerRegistry registry;

    public RegistryHandle(ListenerRegistry registry) {
        this.registry = registry;
    }
}

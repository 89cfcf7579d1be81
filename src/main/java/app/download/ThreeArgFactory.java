/*
 * A provider that builds a StateUpdater when kind is 0 and a ListenerRegistry otherwise, each from
 * the values of its three providers.
 */
package app.download;

import android.content.Context;

import javax.inject.Provider;

/** Makes, by kind, the products built from three providers' values. */
public final class ThreeArgFactory implements Provider<Object> {

    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public ThreeArgFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new StateUpdater((ChunkStore) first.get(), (SessionState) second.get(), (RegistryHandle) third.get());
        }
        // Every nonzero kind, negatives included, ends here; the providers must give a Context, a
        // SessionManager and a RegistryInput, or a cast throws.
        return new ListenerRegistry((Context) first.get(), (SessionManager) second.get(), (RegistryInput) third.get());
    }
}

/*
 * A provider that builds one of four products from the values of two providers, chosen by kind,
 * making a new object on every get().
 */
package app.download;

import android.content.Context;

import javax.inject.Provider;

/** Makes, by kind, the products built from two providers' values. */
public final class TwoArgFactory implements Provider<Object> {

    public final Provider first;
    public final Provider second;
    public final int kind;

    public TwoArgFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kinds 0 to 2 are matched exactly; every other kind, negatives too, builds a
        // ServiceBinder, and the providers' values must suit that constructor's casts.
        switch (kind) {
            case 0:
                return new SessionManager((Context) first.get(), (PackageInfoSource) second.get());
            case 1:
                return new SessionState((Context) first.get(), (FileStorage) second.get());
            case 2:
                return new ModuleCompletion((SessionState) first.get(), (ListenerRegistry) second.get());
            default:
                return new ServiceBinder((ServiceComponent) first.get(), (Context) second.get());
        }
    }
}

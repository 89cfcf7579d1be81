/*
 * A provider that builds one of six products from the value of a single provider, chosen by kind.
 * Each get() asks first again; kinds 4 and 5 return the context's package name or application
 * context rather than a new object.
 */
package app.download;

import android.content.Context;

import javax.inject.Provider;

/** Makes, by kind, the products built from one provider's value. */
public final class OneArgFactory implements Provider<Object> {

    public final Provider first;
    public final int kind;

    public OneArgFactory(Provider first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The type first gives must suit the chosen kind, or the cast throws ClassCastException.
        // Every kind not matched, negatives included, yields the application context.
        switch (kind) {
            case 0:
                return new RegistryHandle((ListenerRegistry) first.get());
            case 1:
                return new SplitLoader((SessionState) first.get());
            case 2:
                return new FileStorage((Context) first.get());
            case 3:
                return new Notifier((SessionState) first.get());
            case 4:
                return ((Context) first.get()).getPackageName();
            default:
                return ((Context) first.get()).getApplicationContext();
        }
    }
}

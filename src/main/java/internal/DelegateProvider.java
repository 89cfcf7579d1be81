/*
 * Forwards get to the delegate field, which must be assigned before the first get; until then get
 * throws IllegalStateException.
 */
package internal;

import javax.inject.Provider;

/** A placeholder provider: it hands on to delegate, which is set once the graph has it. */
public final class DelegateProvider<T> implements Provider<T> {

    public Provider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException("DelegateProvider used before its delegate was set");
        }
        return delegate.get();
    }
}

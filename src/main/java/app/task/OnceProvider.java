/*
 * Gives whatever delegate gives. delegate starts as EMPTY, which returns null, and handler starts
 * as a handler that does nothing.
 */
package app.task;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * A provider whose value is handed over later, once; until then it gives null. The handler waiting
 * for the value receives the provider when it is handed over.
 */
public class OnceProvider
  implements Provider<Object>
{
	public static final Provider EMPTY = () -> null;

	public Provider delegate = EMPTY;
	public Deferred.DeferredHandler handler = provider -> {};

	@Override
	public Object get()
	{
		return delegate.get();
	}
}

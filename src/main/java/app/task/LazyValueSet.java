/*
 * Calls each provider once, on the first get(), and returns the same collected values, read-only,
 * on every later call.
 */
package app.task;

import com.google.firebase.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A set of values whose providers are asked only when the set is first read.
 */
public class LazyValueSet
  implements Provider<Set<Object>>
{
	public Set<Provider> providers;
	public volatile Set<Object> values;

	public LazyValueSet(Collection<Provider> providers)
	{
		this.providers = new HashSet<>(providers);
	}

	@Override
	public Set<Object> get()
	{
		synchronized(this)
		{
			if(values == null)
			{
				values = new HashSet<>();
				for(Provider provider : providers)
				{
					values.add(provider.get());
				}
				// Dropping the providers lets them be collected; the non-null values set is what
				// stops a second pass, and equal values collapse into one entry.
				providers = null;
			}
			return Collections.unmodifiableSet(values);
		}
	}
}

/*
 * Serves one component's declared dependencies from a map of type to instance set; get gives one
 * instance, getAll the whole set, and a type missing from the map throws.
 */
package task;

import java.util.Map;
import java.util.Set;

/**
 * The dependencies one component declared, each type with the instances given for it; a type that
 * was not declared is refused.
 */
public final class RestrictedDependencies
  implements Dependencies
{
	public final Map<Class<?>, Set<?>> declared;

	public RestrictedDependencies(Map<Class<?>, Set<?>> declared)
	{
		this.declared = declared;
	}

	@Override
	public <T> T get(Class<T> type)
	{
		Set<T> all = getAll(type);
		// An empty set yields null; otherwise the set's iteration order decides which instance is
		// first.
		return all.isEmpty() ? null : all.iterator().next();
	}

	@SuppressWarnings("unchecked")
	public <T> Set<T> getAll(Class<T> type)
	{
		Set<?> all = declared.get(type);
		if(all == null)
		{
			throw new IllegalArgumentException("Undeclared dependency " + type);
		}
		// Unchecked, because the map's Class key does not bind the element type of its set.
		return (Set<T>) all;
	}
}

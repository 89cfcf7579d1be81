/*
 * One shared set of live entries; release drops an entry, and the ConcurrentHashMap key set lets
 * threads add and remove without locking.
 */
package tracking;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps track of the entries that are live anywhere; a released entry is no longer tracked.
 */
public final class EntryTracker
{
	public static final EntryTracker INSTANCE = new EntryTracker();

	public final Set<Object> live = ConcurrentHashMap.newKeySet();

	public void release(Object entry)
	{
		live.remove(entry);
	}
}

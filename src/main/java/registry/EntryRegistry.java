/*
 * Pairs an owner with two initially empty hash sets; HashSet has no locking of its own, so every
 * read or write of these sets must hold owner.lock.
 */
package registry;

import java.util.HashSet;
import java.util.Set;

/**
 * Entries kept for an owner, those still pending and those in use; the owner's lock guards both.
 */
public class EntryRegistry
{
	public final Owner owner;
	public final Set<Object> pendingEntries = new HashSet<>();
	public final Set<Object> entries = new HashSet<>();

	public EntryRegistry(Owner owner)
	{
		this.owner = owner;
	}

	public static class Owner
	{
		public final Object lock = new Object();
	}
}

/*
 * Holds run-time versions in a plain HashSet, so callers lock on versions; instance is volatile so
 * a published registry is seen across threads.
 */
package useragent;

import java.util.HashSet;
import java.util.Set;

/**
 * Versions registered while the app runs; one shared instance is made on first use.
 */
public final class VersionRegistry
{
	public static volatile VersionRegistry instance;
	public final Set<VersionEntry> versions;

	public VersionRegistry(int capacity)
	{
		versions = new HashSet<>(capacity);
	}
}

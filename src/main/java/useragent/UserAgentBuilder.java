/*
 * Joins the fixed entries and the registry's run-time entries into one space-separated user-agent
 * string.
 */
package useragent;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds the user agent, "name/version" for each declared library and then each registered one.
 */
public final class UserAgentBuilder
{
	public final Set<VersionEntry> entries;
	public final VersionRegistry registry;

	public UserAgentBuilder(Set<VersionEntry> entries, VersionRegistry registry)
	{
		this.entries = entries;
		this.registry = registry;
	}

	public String getUserAgent()
	{
		// LinkedHashSet keeps the fixed entries first and in their own order; VersionEntry has no
		// equals, so only the same instance counts as a duplicate.
		Set<VersionEntry> all = new LinkedHashSet<>(entries);
		// The registry's set is a plain HashSet, so it is locked while copied, and writers need
		// the same lock.
		synchronized(registry.versions)
		{
			all.addAll(registry.versions);
		}
		StringBuilder agent = new StringBuilder();
		for(VersionEntry entry : all)
		{
			// The first entry gets no leading space; entries a/1 and b/2 give "a/1 b/2".
			agent.append(agent.length() == 0 ? "" : " ").append(entry.name).append('/').append(entry.version);
		}
		return agent.toString();
	}
}

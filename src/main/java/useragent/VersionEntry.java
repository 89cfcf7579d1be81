/*
 * A name and version pair with no equals override, so sets compare entries by identity.
 */
package useragent;

/**
 * One library's name and version, as the user agent names it.
 */
public final class VersionEntry
{
	public final String name, version;

	public VersionEntry(String name, String version)
	{
		this.name = name;
		this.version = version;
	}
}

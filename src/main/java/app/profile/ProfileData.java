package app.profile;

import java.util.ArrayList;
import java.util.List;

/** Profiles loaded so far and the keys already seen. */
public final class ProfileData {
	public List<Profile> profiles = new ArrayList<>();
	/**
	 * Compared against ref.toString() values. contains() on a List scans every entry.
	 */
	public List<String> seenKeys = new ArrayList<String>();
}

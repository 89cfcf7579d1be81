package app.profile;

import java.util.ArrayList;

import y4.a_2;

/**
 * Subclassing keeps ArrayList<String> in this class's generic superclass.
 */
public final class ProfileListType extends a_2<ArrayList<String>> {
	public ProfileListType() {
		super();
	}
}

/*
 * Subclasses Gson's TypeToken so the generic ArrayList<String> type survives erasure.
 */
package app.profile;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class ProfileListType extends TypeToken<ArrayList<String>> {
	public ProfileListType() {
		super();
	}
}

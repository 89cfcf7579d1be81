/*
 * Handles a successful Firebase Storage listing in one of two ways, chosen by the constructor that
 * was used. The Context form picks one listed item at random. It stores that item's string under a
 * fixed key in the default SharedPreferences and posts the same string to the LiveData. The
 * ProfileData form shuffles the items and appends a Profile for each key not in seenKeys, then
 * publishes a LoadState.
 */
package app.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.shape.ChecksKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import com.ralratro.ngtyapp.swipegame.LoadState;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * One callback type. The constructor used fixes type, which picks the branch in onSuccess.
 */
public final class ProfileLoadCallback implements OnSuccessListener {
	/**
	 * This is a Context when type is 0 and a ProfileData otherwise, and each onSuccess branch
	 * casts it on that basis.
	 */
	public final Object owner;
	public final MutableLiveData liveData;
	// 0: store a random photo path, otherwise: collect profiles not seen yet
	public final int type;

	@Override
	public final void onSuccess(final Object result) {
		switch (type) {
			case 0:  {
				final Context context = (Context)owner;
				final MutableLiveData randomPhotoPath = liveData;
				final ListResult listing = (ListResult)result;
				ChecksKt.checkNotNullParameter(context, "$context");
				ChecksKt.checkNotNullParameter(randomPhotoPath, "$randomPhotoPath");
				final int n = listing.getItems().size();
				// An empty folder has no photo to pick.
				if (n == 0) {
					return;
				}
				// The remainder lies in (-n, n), so its absolute value is a valid index from 0 to
				// n-1. For example, nextInt -7 with n 3 gives -1, which becomes index 1.
				final int index = Math.abs(new Random().nextInt() % n);
				final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
				ChecksKt.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
				// apply() saves the value without waiting for the write to finish, and the same
				// string is then posted below.
				defaultSharedPreferences.edit().putString("COMPLETE_PROFILE_PHOTO_KEY", listing.getItems().get(index).toString()).apply();
				// postValue may be called from any thread, and it delivers the value to observers
				// later on the main thread.
				randomPhotoPath.postValue(listing.getItems().get(index).toString());
				return;
			}
			default:  {
				final ProfileData profileData = (ProfileData)owner;
				final MutableLiveData dataStateLiveData = liveData;
				final ListResult listing = (ListResult)result;
				ChecksKt.checkNotNullParameter(dataStateLiveData, "$dataStateLiveData");
				ChecksKt.checkNotNullParameter(profileData, "this$0");
				Log.d("STORAGE_DEBUG", listing.toString());
				Collection items = listing.getItems();
				LoadState state;
				// A null or empty listing adds no profiles and reports ERROR.
				if (items == null || items.isEmpty()) {
					state = LoadState.ERROR;
				} else {
					ChecksKt.checkNotNullExpressionValue(listing.getItems(), "it.items");
					// Shuffles the items in place, so unseen profiles are appended in random order.
					Collections.shuffle(listing.getItems());
					Iterator iterator = listing.getItems().iterator();
					while (iterator.hasNext()) {
						StorageReference ref = (StorageReference)iterator.next();
						// Keys are compared by the reference's string form. This loop reads
						// seenKeys but never adds to it.
						if (!profileData.seenKeys.contains(ref.toString())) {
							final List<Profile> list = profileData.profiles;
							final String string2 = ref.toString();
							ChecksKt.checkNotNullExpressionValue(string2, "ref.toString()");
							// Mask 6 sets both bits 2 and 4, so the age 0 passed here becomes 18
							// and the null name becomes "".
							list.add(new Profile(string2, 0, null, 6));
						}
					}
					state = LoadState.SUCCESS;
				}
				// setValue, unlike postValue above, must run on the main thread.
				dataStateLiveData.setValue(state);
				return;
			}
		}
	}
	public ProfileLoadCallback(final Context context, final MutableLiveData liveData) {
		this.type = 0;
		this.owner = context;
		this.liveData = liveData;
	}

	public ProfileLoadCallback(final MutableLiveData liveData, final ProfileData owner) {
		this.type = 1;
		this.liveData = liveData;
		this.owner = owner;
	}
}

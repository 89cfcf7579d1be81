package app.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.q_2;

import com.ralratro.ngtyapp.swipegame.LoadState;

import g2.f_2;

import p4.e_2;
import p4.i_2;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * One callback type. The constructor used fixes type, which picks the branch in d.
 */
public final class ProfileLoadCallback implements f_2 {
	public final Object owner;
	public final q_2 liveData;
	// 0: store a random photo path, otherwise: collect profiles not seen yet
	public final int type;

	@Override
	public final void d(final Object result) {
		switch (type) {
			case 0:  {
				final Context context = (Context)owner;
				final q_2 randomPhotoPath = liveData;
				final e_2 it2 = (e_2)result;
				d3.f_2.f((Object)context, "$context");
				d3.f_2.f((Object)randomPhotoPath, "$randomPhotoPath");
				final int n = it2.b.size();
				// The remainder has magnitude below n, so abs gives an index from 0 to n-1. For
				// example, -7 % 5 = -2 gives 2.
				final int abs = Math.abs(new Random().nextInt() % n);
				final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
				d3.f_2.e((Object)defaultSharedPreferences, "getDefaultSharedPreferences(context)");
				// apply() writes in the background. The same random entry is also posted to the
				// LiveData.
				defaultSharedPreferences.edit().putString("COMPLETE_PROFILE_PHOTO_KEY", it2.b.get(abs).toString()).apply();
				((q_2)randomPhotoPath).k(it2.b.get(abs).toString());
				return;
			}
			default:  {
				final ProfileData profileData = (ProfileData)owner;
				final q_2 dataStateLiveData = liveData;
				final e_2 it = (e_2)result;
				d3.f_2.f((Object)dataStateLiveData, "$dataStateLiveData");
				d3.f_2.f((Object)profileData, "this$0");
				Log.d("STORAGE_DEBUG", it.toString());
				Collection items = it.b;
				LoadState state;
				// A null or empty result reports ERROR and leaves profiles unchanged.
				if (((items == null || items.isEmpty()) ? 1 : 0) != 0) {
					state = LoadState.ERROR;
				} else {
					d3.f_2.e((Object)it.b, "it.items");
					// Shuffles it.b in place, so unseen profiles are appended in random order.
					Collections.shuffle((List)it.b);
					Iterator iterator = it.b.iterator();
					while (iterator.hasNext()) {
						i_2 ref = (i_2)iterator.next();
						if (!profileData.seenKeys.contains(ref.toString())) {
							final List<Profile> list = profileData.profiles;
							final String string2 = ref.toString();
							d3.f_2.e((Object)string2, "ref.toString()");
							// Mask 6 sets both defaults, giving age 18 and name "".
							list.add(new Profile(string2, 0, null, 6));
						}
					}
					state = LoadState.SUCCESS;
				}
				dataStateLiveData.j(state);
				return;
			}
		}
	}
	public ProfileLoadCallback(final Context context, final q_2 liveData) {
		this.type = 0;
		this.owner = context;
		this.liveData = liveData;
	}

	public ProfileLoadCallback(final q_2 liveData, final ProfileData owner) {
		this.type = 1;
		this.liveData = liveData;
		this.owner = owner;
	}
}

/*
 * Handles an accepted swipe on the top card. It removes the first profile from the adapter and
 * redraws the list. It then raises a swipe counter in the default SharedPreferences, adds the
 * profile id to the repository's seen list and saves that list as JSON. A refresher for the view
 * model is posted 100 ms later on the main thread. Finally the new count is compared to the view
 * model's triggers to lock the web view, advance the rate step or request the rate prompt.
 * onAppear and onHidden do nothing.
 */
package app.profile2;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import app.profile.Profile;
import app.profile.ProfileData;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import refresh.ViewModelRefresher;
import swipe.SwipeCallback;

public final class SwipeResultHandler implements SwipeCallback {
    public final SwipegameFragment fragment;
    public final ProfileAdapter adapter;

    public SwipeResultHandler(ProfileAdapter adapter, SwipegameFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onSwipeAccepted() {
        // The adapter must hold at least one profile, because List.get(0) on an empty list throws
        // IndexOutOfBoundsException.
        Profile profile = adapter.profiles.get(0);
        this.adapter.profiles.remove(0);
        this.adapter.notifyDataSetChanged();

        SwipegameViewModel viewModel = fragment.getViewModel();
        // This is the adapter's own list after the removal, so the emptiness check at the end
        // tells whether the last card was just swiped.
        Collection data = adapter.profiles;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(profile, "profile");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(viewModel.getApplication());
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(getApplication())");
        // An unset count reads as 0, so the first accepted swipe stores 1. A stored 4 becomes 5.
        int swipeCount = defaultSharedPreferences.getInt("SWPE_COUNT_KEY", 0) + 1;
        defaultSharedPreferences.edit().putInt("SWPE_COUNT_KEY", swipeCount).apply();
        ProfileData profileData = viewModel.profileRepository;
        Application application = viewModel.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
        Objects.requireNonNull(profileData);
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(profile, "profile");
        // One id is appended per swipe with no duplicate check, and the whole list is rewritten to
        // preferences each time.
        profileData.seenKeys.add(profile.id);
        SharedPreferences idPreferences = PreferenceManager.getDefaultSharedPreferences(application);
        Intrinsics.checkNotNullExpressionValue(idPreferences, "getDefaultSharedPreferences(context)");
        SharedPreferences.Editor edit = idPreferences.edit();
        Gson gson = new Gson();
        List list = profileData.seenKeys;
        String stringWriter;
        if (list == null) {
            stringWriter = gson.toJson(JsonNull.INSTANCE);
        } else {
            // Serialising with the list's runtime class produces a JSON array of the ids under the
            // ids key.
            stringWriter = gson.toJson(list, list.getClass());
        }
        edit.putString("SWPE_IDS_KEY", stringWriter).apply();


        Log.d("FIREBASE_DEBUG", "ORIGINAL WEBVIEWTRIGGER VAL: " + viewModel.webViewTrigger + ", COUNT IS " + swipeCount);
        new Handler(Looper.getMainLooper()).postDelayed(new ViewModelRefresher(viewModel), 100L);
        // With webViewTrigger at its initial -1, any count passes, so the lock then depends only
        // on webViewLockedFlag. The lock is both written to preferences and published to
        // observers.
        if (viewModel.webViewLockedFlag && (swipeCount >= viewModel.webViewTrigger)) {
            defaultSharedPreferences.edit().putBoolean("WEBVIEW_LOCKED_FLAG_KEY", true).apply();
            viewModel.webViewLockedData.setValue(Boolean.TRUE);
        }
        // This runs on every swipe once the count reaches rateTrigger, so each further swipe moves
        // the rate step one stage forward.
        if (viewModel.rateEnabled && (swipeCount >= viewModel.rateTrigger)) {
            viewModel.updateRateStep();
        }
        // The prompt is requested only after the last card goes and only while the web view lock
        // flag is off.
        if (data.isEmpty() && (!viewModel.webViewLockedFlag)) {
            viewModel.ratePromptData.setValue(Boolean.TRUE);
        }

    }

    @Override
    public void onAppear() {

    }

    @Override
    public void onHidden() {

    }
}

/*
 * Holds the swipe game's state. It keeps the flags and trigger counts that SwipeResultHandler
 * compares with the swipe count, and the swipeInProgress flag that SwipeHintRunnable sets and
 * refresh clears. It also holds the profile repository and several LiveData values. Each public
 * LiveData field is the same object as its mutable partner, so observers of webViewLocked,
 * rateStepLive, ratePrompt and state see what is set through webViewLockedData, rateStep,
 * ratePromptData and stateData. updateRateStep advances the rate sequence by one stage per call.
 */
package app.profile2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.profile.ProfileData;

import com.ralratro.ngtyapp.swipegame.LoadState;
import com.ralratro.ngtyapp.swipegame.RateType;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SwipegameViewModel extends AndroidViewModel {
    public final int profileLimit;
    public final int timeLimit;
    public boolean webViewLockedFlag;
    public boolean swipeInProgress;
    public boolean rateEnabled;
    public int webViewTrigger;
    public int rateTrigger;
    public MutableLiveData<String> titleText;
    public MutableLiveData<List<String>> profileList;

    public final MutableLiveData<Boolean> webViewLockedData;
    public final LiveData<Boolean> webViewLocked;

    public final MutableLiveData<RateType> rateStep;
    public final LiveData<RateType> rateStepLive;

    public final MutableLiveData<Boolean> ratePromptData;
    public final LiveData<Boolean> ratePrompt;

    public final MutableLiveData<LoadState> stateData;
    public final LiveData<LoadState> state;

    public ProfileData profileRepository;

    public SwipegameViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // profileLimit and timeLimit are fixed here and are not changed by the code shown.
        this.profileLimit = 5;
        this.timeLimit = 30;
        // -1 passes every "count >= trigger" test, since counts start at 1. A trigger left at -1
        // therefore fires from the first swipe whenever its enable flag is on.
        this.webViewTrigger = -1;
        this.rateTrigger = -1;
        this.titleText = new MutableLiveData("");
        this.profileList = new MutableLiveData(EmptyList.INSTANCE);
        // The repository is created with the view model and shares its lifetime, so its seen list
        // survives configuration changes but not process death.
        this.profileRepository = new ProfileData();
        // Every LiveData starts with a value (false, NONE, INIT, empty), so getValue is non-null
        // unless null is later set.
        this.webViewLockedData = new MutableLiveData(Boolean.FALSE);
        this.webViewLocked = webViewLockedData;
        this.rateStep = new MutableLiveData(RateType.NONE);
        this.rateStepLive = rateStep;
        this.ratePromptData = new MutableLiveData(Boolean.FALSE);
        this.ratePrompt = ratePromptData;
        this.stateData = new MutableLiveData(LoadState.INIT);
        this.state = stateData;
    }

    // Moves the rate prompt on to its next step; an unknown or missing step resets to NONE.
    public final void updateRateStep() {
        RateType nextStep = RateType.NONE;
        MutableLiveData<RateType> rateStepData = this.rateStep;
        RateType current = rateStepData.getValue();
        if (current != null) {
            // The mapping follows RateType's declaration order through ordinal(). Ordinals 0 to 3
            // lead to RATE_PROFILE1, RATE_PROFILE2, RATE_PROFILE3 and RATE_APP, so reordering the
            // enum changes the sequence.
            switch (current.ordinal()) {
                case 0: {
                    nextStep = RateType.RATE_PROFILE1;
                    break;
                }
                case 1: {
                    nextStep = RateType.RATE_PROFILE2;
                    break;
                }
                case 2: {
                    nextStep = RateType.RATE_PROFILE3;
                    break;
                }
                case 3: {
                    nextStep = RateType.RATE_APP;
                    break;
                }
                default:
                    break;
            }
        }
        // LiveData.setValue must be called on the main thread.
        rateStepData.setValue(nextStep);
    }

    // Clears the busy flag that the like, dislike and bump buttons set.
    public final void refresh() {
        this.swipeInProgress = false;
    }

    // The user asked to rate the app, so the rate steps stop.
    public final void onRateClicked() {
        this.rateEnabled = false;
    }
}

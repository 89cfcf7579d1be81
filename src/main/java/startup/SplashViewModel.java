/*
 * Splash screen view model that only hands its application to AndroidViewModel, whose
 * getApplication returns it later.
 */
package startup;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the splash screen. It gives the splash the application that holds its preferences.
 */
public final class SplashViewModel extends AndroidViewModel {
    public SplashViewModel(Application application) {
        super(application);
    }
}

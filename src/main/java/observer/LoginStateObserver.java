/*
 * Observes the login fragment's LoginState and updates its binding. The loading and error views
 * follow the state. On success, it stores the logged-in flag in the default preferences and
 * navigates to the swipe game.
 */
package observer;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import app.databinding.LoginFormBaseBinding;

import com.bootycall.fling.R;
import com.ralratro.ngtyapp.login.LoginState;
import com.ralratro.ngtyapp.login.vanessa_LoginFragment;

/**
 * Shows the login progress: loading while running, the error text on error, and on success
 * records the login and goes on to the swipe game.
 */
public final class LoginStateObserver implements Observer<LoginState> {
    public final LoginFormBaseBinding binding;
    public final vanessa_LoginFragment fragment;

    public LoginStateObserver(LoginFormBaseBinding binding, vanessa_LoginFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(LoginState state) {
        // Each view is shown for exactly one state and hidden for every other, so a null state
        // hides both.
        this.binding.loading.setVisibility(state == LoginState.RUNNING ? View.VISIBLE : View.GONE);
        this.binding.error.setVisibility(state == LoginState.ERROR ? View.VISIBLE : View.GONE);
        if (state == LoginState.SUCCESS) {
            // The flag is written before navigating so later screens find it set; apply only
            // delays the disk write, not the in-memory update.
            PreferenceManager.getDefaultSharedPreferences(this.fragment.requireContext()).edit()
                    .putBoolean("IS_LOGGED_FLAG_KEY", true).apply();
            ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_loginFragment_to_swipegameFragment);
            // The nav controller is found from the binding root because an observer has no clicked
            // view.
            Navigation.findNavController(this.binding.getRoot()).navigate(action);
        }
    }
}

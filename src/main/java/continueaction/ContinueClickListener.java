/*
 * Handles the continue click on the user info screen. It reads the name and age fields from the
 * binding, writes both as strings to the default shared preferences in one edit, then navigates to
 * the boarding photo screen from the clicked view.
 */
package continueaction;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import app.databinding.NameAgeBindingBase;

import com.bootycall.fling.R;
import com.ralratro.ngtyapp.userinfo.UserInfoFragment;

/**
 * Stores the name and the age, both as strings, and goes on to the boarding photo screen.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final UserInfoFragment fragment;
    public final NameAgeBindingBase binding;

    public ContinueClickListener(UserInfoFragment fragment, NameAgeBindingBase binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The profile picture screen reads both keys back with getString.
        PreferenceManager.getDefaultSharedPreferences(this.fragment.requireContext()).edit()
                .putString("NAME_KEY", String.valueOf(this.binding.nameInput.getText()))
                .putString("AGE_KEY", String.valueOf(this.binding.ageInput.getText()))
                .apply();
        // By this line both values are already in the in-memory preferences, because apply only
        // delays the disk write, so the next screen can read them at once; an empty field is
        // stored as an empty string.
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_userInfoFragment_to_boardingPhotoFragment);
        Navigation.findNavController(view).navigate(action);
    }
}

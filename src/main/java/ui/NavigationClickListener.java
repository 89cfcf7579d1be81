/*
 * Navigates with a fixed action chosen by kind. Kind 0 goes from the boarding photo to location, 1
 * from signup to user info, and any other value from splash to signup. The listener keeps no
 * per-click state, so the three shared constants can be attached to any number of views.
 */
package ui;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.bootycall.fling.R;

public final class NavigationClickListener implements View.OnClickListener {
	public static final NavigationClickListener BOARDING = new NavigationClickListener(0);
	public static final NavigationClickListener SIGNUP = new NavigationClickListener(1);
	public static final NavigationClickListener SPLASH = new NavigationClickListener(2);
	public final int kind;

	public NavigationClickListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_boardingPhotoFragment_to_locationFragment);
				Navigation.findNavController(view).navigate(action);
				return;
			case 1:
				ActionOnlyNavDirections action2 = new ActionOnlyNavDirections(R.id.action_signupFragment_to_userInfoFragment);
				Navigation.findNavController(view).navigate(action2);
				return;
			default:
				ActionOnlyNavDirections action3 = new ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_signupFragment);
				Navigation.findNavController(view).navigate(action3);
				return;
		}
	}
}

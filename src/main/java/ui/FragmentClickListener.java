/*
 * Handles clicks on the onboarding photo step, with the action chosen by kind. It can open the
 * image picker with a square crop, skip the photo and go on to the location screen, or go back.
 * One listener class serves several buttons, each built with the fragment and its own kind.
 */
package ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.bootycall.fling.R;
import com.ralratro.ngtyapp.boarding_photo.vanessa_BoardingPhotoFragment;

import crop.CropOptionsHelper;

public final class FragmentClickListener implements View.OnClickListener {

	public final int kind;
	public final vanessa_BoardingPhotoFragment fragment;

	@Override
	public final void onClick(View view) {
		// Kinds 0 and 1 both open the picker with a square crop. Kind 2 clears the stored photo
		// and moves on to the location screen. Any other value calls onBackPressed on the activity.
		switch (kind) {
			case 0:
				vanessa_BoardingPhotoFragment fragment = this.fragment;
				// The picker options are built with BoardingCropOptions, which forces a 1:1 crop
				// with guidelines.
				fragment.pickerLauncher.launch(CropOptionsHelper.options(null, BoardingCropOptions.INSTANCE, 1), null);
				return;
			case 1:
				vanessa_BoardingPhotoFragment fragment2 = this.fragment;
				fragment2.pickerLauncher.launch(CropOptionsHelper.options(null, BoardingCropOptions.INSTANCE, 1), null);
				return;
			case 2:
				vanessa_BoardingPhotoFragment fragment3 = this.fragment;
				// An empty string is stored rather than the key being removed, so later readers
				// see a blank path. apply writes asynchronously, so the navigation does not wait
				// for the disk.
				SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(fragment3.getViewModel().getApplication());
				SharedPreferences.Editor edit = defaultSharedPreferences.edit();
				edit.putString("profilePath", "").apply();
				ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_boardingPhotoFragment_to_locationFragment);
				// The navigation controller is looked up from the clicked view, so that view has
				// to sit inside a navigation host.
				Navigation.findNavController(view).navigate(action);
				return;
			default:
				Fragment host = this.fragment;
				host.requireActivity().onBackPressed();
				return;
		}
	}

	public FragmentClickListener(vanessa_BoardingPhotoFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}
}

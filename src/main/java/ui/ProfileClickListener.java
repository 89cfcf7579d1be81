/*
 * Handles clicks on the profile picture screen. Kinds 0 and 1 launch the fragment's image picker,
 * and other kinds go back.
 */
package ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralratro.ngtyapp.boarding_photo.vanessa_ProfilePictureFragment;

import crop.CropOptionsHelper;

public final class ProfileClickListener implements View.OnClickListener {

	public final int kind;
	public final vanessa_ProfilePictureFragment fragment;

	@Override
	public final void onClick(View view) {
		// Kinds 0 and 1 both open the picker with a square crop. Any other value calls
		// onBackPressed on the activity.
		switch (kind) {
			case 0:
				vanessa_ProfilePictureFragment fragment = this.fragment;
				// Uses ProfileCropOptions, so the picked image is cropped to a fixed square with
				// guidelines.
				fragment.pickerLauncher.launch(CropOptionsHelper.options(null, ProfileCropOptions.INSTANCE, 1), null);
				return;
			case 1:
				vanessa_ProfilePictureFragment fragment2 = this.fragment;
				fragment2.pickerLauncher.launch(CropOptionsHelper.options(null, ProfileCropOptions.INSTANCE, 1), null);
				return;
			default:
				Fragment host = this.fragment;
				host.requireActivity().onBackPressed();
				return;
		}
	}

	/**
	 * kind picks the branch in onClick. The fragment's pickerLauncher must be set before a click
	 * of kind 0 or 1.
	 */
	public ProfileClickListener(vanessa_ProfilePictureFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}
}

/*
 * Serves as a crop-result callback for two photo fragments and as a location observer, chosen by
 * the constructor used. Kinds 0 and 1 send a successful crop's content URI and the activity to the
 * fragment's view model; kind 2 navigates to the terms screen when coordinates arrive, then clears
 * the location data.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.canhub.cropper.CropImageView;
import com.ralratro.ngtyapp.boarding_photo.vanessa_BoardingPhotoFragment;
import com.ralratro.ngtyapp.boarding_photo.vanessa_ProfilePictureFragment;
import com.ralratro.ngtyapp.location.vanessa_LocationFragment;

import app.databinding.SettingsItemBindingBase;

import location.LocationViewModel;
import location.ToTosArgs;

public final class CallbackAdapter implements ActivityResultCallback, Observer {
	/**
	 * Kind 0 saves the boarding photo's crop, kind 1 the profile picture's; kind 2 goes from the
	 * location screen to the terms with the published location.
	 */
	public final Object target;
	public final int kind;

	public CallbackAdapter(vanessa_BoardingPhotoFragment fragment) {
		this.kind = 0;
		this.target = fragment;
	}

	public CallbackAdapter(vanessa_ProfilePictureFragment fragment) {
		this.kind = 1;
		this.target = fragment;
	}

	public CallbackAdapter(SettingsItemBindingBase binding) {
		this.kind = 2;
		this.target = binding;
	}

	@Override
	public final void onActivityResult(Object obj) {
		// Every kind but 0 takes the profile picture branch, so results must only reach kind 0 and
		// 1 objects, or the cast fails.
		CropImageView.CropResult result = (CropImageView.CropResult) obj;
		// A failed or cancelled crop leaves the photo as it was.
		if (!result.isSuccessful()) {
			return;
		}
		if (kind == 0) {
			vanessa_BoardingPhotoFragment fragment = (vanessa_BoardingPhotoFragment) target;
			fragment.getViewModel().saveProfileImage(result.getUriContent(), fragment.requireActivity());
		} else {
			vanessa_ProfilePictureFragment fragment = (vanessa_ProfilePictureFragment) target;
			fragment.getViewModel().saveProfileImage(result.getUriContent(), fragment.requireActivity());
		}
	}

	@Override
	public final void onChanged(Object obj) {
		// Only kind 2 holds a binding, so only that object should observe; any other kind fails
		// the cast below.
		LocationViewModel.LocationCoordinates coordinates = (LocationViewModel.LocationCoordinates) obj;
		// The view model starts with null until the location arrives.
		if (coordinates == null) {
			return;
		}
		SettingsItemBindingBase binding = (SettingsItemBindingBase) target;
		// The casts to float keep about seven significant digits, so 48.85837009 becomes about
		// 48.85837.
		Navigation.findNavController(binding.getRoot()).navigate(
				new ToTosArgs((float) coordinates.latitude, (float) coordinates.longitude, false));
		// Handed on once: the view made again on the way back gets no old coordinates.
		FragmentManager.<vanessa_LocationFragment>findFragment(binding.getRoot()).getViewModel().locationData.setValue(null);
	}
}

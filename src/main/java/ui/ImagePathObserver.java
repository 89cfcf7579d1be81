/*
 * Observes the profile image path and updates the photo upload screen. Kind 0 reacts only to a
 * non-blank path, switching from the upload placeholder to the photo layout. Any other kind also
 * handles a blank path by restoring the placeholder background. Both load the file with Picasso,
 * without a fade and through PhotoTransformation, into the avatar view.
 */
package ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bootycall.fling.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.databinding.PhotoUploadBindingBase;
import imaging.PhotoTransformation;

import java.io.File;

import kotlin.text.StringsKt;

public final class ImagePathObserver implements Observer {
	public final int kind;
	public final PhotoUploadBindingBase binding;

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0:
				PhotoUploadBindingBase photoUploadBindingBase = this.binding;
				String path = (String) obj;
				// In this kind a blank path does nothing, so views that were already switched stay
				// as they are.
				if (!StringsKt.isBlank(path)) {
					View view = photoUploadBindingBase.placeholder;
					// A chosen photo hides the placeholder
					// and upload view and shows the photo layout and review.
					view.setVisibility(View.GONE);
					// The button is enabled only once a path exists, and this kind never disables
					// it again.
					photoUploadBindingBase.button.setEnabled(true);
					View view2 = photoUploadBindingBase.boardingPhotoUpload;
					view2.setVisibility(View.GONE);
					View view3 = photoUploadBindingBase.photoLayout;
					view3.setVisibility(View.VISIBLE);
					View view4 = photoUploadBindingBase.review;
					view4.setVisibility(View.VISIBLE);
					RequestCreator request = Picasso.get().load(new File(path));
					request.noFade();
					request.transform(new PhotoTransformation());
					// With a null callback, load results are not reported back here.
					request.into(photoUploadBindingBase.avatar, null);
				}
				return;
			default:
				PhotoUploadBindingBase photoUploadBindingBase2 = this.binding;
				String path2 = (String) obj;
				// visibility stays VISIBLE for any non-blank path, so the review view shows once a
				// photo loads and hides for a blank path.
				int visibility = View.VISIBLE;
				if (StringsKt.isBlank(path2)) {
					visibility = View.GONE;
					// For a blank path the placeholder background is set, review is hidden and no
					// image is loaded.
					photoUploadBindingBase2.photoLayout.setBackgroundResource(R.drawable.profile_placeholder);
					View view5 = photoUploadBindingBase2.review;
					view5.setVisibility(visibility);
					return;
				}
				photoUploadBindingBase2.photoLayout.setBackgroundResource(R.drawable.photo_ring_bg);
				RequestCreator request2 = Picasso.get().load(new File(path2));
				request2.noFade();
				request2.transform(new PhotoTransformation());
				request2.into(photoUploadBindingBase2.avatar, null);
				View view6 = photoUploadBindingBase2.review;
				view6.setVisibility(visibility);
				return;
		}
	}

	public ImagePathObserver(PhotoUploadBindingBase photoUploadBindingBase, int kind) {
		this.kind = kind;
		this.binding = photoUploadBindingBase;
	}
}

package ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bootycall.fling.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralratro.ngtyapp.boarding_photo.vanessa_BoardingPhotoFragment;
import com.ralratro.ngtyapp.boarding_photo.vanessa_ProfilePictureFragment;

import app.databinding.PhotoUploadBindingBase;
import imaging.PhotoTransformation;

import java.io.File;

import kotlin.text.StringsKt;

public final class ImagePathObserver implements Observer {
	public final int kind;
	public final PhotoUploadBindingBase binding;

	@Override
	public final void onChanged(Object obj) {
		// Kind 0 is the boarding screen: a blank path leaves the views as they are. Any other kind
		// also updates the ring background and the review visibility on a blank path.
		switch (kind) {
			case 0:
				PhotoUploadBindingBase photoUploadBindingBase = this.binding;
				// The observed value must be a String; anything else throws ClassCastException.
				String path = (String) obj;
				int noFlag = vanessa_BoardingPhotoFragment.NO_FLAG;
				if (!StringsKt.isBlank(path)) {
					View view = photoUploadBindingBase.placeholder;
					// 8 is View.GONE and 0 is View.VISIBLE. A chosen photo hides the placeholder
					// and upload view and shows the photo layout and review.
					view.setVisibility(8);
					photoUploadBindingBase.button.setEnabled(true);
					View view2 = photoUploadBindingBase.boardingPhotoUpload;
					view2.setVisibility(8);
					View view3 = photoUploadBindingBase.photoLayout;
					view3.setVisibility(0);
					View view4 = photoUploadBindingBase.review;
					view4.setVisibility(0);
					RequestCreator request = Picasso.get().load(new File(path));
					request.noFade();
					request.transform(new PhotoTransformation());
					request.into(photoUploadBindingBase.avatar, null);
				}
				return;
			default:
				PhotoUploadBindingBase photoUploadBindingBase2 = this.binding;
				String path2 = (String) obj;
				int noFlag2 = vanessa_ProfilePictureFragment.NO_FLAG;
				int visibility = 0; // 0 = VISIBLE
				if (StringsKt.isBlank(path2)) {
					// A blank path shows the placeholder background, hides review and skips
					// loading.
					visibility = 8;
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

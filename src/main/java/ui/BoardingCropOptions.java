/*
 * A one-argument function, shared through INSTANCE, that takes a crop request, sets its crop
 * settings in place for the boarding photo picker and returns Unit.
 */
package ui;

import com.canhub.cropper.CropImageView;

import crop.CropRequest;
import crop.CropSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoardingCropOptions extends Lambda implements Function1 {
	public static final BoardingCropOptions INSTANCE = new BoardingCropOptions();

	public BoardingCropOptions() {
		// Arity 1 matches the single CropRequest argument.
		super(1);
	}

	// Square crop with guidelines always shown.
	@Override
	public Object invoke(Object obj) {
		CropRequest request = (CropRequest) obj;
		CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
		// The request's settings object is changed in place, so the caller sees these values
		// without using the return value.
		CropSettings settings = request.settings;
		settings.guidelines = guidelines;
		settings.aspectRatioX = 1;
		settings.aspectRatioY = 1;
		settings.fixAspectRatio = true;
		return Unit.INSTANCE;
	}
}

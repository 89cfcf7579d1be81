// Stand-in for the image cropper library's CropImageView (not served by any registry here):
// only the guideline modes and the crop result that contracts.PickerContract gives.
package com.canhub.cropper;

import android.net.Uri;

public final class CropImageView {

    private CropImageView() {
    }

    /** When the crop box shows its guidelines. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** The cropped image's uri, or the error that stopped the crop. */
    public static final class CropResult {
        private final Uri uriContent;
        private final Exception error;

        public CropResult(Uri uriContent, Exception error) {
            this.uriContent = uriContent;
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Uri getUriContent() {
            return uriContent;
        }

        public Exception getError() {
            return error;
        }
    }
}

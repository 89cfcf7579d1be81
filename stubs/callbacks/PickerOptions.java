// Stand-in for the image cropper library's launch options (not served by any registry here).
package callbacks;

import android.net.Uri;

import crop.CropSettings;

public final class PickerOptions {
    /** The image to crop, or null to ask the user for one. */
    public final Uri uri;
    public final CropSettings settings;

    public PickerOptions(Uri uri, CropSettings settings) {
        this.uri = uri;
        this.settings = settings;
    }
}

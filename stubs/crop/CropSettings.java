// Stand-in for the image cropper library's crop options (not served by any registry here).
package crop;

import com.canhub.cropper.CropImageView;

public final class CropSettings {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    /** Only with this set is the image cropped to aspectRatioX:aspectRatioY. */
    public boolean fixAspectRatio;
}

// Stand-in for the image cropper library's contract options (not served by any registry here):
// what the block given to CropOptionsHelper.options fills in.
package crop;

public final class CropRequest {
    public final CropSettings settings = new CropSettings();
}

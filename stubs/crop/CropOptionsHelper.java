// Stand-in for the image cropper library's options() builder (not served by any registry here).
package crop;

import android.net.Uri;

import callbacks.PickerOptions;

import kotlin.jvm.functions.Function1;

public final class CropOptionsHelper {

    private CropOptionsHelper() {
    }

    /**
     * Lets block fill in the crop settings. Bit 0 of defaults set means no uri is given, so the
     * picker asks the user for an image; otherwise uri is cropped as it is.
     */
    public static PickerOptions options(Uri uri, Function1 block, int defaults) {
        CropRequest request = new CropRequest();
        block.invoke(request);
        return new PickerOptions((defaults & 1) != 0 ? null : uri, request.settings);
    }
}

// Stand-in for the image cropper library's activity result contract (not served by any registry
// here): asks for an image, crops the chosen one to the requested aspect ratio around its centre
// and gives the JPEG it writes in the cache dir, or an error result when nothing was chosen.
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.canhub.cropper.CropImageView;

import callbacks.PickerOptions;

import crop.CropSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PickerContract extends ActivityResultContract<PickerOptions, CropImageView.CropResult> {
    /** The callers' contract kind; 1, picking and cropping, is the only one. */
    public final int kind;
    private Context context;
    private CropSettings settings;

    public PickerContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, PickerOptions input) {
        // Kept for the crop once the chosen image comes back.
        this.context = context.getApplicationContext();
        this.settings = input.settings;
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    public SynchronousResult<CropImageView.CropResult> getSynchronousResult(Context context, PickerOptions input) {
        return input.uri == null ? null : new SynchronousResult<>(crop(context, input.uri, input.settings));
    }

    @Override
    public CropImageView.CropResult parseResult(int resultCode, Intent intent) {
        Uri chosen = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        if (chosen == null) {
            return new CropImageView.CropResult(null, new IOException("No image was chosen"));
        }
        return crop(context, chosen, settings);
    }

    private static CropImageView.CropResult crop(Context context, Uri uri, CropSettings settings) {
        try {
            Bitmap source;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("Not an image: " + uri);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            // The crop box is always centred and guidelines is never read, unlike the library,
            // which opens a crop window where the user moves and sizes the box.
            if (settings.fixAspectRatio) {
                // The largest box of the requested ratio that fits.
                if ((long) width * settings.aspectRatioY > (long) height * settings.aspectRatioX) {
                    width = height * settings.aspectRatioX / settings.aspectRatioY;
                } else {
                    height = width * settings.aspectRatioY / settings.aspectRatioX;
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            File file = File.createTempFile("cropped", ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return new CropImageView.CropResult(Uri.fromFile(file), null);
        } catch (IOException e) {
            return new CropImageView.CropResult(null, e);
        }
    }
}

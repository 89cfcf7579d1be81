/*
 * Defines the contract for a Picasso source that loads the image for a Request, plus helpers for
 * sizing the decode. Subclasses declare which requests they accept through canHandleRequest, and
 * load returns a Result holding either a decoded Bitmap or an unread okio Source. Retry and replay
 * are off by default. The static helpers work as a pair: createBitmapOptions sets up a bounds-only
 * decode when the request has a target size, and after that decode, calculateInSampleSize turns
 * the measured size into inSampleSize and switches the options back to a full decode.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Objects;

import okio.Source;

public abstract class RequestHandler {
    
    public static final class Result {
        public final Bitmap bitmap;
        public final Picasso.LoadedFrom loadedFrom;
        public final Source source;
        public final int exifOrientation;

        public Result(Bitmap bitmap, Source source, Picasso.LoadedFrom loadedFrom, int exifOrientation) {
            // Exactly one of bitmap and source must be set.
            if ((bitmap != null ? 1 : 0) == (source != null ? 1 : 0)) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            this.loadedFrom = Objects.requireNonNull(loadedFrom, "loadedFrom == null");
            this.exifOrientation = exifOrientation;
        }

        /**
         * Bitmap-only result with orientation 0.
         */
        public Result(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            this(Objects.requireNonNull(bitmap, "bitmap == null"), null, loadedFrom, 0);
        }

        public Result(Source source, Picasso.LoadedFrom loadedFrom) {
            this(null, Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Source getSource() {
            return source;
        }

        public Picasso.LoadedFrom getLoadedFrom() {
            return loadedFrom;
        }

        public int getExifOrientation() {
            return exifOrientation;
        }
    }

    public abstract boolean canHandleRequest(Request data);

    public abstract Result load(Request request, int networkPolicy) throws IOException;

    /**
     * With these defaults a failed load is never retried or replayed; subclasses override these
     * three methods to allow retries or replay.
     */
    public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        return false;
    }

    public int getRetryCount() {
        return 0;
    }

    public boolean supportsReplay() {
        return false;
    }

    /** True when the options were set up for a bounds-only decode, which then needs a sample size. */
    public static boolean requiresInSampleSize(BitmapFactory.Options options) {
        return options != null && options.inJustDecodeBounds;
    }

    public static void calculateInSampleSize(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, Request request) {
        int sampleSize;
        // The sample size stays 1 when the image already fits. Example: 4000x3000 into 1000x1000
        // gives a height ratio of 3 and a width ratio of 4. centerInside takes 4 so both sides fit
        // inside the target; otherwise 3 keeps the smaller side at or above the requested size
        // (1333x1000).
        if (height > reqHeight || width > reqWidth) {
            // A zero target dimension means only the other dimension constrains the result, so
            // only that ratio is used.
            if (reqHeight == 0) {
                sampleSize = (int) Math.floor((double) (((float) width) / ((float) reqWidth)));
            } else if (reqWidth == 0) {
                sampleSize = (int) Math.floor((double) (((float) height) / ((float) reqHeight)));
            } else {
                int heightRatio2 = (int) Math.floor((double) (((float) height) / ((float) reqHeight)));
                int widthRatio2 = (int) Math.floor((double) (((float) width) / ((float) reqWidth)));
                if (request.centerInside) {
                    sampleSize = Math.max(heightRatio2, widthRatio2);
                } else {
                    sampleSize = Math.min(heightRatio2, widthRatio2);
                }
            }
        } else {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        // Clearing the flag lets the same options object drive the real pixel decode.
        options.inJustDecodeBounds = false;
    }

    public static void calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options, Request request) {
        // Call this only after a bounds-only decode, because it reads the outWidth and outHeight
        // that the decode filled in.
        calculateInSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options, request);
    }

    public static BitmapFactory.Options createBitmapOptions(Request data) {
        // A target size calls for a bounds-only first pass, so the sample size can be worked out
        // before any pixels are loaded.
        boolean justBounds = data.hasSize();
        boolean hasConfig = data.config != null;
        // Null means nothing needs setting, and the caller decodes with default options.
        if (!justBounds && !hasConfig && !data.purgeable) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = justBounds;

        options.inInputShareable = data.purgeable;
        options.inPurgeable = data.purgeable;
        if (hasConfig) {
            options.inPreferredConfig = data.config;
        }
        return options;
    }
}

/*
 * A corner size whose getCornerLength here ignores the bounds and returns the stored size.
 */
package app.shape;

import android.graphics.RectF;

/** The size of a corner: a fixed length, whatever the bounds. */
public class CornerTreatment {

    public final float size;

    public CornerTreatment(float size) {
        this.size = size;
    }

    public float getCornerLength(RectF bounds) {
        return size;
    }
}

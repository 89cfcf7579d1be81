/*
 * Holds a set of paints, a path and gradient tables for drawing a tinted shadow with blur and glow
 * fills. setShadowColor derives the tint fields and colorPaint's color, and can be called again
 * after construction to change them.
 */
package drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class PaintSet
{
    public Paint clearPaint = new Paint();
    public final Paint colorPaint, blurPaint, glowPaint;
    public int tintRed, tintGreen, tintAlpha;
    public final Path outlinePath;

    public PaintSet()
    {
        outlinePath = new Path();
        colorPaint  = new Paint();
        // This runs before blurPaint is created, and it touches only the tint fields and
        // colorPaint.
        setShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // The copy takes blurPaint's dither flag and fill style at this point, so later changes to
        // either paint do not reach the other.
        glowPaint = new Paint(blurPaint);
    }

    public void setShadowColor(int shadow)
    {
        // Derives three variants of the shadow color via setAlphaComponent with 68, 20 and 0. colorPaint
        // takes the 68 one.
        tintAlpha = ColorUtils.setAlphaComponent(shadow, 68);
        tintRed   = ColorUtils.setAlphaComponent(shadow, 20);
        tintGreen = ColorUtils.setAlphaComponent(shadow, 0);
        colorPaint.setColor(tintAlpha);
    }

    /**
     * These arrays are static, so every instance shares them, and the color arrays start
     * zero-filled. In gradientStops4 the first two stops are both 0.0, so the first two colors
     * begin at the same position.
     */
    public static final int[] gradientColors3 = new int[3], gradientColors4 = new int[4];
    public static final float[] gradientStops3 = { 0.0f, 0.5f, 1.0f }, gradientStops4 = { 0.0f, 0.0f, 0.5f, 1.0f };
}

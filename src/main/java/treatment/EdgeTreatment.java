/*
 * Default geometry written into a ShapePath: every corner becomes one straight cut and every edge
 * one straight line.
 */
package treatment;

import app.shape.ShapePath;

/** Cuts corners straight across and draws edges as straight lines. */
public class EdgeTreatment {

    /**
     * A corner of the given size, in local coordinates: from (0, size) across to the point size
     * away along the other side, turning by angle.
     */
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float size) {
        // interpolation scales the cut: 0 collapses the corner to a point, 1 gives the full size.
        float length = size * interpolation;
        shapePath.set(0.0f, length, 180.0f, 180.0f - angle);
        // sin(90 − angle) is cos(angle), so the end lies length away from the origin; size 10,
        // interpolation 0.5, angle 90 gives length 5 and a line to (5, 0).
        shapePath.lineTo((float) (Math.sin(Math.toRadians(angle)) * length),
                (float) (Math.sin(Math.toRadians(90.0f - angle)) * length));
    }

    /** An edge of the given length along the x axis. center is where the edge's middle lies. */
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        shapePath.lineTo(length, 0.0f);
    }
}

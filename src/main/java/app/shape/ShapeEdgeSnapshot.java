/*
 * Keeps one corner or edge's path for later redrawing: it copies the path's end angle at
 * construction and keeps the operation list and matrix it is given, without copying them.
 */
package app.shape;

import android.graphics.Matrix;

import java.util.List;

/** The operations and matrix of one corner or edge, as they were when the outline was built. */
public final class ShapeEdgeSnapshot extends ShapePath.PathSnapshot {

    public final float endAngle;
    public final List<ShapePath.PathOperation> operations;
    public final Matrix matrix;

    public ShapeEdgeSnapshot(ShapePath shapePath, List<ShapePath.PathOperation> operations, Matrix matrix) {
        this.endAngle = shapePath.angle;
        this.operations = operations;
        this.matrix = matrix;
    }
}

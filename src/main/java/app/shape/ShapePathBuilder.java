/*
 * Builds a shape's outline Path from a ShapeAppearance, a bounds rectangle and an interpolation
 * value. buildPath first places each corner, in clockwise order from top-right. edgeMatrices put
 * the corner's path at its bounds corner with a quarter-turn rotation, and cornerMatrices start
 * the following edge where that corner ends. A second pass links each corner to the previous edge
 * with a line, appends the corner, then appends the edge up to the next corner. Edges that overlap
 * a corner go into a separate edgePath, which is unioned in at the end. All scratch paths,
 * matrices and arrays are reused fields, so one instance must not build two paths at the same
 * time.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import treatment.EdgeTreatment;

public class ShapePathBuilder {

    /**
     * The shared instance is created when Holder is first accessed, not when ShapePathBuilder
     * itself is loaded.
     */
    public static class Holder {
        public static final ShapePathBuilder instance = new ShapePathBuilder();
    }

    /**
     * Has no methods; buildPath casts any non-null callback to ShapeCallbackImpl, so another
     * implementation fails with ClassCastException.
     */
    public interface EdgeCallback {
    }

    /**
     * Indexes 0 to 3 are top-right, bottom-right, bottom-left and top-left, the order buildPath
     * uses for corners and for the edge that follows each.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path boundsPath = new Path();
    public final ShapePath tempShapePath = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];
    public final Path clipPath = new Path();
    public final Path scratchPath = new Path();
    /**
     * When false, every edge is appended straight to the result and edgePath stays empty, so no
     * union is done.
     */
    public boolean clipPathEnabled = true;

    public ShapePathBuilder() {
        for (int index = 0; index < 4; index++) {
            cornerPaths[index] = new ShapePath();
            edgeMatrices[index] = new Matrix();
            cornerMatrices[index] = new Matrix();
        }
    }

    public void buildPath(ShapeAppearance shapeAppearance, float interpolation, RectF bounds, EdgeCallback edgeCallback, Path path) {
        CornerTreatment cornerTreatment;
        // The output path and the reused scratch paths are rewound so nothing from a previous call
        // remains; boundsPath then holds the bounds rectangle, clockwise.
        path.rewind();
        edgePath.rewind();
        boundsPath.rewind();
        boundsPath.addRect(bounds, Path.Direction.CW);
        float yRange;

        // All four corners are placed before anything is drawn, because each edge in the second
        // pass needs the next corner's start point, and edge 3 needs corner 0's.
        for (int index2 = 0; index2 < 4; index2++) {

            switch (index2) {
                case 0:
                    cornerTreatment = shapeAppearance.topRightCorner;
                    break;
                case 1:
                    cornerTreatment = shapeAppearance.bottomRightCorner;
                    break;
                case 2:
                    cornerTreatment = shapeAppearance.bottomLeftCorner;
                    break;
                case 3:
                    cornerTreatment = shapeAppearance.topLeftCorner;
                    break;
                default:
                    cornerTreatment = shapeAppearance.topRightCorner;
                    break;
            }
            EdgeTreatment edgeTreatment;
            switch (index2) {
                case 0:
                    edgeTreatment = shapeAppearance.topEdge;
                    break;
                case 1:
                    edgeTreatment = shapeAppearance.rightEdge;
                    break;
                case 2:
                    edgeTreatment = shapeAppearance.bottomEdge;
                    break;
                case 3:
                    edgeTreatment = shapeAppearance.leftEdge;
                    break;
                default:
                    edgeTreatment = shapeAppearance.topEdge;
                    break;
            }
            // The corner's local path comes from the edge treatment's getCornerPath, given a
            // 90-degree angle, the interpolation and the corner treatment's length for these
            // bounds.
            edgeTreatment.getCornerPath(cornerPaths[index2], 90.0f, interpolation, cornerTreatment.getCornerLength(bounds));

            // Each corner is turned a further quarter turn than the one before
            int angle = (index2 + 1) * 90;
            edgeMatrices[index2].reset();

            float left, top;
            switch (index2) {
                case 0:
                    left = bounds.right;
                    top = bounds.top;
                    break;
                case 1:
                    left = bounds.right;
                    top = bounds.bottom;
                    break;
                case 2:
                    left = bounds.left;
                    top = bounds.bottom;
                    break;
                case 3:
                    left = bounds.left;
                    top = bounds.top;
                    break;
                default:
                    left = bounds.right;
                    top = bounds.top;
                    break;
            }
            tempPoint.set(left, top);
            // For bounds (0, 0, 100, 50), corner 1 is translated to (100, 50) and rotated 180
            // degrees, so a local point (10, 0) maps to (90, 50).
            edgeMatrices[index2].setTranslate(tempPoint.x, tempPoint.y);
            edgeMatrices[index2].preRotate(angle);


            tempPoints[0] = cornerPaths[index2].endX;
            tempPoints[1] = cornerPaths[index2].endY;
            edgeMatrices[index2].mapPoints(tempPoints);
            // The edge after this corner gets a frame that starts at the corner's mapped end point
            // with the same rotation, so the edge's local origin is where the corner finishes.
            cornerMatrices[index2].reset();
            cornerMatrices[index2].setTranslate(tempPoints[0], tempPoints[1]);
            cornerMatrices[index2].preRotate(angle);
        }
        for (int index3 = 0; index3 < 4; index3++) {
            tempPoints[0] = cornerPaths[index3].startX;
            tempPoints[1] = cornerPaths[index3].startY;
            edgeMatrices[index3].mapPoints(tempPoints);
            // The first corner's start opens the subpath; each later corner is joined by a
            // straight line from where the previous edge ended.
            if (index3 == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }
            cornerPaths[index3].applyToPath(edgeMatrices[index3], path);
            if (edgeCallback != null) {
                ShapePath shapePath = cornerPaths[index3];
                Matrix matrix = edgeMatrices[index3];
                ShapeCallbackImpl impl = (ShapeCallbackImpl) edgeCallback;
                // Index index3 of dirtyCorners belongs to this corner and index3 + 4 to the edge
                // after it; clearing it marks this corner's snapshot as current.
                impl.outer.dirtyCorners.set(index3, false);

                ShapePath.PathSnapshot[] snapshots = impl.outer.cornerSnapshots;
                shapePath.applyAngle(shapePath.angle);
                // The matrix and the operations list are copied because edgeMatrices and
                // cornerPaths are overwritten by later calls; the operation objects themselves are
                // shared.
                Matrix newMatrixSnapshot = new Matrix(matrix);
                ArrayList newOpSnapshots = new ArrayList<>(shapePath.operations);
                snapshots[index3] = new ShapeEdgeSnapshot(shapePath, newOpSnapshots, newMatrixSnapshot);
            }

            // Wraps 3 to 0 so the last edge runs from the top-left corner back to the top-right
            // one.
            int nextIndex = (index3 + 1) % 4;
            tempPoints[0] = cornerPaths[index3].endX;
            tempPoints[1] = cornerPaths[index3].endY;
            edgeMatrices[index3].mapPoints(tempPoints);
            tempPoints2[0] = cornerPaths[nextIndex].startX;
            tempPoints2[1] = cornerPaths[nextIndex].startY;
            edgeMatrices[nextIndex].mapPoints(tempPoints2);
            float distance = (float) Math.hypot(tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1]);
            // Edge length is the gap between this corner's end and the next corner's start, less
            // 0.001 and never negative: a gap of 30 gives 29.999, and touching corners give 0.
            float edgeLength = Math.max(distance - 0.001f, 0.0f);
            tempPoints[0] = cornerPaths[index3].endX;
            tempPoints[1] = cornerPaths[index3].endY;
            edgeMatrices[index3].mapPoints(tempPoints);
            // Indexes 1 and 3 get the right and left edge treatments, so their range is the
            // horizontal distance from the center: for bounds (0, 0, 100, 50), an end at x = 100
            // gives 50. Top and bottom use the vertical distance from centerY.
            if (index3 == 1 || index3 == 3) {
                yRange = Math.abs(bounds.centerX() - tempPoints[0]);
            } else {
                yRange = Math.abs(bounds.centerY() - tempPoints[1]);
            }
            // The one shared edge path is reset before each edge.
            tempShapePath.set(0.0f, 0.0f, 270.0f, 0.0f);

            switch (index3) {
                case 0:
                    shapeAppearance.topEdgeTreatment.getEdgePath(edgeLength, yRange, interpolation, tempShapePath);
                    break;
                case 1:
                    shapeAppearance.rightEdgeTreatment.getEdgePath(edgeLength, yRange, interpolation, tempShapePath);
                    break;

                case 2:
                    shapeAppearance.bottomEdgeTreatment.getEdgePath(edgeLength, yRange, interpolation, tempShapePath);
                    break;
                case 3:
                    shapeAppearance.leftEdgeTreatment.getEdgePath(edgeLength, yRange, interpolation, tempShapePath);
                    break;
            }


            clipPath.reset();
            tempShapePath.applyToPath(cornerMatrices[index3], clipPath);
            // isSegmentVisible narrows clipPath in place, so when the first check fails, the check
            // against the next corner runs on the path already intersected with this corner.
            if (clipPathEnabled && (isSegmentVisible(clipPath, index3)
                    || isSegmentVisible(clipPath, nextIndex))) {
                clipPath.op(clipPath, boundsPath, Path.Op.DIFFERENCE);
                tempPoints[0] = tempShapePath.startX;
                tempPoints[1] = tempShapePath.startY;
                cornerMatrices[index3].mapPoints(tempPoints);
                // An edge routed to edgePath starts its own subpath at its mapped start point
                // instead of continuing the outline.
                edgePath.moveTo(tempPoints[0], tempPoints[1]);
                tempShapePath.applyToPath(cornerMatrices[index3], this.edgePath);
            } else {
                // Otherwise the edge continues the main outline from the end of this corner.
                tempShapePath.applyToPath(cornerMatrices[index3], path);
            }
            if (edgeCallback != null) {
                ShapePath shapePath2 = tempShapePath;
                Matrix matrix2 = cornerMatrices[index3];
                ShapeCallbackImpl impl2 = (ShapeCallbackImpl) edgeCallback;
                // The snapshot for this edge goes to edgeSnapshots, not cornerSnapshots.
                impl2.outer.dirtyCorners.set(index3 + 4, false);
                ShapePath.PathSnapshot[] snapshots = impl2.outer.edgeSnapshots;
                shapePath2.applyAngle(shapePath2.angle);
                Matrix newMatrixSnapshot = new Matrix(matrix2);
                ArrayList newOpSnapshots = new ArrayList<>(shapePath2.operations);
                snapshots[index3] = new ShapeEdgeSnapshot(shapePath2, newOpSnapshots, newMatrixSnapshot);
            }

        }
        path.close();
        edgePath.close();
        // The union runs only when some edge went to edgePath, which never happens with
        // clipPathEnabled false.
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }


    /**
     * Replaces the given path with its intersection with the placed outline of corner index, and
     * returns true when that intersection's bounds have positive width and height; the caller gets
     * the argument back modified.
     */
    public final boolean isSegmentVisible(Path path, int index) {
        scratchPath.reset();
        // Transform the cached corner path from local to absolute coordinates
        cornerPaths[index].applyToPath(edgeMatrices[index], scratchPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        scratchPath.computeBounds(bounds, true);
        path.op(scratchPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        return !bounds.isEmpty() || bounds.width() > 1.0f && bounds.height() > 1.0f;
    }

}

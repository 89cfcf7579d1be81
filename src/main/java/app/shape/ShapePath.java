/*
 * Records a path as operations in local coordinates, so it can later be drawn through any matrix
 * onto a Path. Callers set() a start point and headings, then add lines with lineTo, which also
 * moves the end point; applyToPath replays the operations in the order they were added.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A path in local coordinates, kept as a list of operations so it can be drawn through any
 * matrix. It tracks where it starts and ends and the heading it has at each end.
 */
public class ShapePath {

    /** A copy of a path's state taken while an outline is built. */
    public abstract static class PathSnapshot {
    }

    /** One drawing step, given in local coordinates. */
    public interface PathOperation {
        void applyToPath(Matrix matrix, Path path);
    }

    public float startX;
    public float startY;
    public float endX;
    public float endY;
    // The heading the path has now, in degrees.
    public float currentAngle;
    // The heading the path has at its end, in degrees.
    public float angle;
    public final List<PathOperation> operations = new ArrayList<>();

    /** Starts over at (startX, startY), heading startAngle, to end turned by sweepAngle. */
    public void set(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.endX = startX;
        this.endY = startY;
        this.currentAngle = startAngle;
        // The % keeps the sign: start 350 with sweep 30 gives 20, but start 0 with sweep -30 stays
        // -30.
        this.angle = (startAngle + sweepAngle) % 360.0f;
        // Clearing drops the operations of any earlier use, so one ShapePath can be set again and
        // reused.
        this.operations.clear();
    }

    /** Turns the current heading to newAngle. */
    public void applyAngle(float newAngle) {
        this.currentAngle = newAngle;
    }

    public void lineTo(final float x, final float y) {
        operations.add(new PathOperation() {
            @Override
            public void applyToPath(Matrix matrix, Path path) {
                // The whole path is moved into local space by the inverse, the point added there,
                // then moved back, so the new end is (x, y) mapped through matrix. If matrix
                // cannot be inverted, invert returns false and inverse stays the identity.
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                path.transform(inverse);
                path.lineTo(x, y);
                path.transform(matrix);
            }
        });
        this.endX = x;
        this.endY = y;
    }

    /** Draws every operation through matrix onto path, which goes on from where it is. */
    public void applyToPath(Matrix matrix, Path path) {
        for (PathOperation operation : operations) {
            operation.applyToPath(matrix, path);
        }
    }
}

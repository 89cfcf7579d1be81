/*
 * Holds the ShapeSnapshots it writes into; the constructor only stores the reference.
 */
package app.shape;

/** Lets ShapePathBuilder store the snapshot of each corner and edge into outer. */
public final class ShapeCallbackImpl implements ShapePathBuilder.EdgeCallback {

    public final ShapeSnapshots outer;

    public ShapeCallbackImpl(ShapeSnapshots outer) {
        this.outer = outer;
    }
}

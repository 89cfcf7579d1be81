/*
 * Describes a shape with a size per corner and a treatment per edge, all in final fields. The only
 * constructor gives all four corners one CornerTreatment and all eight edge fields one
 * EdgeTreatment object.
 */
package app.shape;

import treatment.EdgeTreatment;

/** The corner sizes and the corner and edge treatments of a shape. */
public class ShapeAppearance {

    public final CornerTreatment topRightCorner;
    public final CornerTreatment bottomRightCorner;
    public final CornerTreatment bottomLeftCorner;
    public final CornerTreatment topLeftCorner;
    public final EdgeTreatment topEdge;
    public final EdgeTreatment rightEdge;
    public final EdgeTreatment bottomEdge;
    public final EdgeTreatment leftEdge;
    public final EdgeTreatment topEdgeTreatment;
    public final EdgeTreatment rightEdgeTreatment;
    public final EdgeTreatment bottomEdgeTreatment;
    public final EdgeTreatment leftEdgeTreatment;

    /** Every corner gets cornerSize, and every corner and edge the same treatment. */
    public ShapeAppearance(CornerTreatment cornerSize, EdgeTreatment treatment) {
        topRightCorner = bottomRightCorner = bottomLeftCorner = topLeftCorner = cornerSize;
        topEdge = rightEdge = bottomEdge = leftEdge = treatment;
        // The second set of edge fields gets the same treatment object as the first, so after
        // construction each edge's two fields always refer to one object.
        topEdgeTreatment = rightEdgeTreatment = bottomEdgeTreatment = leftEdgeTreatment = treatment;
    }
}

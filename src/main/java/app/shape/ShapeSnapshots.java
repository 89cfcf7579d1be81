/*
 * The bit for edge i is i + 4, so edge 2's snapshot in edgeSnapshots[2] is marked by bit 6; a set
 * bit means that part has no stored snapshot yet.
 */
package app.shape;

import java.util.BitSet;

/**
 * The snapshots of the last outline built. dirtyCorners has a bit for each corner (0..3) and edge
 * (4..7), cleared when that part's snapshot is stored.
 */
public final class ShapeSnapshots {

    public final BitSet dirtyCorners = new BitSet(8);
    public final ShapePath.PathSnapshot[] cornerSnapshots = new ShapePath.PathSnapshot[4];
    public final ShapePath.PathSnapshot[] edgeSnapshots = new ShapePath.PathSnapshot[4];
}

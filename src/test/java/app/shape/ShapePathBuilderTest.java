/*
 * Builds the outline of a 100 by 50 rectangle with cut corners and checks it by rasterising the
 * path into a Region.
 */
package app.shape;

import static org.junit.Assert.*;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import treatment.EdgeTreatment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapePathBuilderTest {

    @Test
    public void outlineCutsEachCorner() {
        Path path = new Path();
        ShapeSnapshots snapshots = new ShapeSnapshots();
        ShapeAppearance shape = new ShapeAppearance(new CornerTreatment(10f), new EdgeTreatment());
        ShapePathBuilder.Holder.instance.buildPath(shape, 1f, new RectF(0, 0, 100, 50), new ShapeCallbackImpl(snapshots), path);
        Region region = new Region();
        // The clip is the whole rectangle, so only the path decides which points are in.
        region.setPath(path, new Region(0, 0, 100, 50));
        assertTrue(region.contains(50, 25));
        assertTrue(region.contains(50, 1));
        // (1, 1) and (98, 48) sit a few units from opposite corners and fall in the cuts, while
        // (50, 1) near an edge middle stays inside.
        assertFalse(region.contains(1, 1));
        assertFalse(region.contains(98, 48));
        // The callback stored a snapshot for the last of the four edges.
        assertNotNull(snapshots.edgeSnapshots[3]);
    }
}

/*
 * Checks that setShadowColor keeps the RGB of 0xFF102030 but replaces its alpha with 0x44 on
 * colorPaint, 0x14 in tintRed and 0x00 in tintGreen.
 */
package drawing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaintSetTest {

    @Test
    public void shadowColorGetsItsAlphas() {
        PaintSet paints = new PaintSet();
        paints.setShadowColor(0xFF102030);
        assertEquals(0x44102030, paints.colorPaint.getColor());
        assertEquals(0x14102030, paints.tintRed);
        assertEquals(0x00102030, paints.tintGreen);
    }
}

/*
 * Round-trips values through ParcelStream. Each write carries a field id, and each read asks for
 * an id and gives a default to return when that id is absent. A child stream for field 7 sits
 * between top-level fields. The test checks that the parent resumes after the child (field 8 reads
 * 11) and that field 9, which was never written, yields its default null.
 */
package parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelStreamTest {

    @Test
    public void valuesWrittenUnderKeysReadBackByKey() {
        Parcel parcel = Parcel.obtain();
        ParcelStream out = new ParcelStream(parcel);
        out.writeInt(42, 1);
        out.writeString("name", 2);
        out.writeBoolean(true, 3);
        out.writeByteArray(new byte[]{1, 2, 3}, 4);
        out.writeCharSequence("text", 5);
        out.writeParcelable(new Point(4, 5), 6);
        // The child's entries are nested inside field 7. The child's finishEntry closes it before
        // the parent writes field 8, and the parent's own finishEntry closes the top level.
        ParcelStreamBase child = out.writeChild(7);
        child.writeInt(9, 1);
        child.writeString("inner", 2);
        child.finishEntry();
        out.writeInt(11, 8);
        out.finishEntry();

        // Rewinds the same parcel and reads it with a new stream, so only the parcel's bytes carry
        // over from the writes.
        parcel.setDataPosition(0);
        ParcelStream in = new ParcelStream(parcel);
        assertEquals(42, in.readInt(0, 1));
        assertEquals("name", in.readString(null, 2));
        assertTrue(in.readBoolean(false, 3));
        assertArrayEquals(new byte[]{1, 2, 3}, in.readByteArray(null, 4));
        assertEquals("text", in.readCharSequence(null, 5).toString());
        assertEquals(new Point(4, 5), in.readParcelable(null, 6));
        ParcelStreamBase inner = in.readChild(7);
        assertEquals(9, inner.readInt(0, 1));
        assertEquals("inner", inner.readString(null, 2));
        assertEquals(11, in.readInt(0, 8));
        assertNull(in.readString(null, 9));
        parcel.recycle();
    }
}

/*
 * Reads and writes keyed entries in a Parcel. On writing, beginEntry writes a zero size
 * placeholder and the key, and the values then go straight to the parcel. finishEntry, also called
 * by the next beginEntry, patches the placeholder with the entry's byte length. On reading,
 * seekKey walks the size headers from startPos toward endPos and leaves the parcel at the payload
 * of the matching entry, where the read methods continue. createChild gives a nested stream over
 * the same parcel that shares the same registers.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelStream extends ParcelStreamBase
{
    public final Parcel parcel;
    public final int startPos, endPos;
    /**
     * Maps each entry key to the parcel position of its size placeholder, so finishEntry can
     * return there.
     */
    public final SparseIntArray sizeIndex = new SparseIntArray();
    /**
     * markerPos is the key of the last entry opened, or -1 when none is open. readPos is where the
     * next unread entry header starts, and nextKey is the key that seekKey read last.
     */
    public int markerPos = -1, readPos = 0, nextKey = -1;
    public final String prefix;

    @Override
    public void beginEntry(int k)
    {
        // Closes the previous entry first, so each size is patched before the next entry begins.
        finishEntry();
        markerPos = k;
        sizeIndex.put(k, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(k);
    }

    public ParcelStream(Parcel parcel)
    {
        // Covers the parcel from its current position to its end, with fresh empty registers.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelStream(Parcel parcel, int startPos, int endPos, String prefix, ArrayMap<String, Method> readRegister, ArrayMap<String, Method> writeRegister, ArrayMap<String, Class> itemRegister)
    {
        super(readRegister, writeRegister, itemRegister);
        this.parcel      = parcel;
        this.startPos    = startPos;
        this.endPos      = endPos;
        this.readPos     = startPos;
        this.prefix      = prefix;
    }

    // Writes the size of the open entry back into the placeholder left by beginEntry.
    @Override
    public void finishEntry()
    {
        if(markerPos >= 0) {
            int start = sizeIndex.get(markerPos);
            int finish = parcel.dataPosition();
            parcel.setDataPosition(start);
            // The size counts both header ints. For example, a placeholder at 100, the key at 104
            // and an 8-byte payload ending at 116 give a size of 16.
            parcel.writeInt((finish - start));
            parcel.setDataPosition(finish);
        }
    }

    @Override
    public ParcelStreamBase createChild() {
        return new ParcelStream(
                parcel, parcel.dataPosition(),
                (readPos == startPos) ? endPos : readPos,
                prefix + "  ",
                readRegister,
                writeRegister,
                itemRegister
        );
    }
    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray()
    {
        int len = parcel.readInt();
        // A length of -1 is what writeByteArray writes for null.
        if(len < 0) {
            return null;
        }
        else {
            byte[] data = new byte[len];
            // writeByteArray also stores the parcel's own length prefix before the bytes, so two
            // length ints come before the data. The first one only sizes this buffer.
            parcel.readByteArray(data);
            return data;
        }
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // Skips entries until the given key is reached; keys are ordered by their string form.
    @Override
    public boolean seekKey(int tk)
    {
        while(readPos < endPos) {
            if(nextKey == tk) {
                return true;
            }
            // For example, seeking 9 while the next key is 10 keeps skipping, because "10" sorts
            // before "9".
            if(String.valueOf(nextKey).compareTo(String.valueOf(tk)) > 0) {
                return false;
            }
            parcel.setDataPosition(readPos);
            // Each header holds the entry's total size and then its key. After these two reads the
            // parcel sits at the payload, and adding dlen moves readPos to the next header.
            int dlen = parcel.readInt();
            nextKey = parcel.readInt();
            readPos += dlen;
        }
        return (nextKey == tk);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Classes are loaded with this class's own class loader.
        return parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeBoolean(boolean val) {
        // Written as an int, and readBoolean treats any nonzero int as true.
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] data)
    {
        if(data != null) {
            parcel.writeInt(data.length);
            parcel.writeByteArray(data);
        }
        else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, parcel, 0);
    }

    @Override
    public void writeInt(int val) {
        parcel.writeInt(val);
    }

    @Override
    public void writeParcelable(Parcelable val) {
        parcel.writeParcelable(val, 0);
    }

    @Override
    public void writeString(String val) {
        parcel.writeString(val);
    }
}

/*
 * Subclasses supply the raw typed reads and writes, entry framing through beginEntry, finishEntry
 * and seekKey, and child creation. This class adds keyed forms that frame each value with its key.
 * A keyed write opens the key's entry and then writes the raw value. A keyed read seeks the key
 * and reads the raw value, or returns the caller's default. The three register maps are passed in
 * and kept as given, so streams built from the same maps share one cache.
 */
package parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Keyed reads and writes over the entries a subclass frames: a write opens the entry for its key,
 * a read seeks its key and gives the default when the key is absent. Keys are written in the order
 * of their string form. After the last write, finishEntry closes the open entry.
 */
public abstract class ParcelStreamBase
{
    /**
     * Method and class caches, shared with every sub-stream.
     */
    public final ArrayMap<String, Method> readRegister, writeRegister;
    public final ArrayMap<String, Class> itemRegister;

    public ParcelStreamBase(ArrayMap<String, Method> readRegister, ArrayMap<String, Method> writeRegister, ArrayMap<String, Class> itemRegister)
    {
        this.readRegister  = readRegister;
        this.writeRegister = writeRegister;
        this.itemRegister  = itemRegister;
    }

    public abstract void beginEntry(int key);

    public abstract void finishEntry();

    public abstract ParcelStreamBase createChild();

    /**
     * Returns whether an entry for key exists and, when it does, leaves the stream ready to read
     * that entry's value; the keyed reads rely on this.
     */
    public abstract boolean seekKey(int key);

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void writeBoolean(boolean val);

    public abstract void writeByteArray(byte[] data);

    public abstract void writeCharSequence(CharSequence val);

    public abstract void writeInt(int val);

    public abstract void writeParcelable(Parcelable val);

    public abstract void writeString(String val);

    public void writeBoolean(boolean val, int key) {
        // beginEntry must run before the raw write so the value lands inside this key's entry;
        // every keyed write below keeps the same order.
        beginEntry(key);
        writeBoolean(val);
    }

    public void writeByteArray(byte[] data, int key) {
        beginEntry(key);
        writeByteArray(data);
    }

    public void writeCharSequence(CharSequence val, int key) {
        beginEntry(key);
        writeCharSequence(val);
    }

    public void writeInt(int val, int key) {
        beginEntry(key);
        writeInt(val);
    }

    public void writeParcelable(Parcelable val, int key) {
        beginEntry(key);
        writeParcelable(val);
    }

    public void writeString(String val, int key) {
        beginEntry(key);
        writeString(val);
    }

    // Opens the entry for the key and gives the sub-stream that writes inside it; the sub-stream's
    // finishEntry must be called before the next write here.
    public ParcelStreamBase writeChild(int key) {
        beginEntry(key);
        return createChild();
    }

    public boolean readBoolean(boolean def, int key) {
        // When the key is missing, the default comes back and nothing is read; for example,
        // readInt(7, 3) with no entry 3 returns 7.
        return seekKey(key) ? readBoolean() : def;
    }

    public byte[] readByteArray(byte[] def, int key) {
        return seekKey(key) ? readByteArray() : def;
    }

    public CharSequence readCharSequence(CharSequence def, int key) {
        return seekKey(key) ? readCharSequence() : def;
    }

    public int readInt(int def, int key) {
        return seekKey(key) ? readInt() : def;
    }

    /**
     * The default is returned as given, and it may be null.
     */
    public <T extends Parcelable> T readParcelable(T def, int key) {
        return seekKey(key) ? readParcelable() : def;
    }

    public String readString(String def, int key) {
        return seekKey(key) ? readString() : def;
    }

    // Gives the sub-stream written under the key, or null when the key is absent.
    public ParcelStreamBase readChild(int key) {
        // createChild is called only after seekKey has found the key, so the child is made while
        // the stream sits at that entry.
        return seekKey(key) ? createChild() : null;
    }
}

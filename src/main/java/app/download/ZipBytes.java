/*
 * Static helpers that read unsigned little-endian values from a byte array at an offset.
 */
package app.download;

/** Reads the little-endian numbers of zip headers. */
public final class ZipBytes {

    private ZipBytes() {
    }

    public static long readUnsignedInt(byte[] bytes, int offset) {
        // The cast to long before the shift keeps results above 0x7FFFFFFF positive; bytes 01 02
        // 03 04 give 0x04030201.
        return ((long) readUnsignedShort(bytes, offset + 2) << 16) | readUnsignedShort(bytes, offset);
    }

    public static int readUnsignedShort(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }
}

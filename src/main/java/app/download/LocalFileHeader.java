/*
 * Holds the fields read from one zip local file header, plus flags for a header that ran short of
 * bytes or had no signature. Every field is final and set once by the constructor.
 */
package app.download;

/** A zip local file header as ZipEntryReader collected it. */
public final class LocalFileHeader {

    public final String name;
    public final long compressedSize;
    public final int compressionMethod;
    // Set when more bytes are needed to complete the header.
    public final boolean partial;
    // Set when the bytes did not start with a local file header signature.
    public final boolean invalid;
    public final byte[] headerBytes;

    public LocalFileHeader(String name, long compressedSize, int compressionMethod, boolean partial, boolean invalid, byte[] headerBytes) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.compressionMethod = compressionMethod;
        this.partial = partial;
        this.invalid = invalid;
        // The array is stored as given, without a copy, so later changes by the caller show
        // through here.
        this.headerBytes = headerBytes;
    }
}

package app.download;

import java.util.Arrays;

// Collects the bytes of a zip local file header, which may arrive over several calls.
public final class ZipEntryReader {

    // Buffered header bytes; grown when a header does not fit.
    public byte[] buffer = new byte[4096];
    // Set when the data does not start with a local file header signature.
    public boolean invalidHeader;

    // total buffered bytes
    public int bytesBuffered;
    // the signature used to verify it is a zip entry (4 bytes long)
    public long signature;
    // size of compressed file (4 bytes long)
    public long compressedSize;
    // Size of filename (2 bytes long)
    public int nameLength;

    // Compression method type (like STORED, DEFLATED, etc.) (2 bytes long)
    public int compressionMethod;
    // entry name
    public String entryName;
    // End of the header: 30 fixed bytes plus file name and extra field
    public int dataEnd;

    // Buffers bytes until target bytes are held; returns -1 while that is not reached yet
    public int readInto(int target, byte[] data, int offset, int length) {
        // Takes at most target minus buffered bytes. For example, with 20 buffered, a target of 30
        // and 50 offered, it copies 10 and returns 10. It returns 0 when target is already held.
        int buffered = this.bytesBuffered;
        if (buffered < target) {
            int min = Math.min(length, target - buffered);
            System.arraycopy(data, offset, this.buffer, this.bytesBuffered, min);
            if ((this.bytesBuffered += min) < target) {
                return -1;
            }
            return min;
        }
        return 0;
    }

    // Reads header bytes into this.buffer
    public int readEntryBytes(byte[] data, int offset, int length) {
        // The 30 fixed header bytes come first. If this returns -1, every offered byte has been
        // kept and more input is needed.
        int headerRead = readInto(30, data, offset, length);
        if (headerRead == -1) {
            return -1;
        }
        // A signature of -1 means the fixed part is not parsed yet, so the header fields are read
        // only once, even across several calls.
        if (this.signature == -1) {
            long readSignature = ZipBytes.readUnsignedInt(this.buffer, 0);
            this.signature = readSignature;
            // local file header signature
            if (readSignature == 67324752L) {
                this.invalidHeader = false;
                this.compressedSize = ZipBytes.readUnsignedInt(this.buffer, 18);
                this.compressionMethod = ZipBytes.readUnsignedShort(this.buffer, 8);
                int nameSize = ZipBytes.readUnsignedShort(this.buffer, 26); // file name size
                this.nameLength = nameSize;
                // For example, a 10-byte name and a 4-byte extra field give dataEnd 44.
                int headerEnd = nameSize + 30 + ZipBytes.readUnsignedShort(this.buffer, 28); // file name size + extra field size
                this.dataEnd = headerEnd;
                int bufferLength = this.buffer.length;
                if (bufferLength < headerEnd) {
                    // Doubles the size until the header fits, for example 4096 to 8192 to 16384
                    // for dataEnd 9000. Bytes already held are kept.
                    do {
                        bufferLength += bufferLength;
                    } while (bufferLength < headerEnd);
                    this.buffer = Arrays.copyOf(this.buffer, bufferLength);
                }
            } else {
                // dataEnd stays at 30, so only the fixed bytes are kept and no name is read.
                this.invalidHeader = true;
            }
        }
        // Continues after the bytes already taken for the fixed part. On later calls headerRead is
        // 0.
        int restRead = readInto(this.dataEnd, data, offset + headerRead, length - headerRead);
        if (restRead == -1) {
            return -1;
        }
        // This is the number of bytes taken from data in this call, so the caller can advance past
        // them.
        int total = headerRead + restRead;
        if (!this.invalidHeader && this.entryName == null) {
            // Decoded with the platform default charset.
            this.entryName = new String(this.buffer, 30, this.nameLength);
        }
        return total;
    }

    public LocalFileHeader buildEntry() {
        int buffered = this.bytesBuffered;
        // The header is incomplete, so the entry is marked partial and the state is kept so later
        // bytes go on adding to it.
        if (buffered < this.dataEnd) {
            return new LocalFileHeader(this.entryName, this.compressedSize, this.compressionMethod, true, this.invalidHeader, Arrays.copyOf(this.buffer, buffered));
        }
        // Copies exactly the header bytes and resets for the next header.
        LocalFileHeader entry = new LocalFileHeader(this.entryName, this.compressedSize, this.compressionMethod, false, this.invalidHeader, Arrays.copyOf(this.buffer, this.dataEnd));
        reset();
        return entry;
    }

    // Reset class ZipEntryReader
    public void reset() {
        // The -1 values mark fields not read yet. dataEnd 30 makes the first call target the fixed
        // part. The buffer keeps any size it has grown to.
        this.bytesBuffered = 0;
        this.nameLength = -1;
        this.signature = -1L;
        this.invalidHeader = false;
        this.dataEnd = 30;
        this.compressedSize = -1L;
        this.compressionMethod = -1;
        this.entryName = null;
    }

    public ZipEntryReader() {
        reset();
    }

}

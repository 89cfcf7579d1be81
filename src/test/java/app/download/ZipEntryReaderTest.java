/*
 * Feeds ZipEntryReader one local file header in two pieces and checks that it waits for the rest,
 * then builds an entry with the parsed fields and the exact header bytes.
 */
package app.download;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ZipEntryReaderTest {

    @Test
    public void headerSplitOverTwoCalls() {
        // 37 bytes, little-endian as ZIP requires: the 30-byte fixed part, the 5-byte name, then 2
        // extra-field bytes left zero by allocate.
        ByteBuffer header = ByteBuffer.allocate(37).order(ByteOrder.LITTLE_ENDIAN);
        header.putInt(0x04034b50).putShort((short) 20).putShort((short) 0).putShort((short) 8)
                .putInt(0).putInt(0).putInt(1234).putInt(5000).putShort((short) 5).putShort((short) 2)
                .put("a.txt".getBytes(StandardCharsets.US_ASCII));
        byte[] bytes = header.array();
        ZipEntryReader reader = new ZipEntryReader();
        // 20 bytes stop inside the fixed part, so -1 signals that more input is needed.
        assertEquals(-1, reader.readEntryBytes(bytes, 0, 20));
        assertEquals(17, reader.readEntryBytes(bytes, 20, 17));
        LocalFileHeader entry = reader.buildEntry();
        assertEquals("a.txt", entry.name);
        assertEquals(1234, entry.compressedSize);
        assertEquals(8, entry.compressionMethod);
        assertFalse(entry.partial);
        assertArrayEquals(bytes, entry.headerBytes);
    }
}

/*
 * Reads a sequence of files as one continuous stream, opening each file only when the one before
 * it runs out. currentStream holds the file being read. openNextStream closes it and opens the
 * next element, or leaves null once the enumeration is empty, which both read methods take as end
 * of stream. The constructor already opens the first file.
 */
package app.download;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class FileChainInputStream extends InputStream {

    public final Enumeration<File> fileEnumeration;
    public InputStream currentStream;

    public FileChainInputStream(Enumeration<File> fileEnumeration) throws IOException {
        this.fileEnumeration = fileEnumeration;
        openNextStream();
    }

    /**
     * Closes the current file before opening the next, so at most one file is open at a time.
     */
    public void openNextStream() throws IOException {
        InputStream stream = currentStream;
        if (stream != null) {
            stream.close();
        }
        this.currentStream = fileEnumeration.hasMoreElements()
                ? new FileInputStream(fileEnumeration.nextElement())
                : null;
    }

    public void close() throws IOException {
        super.close();
        if (this.currentStream != null) {
            this.currentStream.close();
            this.currentStream = null;
        }
    }

    public int read() throws IOException {
        int read;
        // An empty file returns -1 at once and the loop moves on; with files of 0, 0 and 3 bytes,
        // the first call returns the first byte of the third file.
        while (true) {
            InputStream stream = currentStream;
            if (stream == null) {
                return -1;
            }
            read = stream.read();
            if (read != -1) {
                break;
            }
            openNextStream();
        }
        return read;
    }

    /**
     * A single call never crosses a file boundary, so it may return fewer than length bytes even
     * when more files follow.
     */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (currentStream == null) {
            return -1;
        }
        Objects.requireNonNull(buffer);
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        do {
            int read = currentStream.read(buffer, offset, length);
            // With length at least 1, a result of 0 or -1 means the current file is used up, so
            // the next one is opened.
            if (read > 0) {
                return read;
            }
            openNextStream();
        } while (currentStream != null);
        return -1;
    }
}

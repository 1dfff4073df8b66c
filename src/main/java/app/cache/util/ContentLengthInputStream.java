/*
 * Wraps a stream whose total length is known in advance and counts every byte read through it. All
 * read overloads funnel their results into checkReadSoFarOrThrow, which adds non-negative counts
 * to readSoFar. If the wrapped stream reports end of stream while readSoFar is still below
 * contentLength, it throws an IOException instead of returning -1.
 */
package app.cache.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Ensures that the data read from a stream doesn't end early.*/
public final class ContentLengthInputStream extends FilterInputStream {
    public final long contentLength;
    public int readSoFar;

    public ContentLengthInputStream(InputStream in,long expectedLength) {
        super(in);
        this.contentLength = expectedLength;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports at least the bytes still expected: with contentLength 10 and readSoFar 4 it
        // answers 6, even if the wrapped stream has fewer ready.
        return (int) Math.max(contentLength - readSoFar,in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // A single byte counts as 1. End of stream is passed on as -1 so the length check runs.
        checkReadSoFarOrThrow(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Routed through the three-argument read so each chunk is counted exactly once.
        return read(buffer,0,buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-byte read leaves the count unchanged and does not trigger the length check.
        return checkReadSoFarOrThrow(super.read(buffer, offset, length));
    }

    // Counts the bytes read and fails when the stream ends before the expected length.
    public final int checkReadSoFarOrThrow(int numBytesRead) throws IOException {
        if (numBytesRead >= 0) {
            readSoFar += numBytesRead;
        } else if (contentLength - readSoFar > 0) {
            throw new IOException("Failed to read all expected data" + ", expected: " + contentLength + ", but read: " + readSoFar);
        }
        return numBytesRead;
    }
}

/*
 * Wraps another stream so that reads and skips never throw. An IOException from the wrapped stream
 * is stored in exception, and the call returns -1, or 0 for skip, as if the stream had ended.
 * Callers set wrapped, read, then check exception to tell a real end from a failure, and finally
 * call release. release clears both fields and puts the object into the static QUEUE for reuse.
 * available, close, mark, reset and markSupported pass straight through and can still throw.
 */
package app.cache.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * An {@link InputStream} that catches the {@link IOException}s thrown by
 * {@link #read()}, {@link #read(byte[])}, {@link #read(byte[], int, int)} and {@link #skip(long)}
 * of the wrapped stream and keeps the last one.
 */
public class ExceptionCatchingInputStream extends InputStream {

    /**
     * A static pool filled by release; the ArrayDeque grows past its initial capacity of zero as
     * instances are offered.
     */
    public static final Queue<ExceptionCatchingInputStream> QUEUE;

    static {
        QUEUE = new ArrayDeque<>(0);
    }

    /**
     * Holds only the latest failure: a later failed call overwrites an earlier one, and a
     * successful call does not clear it.
     */
    public IOException exception;
    public InputStream wrapped;

    /**
     * Clears the captured exception and the wrapped stream, then returns this instance to the
     * shared pool. It must not be used after this call.
     */
    public void release() {
        exception = null;
        wrapped = null;
        // The pool is static and shared, so offers are made under its lock.
        synchronized (QUEUE) {
            QUEUE.offer(this);
        }
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() {
        int read = -1;
        try {
            read = wrapped.read();
        } catch (IOException e) {
            this.exception = e;
        }

        return read;
    }

    @Override
    public int read(byte[] b) {
        int read = -1;
        try {
            read = wrapped.read(b);
        } catch (IOException e) {
            this.exception = e;
        }

        return read;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        int read = -1;
        try {
            read = wrapped.read(b, off, len);
        } catch (IOException e) {
            this.exception = e;
        }

        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long n) {
        long skipped = 0;
        try {
            skipped = wrapped.skip(n);
        } catch (IOException e) {
            this.exception = e;
        }
        return skipped;
    }
}

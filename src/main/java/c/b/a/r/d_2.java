package c.b.a.r;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * An {@link InputStream} that catches the {@link IOException}s thrown by
 * {@link #read()}, {@link #read(byte[])}, {@link #read(byte[], int, int)} and {@link #skip(long)}
 * of the wrapped stream and keeps the last one.
 */
public class d_2 extends InputStream {

    public static final Queue<d_2> f;

    static {
        // Reads j.a_5 so that j is initialized before the pool.
        char[] utilChars = j.a_5;
        f = new ArrayDeque<>(0);
    }

    public IOException e;
    public InputStream d;

    /**
     * Clears the captured exception and the wrapped stream, then returns this instance to the
     * shared pool. It must not be used after this call.
     */
    public void a() {
        e = null;
        d = null;
        // The pool is static and shared, so offers are made under its lock.
        synchronized (f) {
            f.offer(this);
        }
    }

    @Override
    public int available() throws IOException {
        return d.available();
    }

    @Override
    public void close() throws IOException {
        d.close();
    }

    @Override
    public void mark(int readlimit) {
        d.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return d.markSupported();
    }

    @Override
    public int read() {
        int read = -1;
        try {
            read = d.read();
        } catch (IOException e) {
            this.e = e;
        }

        return read;
    }

    @Override
    public int read(byte[] b) {
        int read = -1;
        try {
            read = d.read(b);
        } catch (IOException e) {
            this.e = e;
        }

        return read;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        int read = -1;
        try {
            read = d.read(b, off, len);
        } catch (IOException e) {
            this.e = e;
        }

        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        d.reset();
    }

    @Override
    public long skip(long n) {
        long skipped = 0;
        try {
            skipped = d.skip(n);
        } catch (IOException e) {
            this.e = e;
        }
        return skipped;
    }
}

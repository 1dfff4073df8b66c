package app.cache;

import static org.junit.Assert.*;

import app.cache.key.ObjectKey;
import app.cache.util.pool.FactoryPools;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    static final class Pooled implements FactoryPools.d_2 {
        final c.b.a.r.k.d_2.b_2 verifier = new c.b.a.r.k.d_2.b_2();

        @Override
        public c.b.a.r.k.d_2 g() {
            return verifier;
        }
    }

    @Test
    public void objectKeyDigestsAndComparesByItsObject() throws Exception {
        MessageDigest key = MessageDigest.getInstance("SHA-256");
        new ObjectKey("content://a").updateDiskCacheKey(key);
        MessageDigest plain = MessageDigest.getInstance("SHA-256");
        plain.update("content://a".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(plain.digest(), key.digest());
        assertEquals(new ObjectKey("content://a"), new ObjectKey("content://a"));
        assertEquals(new ObjectKey("content://a").hashCode(), new ObjectKey("content://a").hashCode());
        assertNotEquals(new ObjectKey("content://a"), new ObjectKey("content://b"));
    }

    @Test
    public void poolCreatesWhenEmptyAndMarksReleasedObjects() {
        b.h.i.c_2<Pooled> pool = FactoryPools.a(2, Pooled::new);
        Pooled created = pool.b();
        assertFalse(created.verifier.a);
        assertTrue(pool.a(created));
        assertTrue(created.verifier.a);
        assertSame(created, pool.b());
        assertFalse(created.verifier.a);
        assertNotSame(created, pool.b());
    }

    @Test
    public void cachedHashFollowsEveryChange() {
        c.b.a.r.b_2<String, Integer> map = new c.b.a.r.b_2<>();
        map.put("a", 1);
        int one = map.hashCode();
        map.put("b", 2);
        int two = map.hashCode();
        assertNotEquals(one, two);
        map.setValueAt(0, 5);
        assertNotEquals(two, map.hashCode());
        map.remove("b");
        assertEquals(new java.util.HashMap<>(java.util.Map.of("a", 5)).hashCode(), map.hashCode());
        map.clear();
        assertEquals(0, map.hashCode());
    }

    @Test
    public void lengthCheckingStreamFailsWhenShort() throws IOException {
        InputStream full = new c.b.a.r.c_2(new ByteArrayInputStream(new byte[3]), 3);
        assertEquals(3, full.read(new byte[8]));
        assertEquals(-1, full.read());
        InputStream shortStream = new c.b.a.r.c_2(new ByteArrayInputStream(new byte[3]), 5);
        assertEquals(3, shortStream.read(new byte[8]));
        assertThrows(IOException.class, () -> shortStream.read(new byte[8]));
    }

    @Test
    public void catchingStreamKeepsTheFailureAndGoesBackToItsPool() {
        c.b.a.r.d_2 stream = new c.b.a.r.d_2();
        IOException failure = new IOException("broken");
        stream.d = new InputStream() {
            @Override
            public int read() throws IOException {
                throw failure;
            }
        };
        assertEquals(-1, stream.read());
        assertSame(failure, stream.e);
        stream.a();
        assertNull(stream.e);
        assertTrue(c.b.a.r.d_2.f.contains(stream));
    }
}

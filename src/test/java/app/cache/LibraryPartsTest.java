/*
 * Robolectric unit tests for the small cache helpers. They cover ObjectKey digests, the
 * thread-safe FactoryPools pool and its release flag, and the cached hash in
 * CachedHashCodeArrayMap. They also cover the length-checking stream and the exception-catching
 * stream with its pool. Each test builds its objects directly and checks them through their public
 * fields.
 */
package app.cache;

import static org.junit.Assert.*;

import androidx.core.util.Pools;

import app.cache.key.ObjectKey;
import app.cache.util.CachedHashCodeArrayMap;
import app.cache.util.ContentLengthInputStream;
import app.cache.util.ExceptionCatchingInputStream;
import app.cache.util.pool.FactoryPools;
import app.cache.util.pool.StateVerifier;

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
    /**
     * A minimal Poolable whose verifier lets the test read the flag the pool sets on release and
     * clears on acquire.
     */
    static final class Pooled implements FactoryPools.Poolable {
        final StateVerifier.DefaultStateVerifier verifier = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    @Test
    public void objectKeyDigestsAndComparesByItsObject() throws Exception {
        MessageDigest key = MessageDigest.getInstance("SHA-256");
        new ObjectKey("content://a").updateDiskCacheKey(key);
        MessageDigest plain = MessageDigest.getInstance("SHA-256");
        plain.update("content://a".getBytes(StandardCharsets.UTF_8));
        // Writing the key into a digest must give the same bytes as digesting the UTF-8 string
        // alone.
        assertArrayEquals(plain.digest(), key.digest());
        assertEquals(new ObjectKey("content://a"), new ObjectKey("content://a"));
        assertEquals(new ObjectKey("content://a").hashCode(), new ObjectKey("content://a").hashCode());
        assertNotEquals(new ObjectKey("content://a"), new ObjectKey("content://b"));
    }

    @Test
    public void poolCreatesWhenEmptyAndMarksReleasedObjects() {
        // Capacity 2 with a factory, so acquiring from an empty pool makes a new object.
        Pools.Pool<Pooled> pool = FactoryPools.threadSafe(2, Pooled::new);
        Pooled created = pool.acquire();
        assertFalse(created.verifier.isReleased);
        assertTrue(pool.release(created));
        assertTrue(created.verifier.isReleased);
        assertSame(created, pool.acquire());
        assertFalse(created.verifier.isReleased);
        // The one released object was already handed back, so the pool is empty again and this
        // acquire comes from the factory.
        assertNotSame(created, pool.acquire());
    }

    @Test
    public void cachedHashFollowsEveryChange() {
        CachedHashCodeArrayMap<String, Integer> map = new CachedHashCodeArrayMap<>();
        map.put("a", 1);
        int one = map.hashCode();
        map.put("b", 2);
        int two = map.hashCode();
        assertNotEquals(one, two);
        map.setValueAt(0, 5);
        // Changing the value at index 0 must change the hash, which fails if setValueAt leaves the
        // cached value in place.
        assertNotEquals(two, map.hashCode());
        map.remove("b");
        // Only a=5 remains, and ArrayMap hashes like any Map, so the result must equal a HashMap
        // with that one entry; a stale cache would still hold the hash from before the removal.
        assertEquals(new java.util.HashMap<>(java.util.Map.of("a", 5)).hashCode(), map.hashCode());
        map.clear();
        assertEquals(0, map.hashCode());
    }

    @Test
    public void lengthCheckingStreamFailsWhenShort() throws IOException {
        InputStream full = new ContentLengthInputStream(new ByteArrayInputStream(new byte[3]), 3);
        assertEquals(3, full.read(new byte[8]));
        assertEquals(-1, full.read());
        InputStream shortStream = new ContentLengthInputStream(new ByteArrayInputStream(new byte[3]), 5);
        assertEquals(3, shortStream.read(new byte[8]));
        // 5 bytes expected but only 3 available: the second read hits end of stream with 2 still
        // missing and throws.
        assertThrows(IOException.class, () -> shortStream.read(new byte[8]));
    }

    @Test
    public void catchingStreamKeepsTheFailureAndGoesBackToItsPool() {
        ExceptionCatchingInputStream stream = new ExceptionCatchingInputStream();
        IOException failure = new IOException("broken");
        stream.wrapped = new InputStream() {
            @Override
            public int read() throws IOException {
                throw failure;
            }
        };
        assertEquals(-1, stream.read());
        assertSame(failure, stream.exception);
        stream.release();
        assertNull(stream.exception);
        // QUEUE is static, so this instance stays in it after the test.
        assertTrue(ExceptionCatchingInputStream.QUEUE.contains(stream));
    }
}

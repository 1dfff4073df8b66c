/*
 * Wraps a non-null object as a Glide cache key: equality and hashing delegate to the wrapped
 * object, while the disk-cache key is built from its toString text.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

/** A class that provides key equality methods based on an object's standard {@link #equals(Object)} and {@link #hashCode()} methods.*/
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = Objects.requireNonNull(object,"Argument must not be null");
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only toString reaches the digest, so objects with the same text share a disk entry even
        // if equals tells them apart.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object="+object + '}';
    }
}

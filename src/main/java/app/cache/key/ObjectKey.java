package app.cache.key;

import c.b.a.l.m;

import java.security.MessageDigest;
import java.util.Objects;

/** A class that provides key equality methods based on an object's standard {@link #equals(Object)} and {@link #hashCode()} methods.*/
public final class ObjectKey implements m {
    public final Object object;

    /**
     * Rejects null, so equals, hashCode and toString never need a null check on the wrapped
     * object.
     */
    public ObjectKey(Object object) {
        this.object = Objects.requireNonNull(object,"Argument must not be null");
    }

    @Override
    public void b(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(m.a));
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

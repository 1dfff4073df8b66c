/*
 * Keeps an ArrayMap's hash code in a field so repeated hashCode calls skip summing over every
 * entry. Each overridden mutator zeroes the field before passing the change to the superclass, and
 * hashCode refills it on the next call.
 */
package app.cache.util;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashCodeArrayMap<K, V> extends ArrayMap<K, V> {
    // Cached hash code, cleared whenever the map changes.
    public int hashCode;

    @Override
    public V setValueAt(int index, V value) {
        // Every mutating override clears the cache before delegating, so the next hashCode sees
        // the new contents.
        hashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public void clear() {
        hashCode = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = super.hashCode();
        }
        return hashCode;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        hashCode = 0;
        super.putAll(array);
    }

    @Override
    public V removeAt(int index) {
        hashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public V put(K key, V value) {
        hashCode = 0;
        return super.put(key, value);
    }
}

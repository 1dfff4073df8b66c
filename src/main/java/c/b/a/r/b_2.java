package c.b.a.r;

public final class b_2<K, V> extends b.f.a_2<K, V> {
    // Cached hash code, cleared whenever the map changes.
    public int l;

    @Override
    public V k(int index, V value) {
        // Every mutating override clears the cache before delegating, so the next hashCode sees
        // the new contents.
        l = 0;
        return super.k(index, value);
    }

    @Override
    public void clear() {
        l = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        if (l == 0) {
            l = super.hashCode();
        }
        return l;
    }

    @Override
    public void i(b.f.h<? extends K, ? extends V> array) {
        l = 0;
        super.i(array);
    }

    @Override
    public V j(int index) {
        l = 0;
        return super.j(index);
    }

    @Override
    public V put(K key, V value) {
        l = 0;
        return super.put(key, value);
    }
}

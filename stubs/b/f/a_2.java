// Stand-in for androidx.collection's ArrayMap under its obfuscated name: the real calls go through
// the obfuscated ones, so that a subclass sees every change.
package b.f;

import androidx.collection.ArrayMap;

public class a_2<K, V> extends ArrayMap<K, V> {
    @Override
    public V setValueAt(int index, V value) {
        return k(index, value);
    }

    public V k(int index, V value) {
        return super.setValueAt(index, value);
    }

    @Override
    public V removeAt(int index) {
        return j(index);
    }

    public V j(int index) {
        return super.removeAt(index);
    }

    public void i(h<? extends K, ? extends V> array) {
        super.putAll(array);
    }
}

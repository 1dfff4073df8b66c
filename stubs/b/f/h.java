// Stand-in for androidx.collection's SimpleArrayMap under its obfuscated name.
package b.f;

import androidx.collection.SimpleArrayMap;

public class h<K, V> extends SimpleArrayMap<K, V> {
}

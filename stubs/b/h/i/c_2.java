// Stand-in for androidx.core's Pools.Pool under its obfuscated name: b() acquires, a() releases.
package b.h.i;

import androidx.core.util.Pools;

public interface c_2<T> extends Pools.Pool<T> {
    T b();

    boolean a(T instance);

    @Override
    default T acquire() {
        return b();
    }

    @Override
    default boolean release(T instance) {
        return a(instance);
    }
}

// Stand-in for androidx.core's Pools.SynchronizedPool under its obfuscated name.
package b.h.i;

import androidx.core.util.Pools;

public class e_2<T> extends Pools.SynchronizedPool<T> implements c_2<T> {
    public e_2(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T b() {
        return acquire();
    }

    @Override
    public boolean a(T instance) {
        return release(instance);
    }
}

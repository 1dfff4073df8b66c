package app.cache.util.pool;

import android.util.Log;

public final class FactoryPools {

    /**
     * A shared resetter that leaves objects unchanged. The unchecked cast in a(int, b_2) is
     * harmless because the argument is ignored.
     */
    public static final e_2<Object> a = new e_2<Object>() {
        @Override
        public void a(Object object) {
            // Do nothing.
        }
    };

    @SuppressWarnings("unchecked")
    public static <T extends d_2> b.h.i.c_2<T> a(int size, b_2<T> factory) {
        return new c_2<>(new b.h.i.e_2<>(size), factory, (e_2<T>) (e_2<?>) a);
    }

    public static final class c_2<T> implements b.h.i.c_2<T> {
        public final b_2<T> a;
        public final b.h.i.c_2<T> c_4;
        public final e_2<T> b;

        public c_2(b.h.i.c_2<T> pool, b_2<T> factory, e_2<T> resetter) {
            this.c_4 = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T b() {
            // A null from the wrapped pool means it is empty, so a new instance is created and
            // logged at verbose level.
            T result = c_4.b();
            if (result == null) {
                result = a.a();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof d_2) {
                ((c.b.a.r.k.d_2.b_2) ((d_2) result).g()).a = false;
            }
            return result;
        }

        @Override
        public boolean a(T instance) {
            // Sets the tracker flag before the reset and the offer, so the object is already
            // marked while it goes back.
            if (instance instanceof d_2) {
                ((c.b.a.r.k.d_2.b_2) ((d_2) instance).g()).a = true;
            }
            b.a(instance);
            // Returns whether the wrapped pool accepted the instance.
            return c_4.a(instance);
        }
    }

    /** Creates new objects when the pool is empty.*/
    public interface b_2<T> {
        T a();
    }

    /** Objects with a state tracker that is marked when they enter the pool and cleared when they leave it.*/
    public interface d_2 {
        c.b.a.r.k.d_2 g();
    }

    /** Allows resetting objects before adding them to the pool.*/
    public interface e_2<T> {
        void a(T object);
    }
}

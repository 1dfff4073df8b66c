package app.cache.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {

    /**
     * A shared resetter that leaves objects unchanged. The unchecked cast in threadSafe(int,
     * Factory) is harmless because the argument is ignored.
     */
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, Factory<T> factory) {
        return new FactoryPool<>(new Pools.SynchronizedPool<>(size), factory, (Resetter<T>) (Resetter<?>) EMPTY_RESETTER);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from the wrapped pool means it is empty, so a new instance is created and
            // logged at verbose level.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getVerifier()).isReleased = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // Sets the tracker flag before the reset and the offer, so the object is already
            // marked while it goes back.
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = true;
            }
            resetter.reset(instance);
            // Returns whether the wrapped pool accepted the instance.
            return pool.release(instance);
        }
    }

    /** Creates new objects when the pool is empty.*/
    public interface Factory<T> {
        T create();
    }

    /** Objects with a state tracker that is marked when they enter the pool and cleared when they leave it.*/
    public interface Poolable {
        StateVerifier getVerifier();
    }

    /** Allows resetting objects before adding them to the pool.*/
    public interface Resetter<T> {
        void reset(T object);
    }
}

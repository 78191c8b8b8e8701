/*
 * Wraps a size-limited synchronized pool so that acquire creates an object through the factory
 * when the pool is empty and release hands objects back to the pool. threadSafe builds such a pool
 * with a resetter that does nothing. For a Poolable, acquire marks its state verifier as in use
 * and release marks it released. release runs the resetter before passing the object to the inner
 * pool.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import com.bumptech.glide.util.pool.StateVerifier;

public final class FactoryPools {
    public static <T extends Poolable> Pool<T> threadSafe(int maxPoolSize, Factory<T> factory) {
        // maxPoolSize caps how many released objects are kept.
        SynchronizedPool<T> pool = new SynchronizedPool<>(maxPoolSize);
        return new FactoryPool<T>(pool, factory, (Resetter<T>) NO_OP_RESETTER);
    }

    /**
     * Storage goes to the wrapped pool and creation to factory, and the isReleased flag is kept on
     * every Poolable that passes through.
     */
    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Pool<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T acquire() {
            T result = this.pool.acquire();
            // An empty pool falls back to the factory, so acquire returns null only if create
            // does.
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    result.getClass().toString();
                }
            }
            // The verifier must be a StateVerifier.DefaultStateVerifier, or the cast throws
            // ClassCastException.
            if (result instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getVerifier()).isReleased = false;
            }
            return result;
        }

        @Override
        public final boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = true;
            }
            this.resetter.reset(instance);
            // Returns the inner pool's answer. When the pool is full it returns false, and the
            // instance is not kept.
            return this.pool.release(instance);
        }
    }
    public static final Resetter<Object> NO_OP_RESETTER;
    static {
        // Shared by every pool from threadSafe. reset ignores its argument, so the cast to
        // Resetter<T> works for any T.
        NO_OP_RESETTER = new Resetter<Object>() {
            @Override
            public final void reset(Object obj) {}
        };
    }
    public interface Resetter<T> {
        void reset(T t);
    }
    public interface Factory<T> {
        T create();
    }
    public interface Poolable {
        StateVerifier getVerifier();
    }
}

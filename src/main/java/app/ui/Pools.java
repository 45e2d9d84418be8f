/*
 * Builds object pools that create instances on demand and tidy them on return. FactoryPool wraps a
 * lower-level pool: acquire takes a stored instance or, when none is left, makes one with the
 * factory; release runs the resetter and then hands the instance back. Poolable instances carry a
 * StateVerifier flag, set to not recycled on acquire and to recycled on release. listPool supplies
 * pools of ArrayLists cleared on return, and create builds bounded pools of Poolable objects with
 * a resetter that does nothing.
 */
package app.ui;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Pools {
    /**
     * One instance serves every type parameter because reset ignores its argument; noOpResetter
     * casts it to the needed type.
     */
    private static final Resetter<Object> emptyResetter = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public interface Poolable {
        StateVerifier getStateVerifier();
    }

    static final class FactoryPool<T> implements ObjectPools.Pool<T> {
        private final Factory<T> factory;
        private final ObjectPools.Pool<T> pool;
        private final Resetter<T> resetter;

        FactoryPool(ObjectPools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = this.pool.acquire();
            // Null means the underlying pool had nothing stored, so a new instance is made
            // instead.
            if (result == null) {
                result = this.factory.create();
                // Return value is ignored.
                Log.isLoggable("FactoryPools", 2);
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setRecycled(true);
            }
            // The resetter runs before the underlying pool is asked, so it runs whatever
            // pool.release returns.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public static <T> ObjectPools.Pool<List<T>> listPool() {
        // Default bound of 20: listPool() calls listPool(20), which wraps a BoundedPool(20).
        return listPool(20);
    }

    public static <T extends Poolable> ObjectPools.Pool<T> create(int maxPoolSize, Factory<T> factory) {
        return create(new ObjectPools.BoundedPool(maxPoolSize), factory);
    }

    public static <T> ObjectPools.Pool<List<T>> listPool(int maxPoolSize) {
        return create(new ObjectPools.BoundedPool(maxPoolSize), new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(List<T> instance) {
                // Clearing on release means a list acquired later starts empty, with no items left
                // from its last use.
                clearList(instance);
            }

            public void clearList(List<T> instance) {
                instance.clear();
            }
        });
    }

    private static <T extends Poolable> ObjectPools.Pool<T> create(ObjectPools.Pool<T> pool, Factory<T> factory) {
        return create(pool, factory, noOpResetter());
    }

    private static <T> ObjectPools.Pool<T> create(ObjectPools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    private static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) emptyResetter;
    }
}

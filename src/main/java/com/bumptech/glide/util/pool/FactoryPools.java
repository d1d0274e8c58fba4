/*
 * Builds object pools around a fixed-size SynchronizedPool. acquire takes a pooled instance, or
 * makes a new one with the factory when the pool is empty. release resets the instance and offers
 * it back to the pool. For Poolable objects, both paths set the isReleased flag on the object's
 * verifier: false while in use, true while pooled.
 */
package com.bumptech.glide.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
    // Resetter that leaves released objects unchanged.
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object instance) {}
    };

    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, Factory<T> factory) {
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
        // The double cast lets the one shared Object resetter serve any T, which works because its
        // reset ignores the argument.
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) FactoryPools.EMPTY_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        @Override
        public boolean release(T instance) {
            // The cast requires every Poolable to return a DefaultStateVerifier; any other
            // verifier type throws ClassCastException here.
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = true;
            }
            resetter.reset(instance);
            // Returns false and keeps nothing when the pool already holds the size given to
            // threadSafe.
            return pool.release(instance);
        }

        @Override
        public T acquire() {
            T instance = pool.acquire();
            // An empty pool is not an error: a new object is made, so the result is null only if
            // the factory returns null.
            if (instance == null) {
                instance = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + instance.getClass());
                }
            }
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = false;
            }
            return instance;
        }

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }

    public interface Poolable {
        StateVerifier getVerifier();
    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    public interface Factory<T> {
        T create();
    }
}

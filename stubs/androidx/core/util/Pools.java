// Stand-in for androidx Pools: Pool (acquire, release) and SynchronizedPool, a bounded stack under a lock.
package androidx.core.util;

public final class Pools {
    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    public static class SynchronizedPool<T> implements Pool<T> {
        private final Object[] items;
        private int size;

        public SynchronizedPool(int maxPoolSize) {
            items = new Object[maxPoolSize];
        }

        @Override
        public synchronized boolean release(T instance) {
            // Unlike androidx, which throws IllegalStateException when the instance is already in
            // the pool, this stub stores it again.
            if (size == items.length) {
                return false;
            }
            items[size++] = instance;
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized T acquire() {
            if (size == 0) {
                return null;
            }
            T instance = (T) items[--size];
            items[size] = null;
            return instance;
        }
    }
}

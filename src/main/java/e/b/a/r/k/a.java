package e.b.a.r.k;

import android.util.Log;

import androidx.core.util.Pools;

public final class a {
    // Resetter that leaves released objects unchanged.
    public static final e_2<Object> a_4 = new e_2<Object>() {
        @Override
        public void a(Object instance) {}
    };

    @SuppressWarnings("unchecked")
    public static <T extends d_2> Pools.Pool<T> a(int size, b<T> factory) {
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
        // The shared no-op resetter is cast to the caller's type; this is sound only because it
        // never touches the instance.
        e_2<T> resetter = (e_2<T>) (e_2<?>) a.a_4;
        return new c_2<>(pool, factory, resetter);
    }

    public static final class c_2<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> c;
        public final b<T> a_4;
        public final e_2<T> b;

        @Override
        public boolean release(T instance) {
            // Marks a pooled object as released before it goes back, so later use can be told
            // apart from live use.
            if (instance instanceof d_2) {
                ((e.b.a.r.k.d_2.b) ((d_2) instance).m()).a = true;
            }
            b.a(instance);
            return c.release(instance);
        }

        @Override
        public T acquire() {
            // An empty pool returns null, and the factory then creates a fresh instance.
            T instance = c.acquire();
            if (instance == null) {
                instance = a_4.a();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + instance.getClass());
                }
            }
            // Clears the released mark on every handed-out instance, whether reused or new.
            if (instance instanceof d_2) {
                ((e.b.a.r.k.d_2.b) ((d_2) instance).m()).a = false;
            }
            return instance;
        }

        public c_2(Pools.Pool<T> pool, b<T> factory, e_2<T> resetter) {
            c = pool;
            this.a_4 = factory;
            b = resetter;
        }
    }

    public interface d_2 {
        e.b.a.r.k.d_2 m();
    }

    public interface e_2<T> {
        void a(T instance);
    }

    public interface b<T> {
        T a();
    }
}

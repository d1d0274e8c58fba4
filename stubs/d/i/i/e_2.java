// Stand-in for androidx Pools.SynchronizedPool (shrunk d.i.i.e_2): a bounded stack under a lock.
package d.i.i;

public class e_2<T> implements c_2<T> {
    private final Object[] items;
    private int size;

    public e_2(int maxPoolSize) {
        items = new Object[maxPoolSize];
    }

    @Override
    public synchronized boolean a(T instance) {
        if (size == items.length) {
            return false;
        }
        items[size++] = instance;
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T b() {
        if (size == 0) {
            return null;
        }
        T instance = (T) items[--size];
        items[size] = null;
        return instance;
    }
}

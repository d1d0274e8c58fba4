// Stand-in for androidx Pools.Pool (shrunk d.i.i.c_2): a release, b acquire.
package d.i.i;

public interface c_2<T> {
    boolean a(T instance);

    T b();
}

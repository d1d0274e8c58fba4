// Stand-in for GMS Tasks Continuation (shrunk name e.d.b.b.k.a): a(task) = then.
package e.d.b.b.k;

public interface a<T, R> {
    R a(i_2<T> task);
}

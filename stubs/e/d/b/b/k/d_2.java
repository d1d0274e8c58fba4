// Stand-in for GMS Tasks OnCompleteListener (shrunk name e.d.b.b.k.d_2): a(task) = onComplete.
package e.d.b.b.k;

public interface d_2<T> {
    void a(i_2<T> task);
}

// Stand-in for GMS Tasks Task (shrunk name e.d.b.b.k.i_2): n() = isSuccessful, j() = getResult.
package e.d.b.b.k;

public abstract class i_2<T> {
    public abstract boolean n();

    public abstract T j();
}

// Stand-in for Google Mobile Ads AdRequest (shrunk name e.d.b.b.a.e_2) and its Builder a (a() = build).
package e.d.b.b.a;

public class e_2 {
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}

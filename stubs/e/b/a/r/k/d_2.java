// Stand-in for Glide StateVerifier (shrunk e.b.a.r.k.d_2); b = DefaultStateVerifier with a = isReleased.
package e.b.a.r.k;

public abstract class d_2 {
    public static class b extends d_2 {
        public volatile boolean a;
    }
}

// Stand-in for the Google Mobile Ads client-API holder (shrunk name e.d.b.b.g.a.pk2): j.b is the ck2 broker.
package e.d.b.b.g.a;

public class pk2 {
    public static final pk2 j = new pk2();
    public final ck2 b = new ck2();
}

// Stand-in for Google Mobile Ads LoadAdError (shrunk name e.d.b.b.a.l_2): an AdError from loading.
package e.d.b.b.a;

public class l_2 extends a {
    public l_2(int code, String message) {
        super(code, message);
    }
}

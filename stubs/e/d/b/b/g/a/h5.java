// Stand-in for the Google Mobile Ads native-ad listener wrapper (shrunk name e.d.b.b.g.a.h5).
package e.d.b.b.g.a;

import e.d.b.b.a.u.j_2;

public class h5 {
    public final j_2.a listener;

    public h5(j_2.a listener) {
        this.listener = listener;
    }
}

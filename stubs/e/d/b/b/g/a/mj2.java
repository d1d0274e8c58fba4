// Stand-in for the Google Mobile Ads AdListener wrapper (shrunk name e.d.b.b.g.a.mj2).
package e.d.b.b.g.a;

import e.d.b.b.a.c_2;

public class mj2 {
    public final c_2 listener;

    public mj2(c_2 listener) {
        this.listener = listener;
    }
}

// Stand-in for the YouTube player API state-change-listener stub (shrunk name e.d.b.d.a.h.o): holds the listener.
package e.d.b.d.a.h;

import e.d.b.d.a.c_2;

public class o {
    public final c_2.d_2 listener;

    public o(p player, c_2.d_2 listener) {
        this.listener = listener;
    }
}

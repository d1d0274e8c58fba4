// Stand-in for the YouTube player API fullscreen-listener stub (shrunk name e.d.b.d.a.h.n): holds the listener.
package e.d.b.d.a.h;

import e.d.b.d.a.c_2;

public class n {
    public final c_2.b listener;

    public n(p player, c_2.b listener) {
        this.listener = listener;
    }
}

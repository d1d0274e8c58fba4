// Stand-in for Glide DownsampleStrategy (shrunk name e.b.a.l.w.c.l_2): a = FIT_CENTER.
package e.b.a.l.w.c;

public class l_2 {
    public static final l_2 a = new l_2();
}

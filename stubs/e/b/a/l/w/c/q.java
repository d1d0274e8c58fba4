// Stand-in for Glide FitCenter transformation (shrunk name e.b.a.l.w.c.q); the request shows the image fit-centred.
package e.b.a.l.w.c;

public class q {
}

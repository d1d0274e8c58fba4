// Stand-in for Glide BaseRequestOptions (shrunk name e.b.a.p.a): A = isScaleOnlyOrNoTransform, i = placeholder, q = transform (fit centre).
package e.b.a.p;

public abstract class a {
    public boolean A;
    protected int placeholderId;
    protected boolean fitCenter;

    public a i(int resId) {
        placeholderId = resId;
        return this;
    }

    public a q(e.b.a.l.w.c.l_2 strategy, e.b.a.l.w.c.q transformation) {
        fitCenter = true;
        return this;
    }
}

// Stand-in for the Google Mobile Ads ad-manager delegate (shrunk name e.d.b.b.g.a.wm2): e_4 is the IAdManager, null until set.
package e.d.b.b.g.a;

public class wm2 {
    public fl2 e_4;
}

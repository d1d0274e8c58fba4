// Stand-in for Google Mobile Ads RewardedAdLoadCallback (shrunk name e.d.b.b.a.a0.d_2): a failed to load, b loaded.
package e.d.b.b.a.a0;

public abstract class d_2 {
    public void a(e.d.b.b.a.l_2 error) {
    }

    public void b() {
    }
}

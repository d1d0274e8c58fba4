// Stand-in for Google Mobile Ads RewardedAdCallback (shrunk name e.d.b.b.a.a0.c_2): a closed, b failed to show, c opened, d earned.
package e.d.b.b.a.a0;

public abstract class c_2 {
    public void a() {
    }

    public void b(e.d.b.b.a.a error) {
    }

    public void c() {
    }

    public abstract void d(a reward);
}

// Stand-in for Google Mobile Ads AdListener (shrunk name e.d.b.b.a.c_2): n() = onAdClosed, u(int) = onAdFailedToLoad.
package e.d.b.b.a;

public abstract class c_2 {
    public void n() {
    }

    public void u(int errorCode) {
    }
}

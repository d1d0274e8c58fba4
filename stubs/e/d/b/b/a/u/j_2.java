// Stand-in for Google Mobile Ads UnifiedNativeAd (shrunk name e.d.b.b.a.u.j_2): a destroy, b advertiser, c call to action, d headline, e media content, f video controller; a = its loaded listener.
package e.d.b.b.a.u;

public abstract class j_2 {
    public interface a {
        void c(j_2 ad);
    }

    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Object e();

    public abstract Object f();
}

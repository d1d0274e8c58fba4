// Stand-in for Glide RequestManager (name picked here, e.b.a.i_2): k = load(String url), j = load(Integer resource id).
package e.b.a;

public class i_2 {
    public g_2 k(String url) {
        return new g_2(url, 0);
    }

    public g_2 j(int resId) {
        return new g_2(null, resId);
    }
}

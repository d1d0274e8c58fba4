// Stand-in for the Google Mobile Ads ad-loader-builder factory (shrunk name e.d.b.b.g.a.mk2): b() makes a new xk2.
package e.d.b.b.g.a;

import android.content.Context;

public class mk2 {
    public mk2(ck2 client, Context context, String unitId, fb adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new xk2();
    }
}

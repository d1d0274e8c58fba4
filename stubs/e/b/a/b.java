// Stand-in for Glide (shrunk name e.b.a.b): e(context) = with(context), giving a RequestManager (e.b.a.i_2).
package e.b.a;

import android.content.Context;

public class b {
    public static i_2 e(Context context) {
        return new i_2();
    }
}

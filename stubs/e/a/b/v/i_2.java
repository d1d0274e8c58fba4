// Stand-in for the gms Preconditions merged by R8 into e.a.b.v.i_2: d = checkMainThread, i = checkNotNull.
package e.a.b.v;

import android.os.Looper;

public final class i_2 {
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}

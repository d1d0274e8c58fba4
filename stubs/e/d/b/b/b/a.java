// Stand-in for the merged Google Mobile Ads logging helpers (shrunk name e.d.b.b.b.a): write to android.util.Log.
package e.d.b.b.b;

import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    public static void K2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void P2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void T2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void Y2(String message) {
        Log.i(TAG, message);
    }
}

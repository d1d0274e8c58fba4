// Stand-in for GMS TaskExecutors (shrunk name e.d.b.b.k.k_2): a = MAIN_THREAD, posts to the main looper.
package e.d.b.b.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}

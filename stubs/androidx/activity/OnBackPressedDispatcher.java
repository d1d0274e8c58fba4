// Stand-in for androidx OnBackPressedDispatcher: onBackPressed runs the host's default back (pop or finish).
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Always runs the fallback; androidx first runs enabled callbacks.
     */
    public void onBackPressed() {
        fallback.run();
    }
}

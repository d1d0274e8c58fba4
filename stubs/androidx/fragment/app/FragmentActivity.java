// Stand-in for androidx FragmentActivity: owns the fragment manager and the back dispatcher.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this, null);
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> {
        if (!fragments.popBackStackImmediate()) {
            finish();
        }
    });

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /**
     * Only resume, pause, stop and destroy reach fragments here; the androidx activity also
     * forwards create and start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(0);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(1);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(2);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(3);
        super.onDestroy();
    }
}

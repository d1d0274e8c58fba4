// Stand-in for androidx FragmentActivity (shrunk d.n.b.e_2): owns the fragment manager and the back dispatcher g.
package d.n.b;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public class e_2 extends Activity {
    private final FragmentManager fragments = new FragmentManager(this, null);
    public final OnBackPressedDispatcher g = new OnBackPressedDispatcher(() -> {
        if (!fragments.popBackStackImmediate()) {
            finish();
        }
    });

    public FragmentManager l() {
        return fragments;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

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

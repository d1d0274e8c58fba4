// Stand-in for androidx BackStackRecord (shrunk d.n.b.a): f replace, g setCustomAnimations, c addToBackStack, d commit, i commitAllowingStateLoss.
package d.n.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class a extends FragmentTransaction {
    public a(r manager) {
        super(manager);
    }

    public a f(int containerId, Fragment fragment, String tag) {
        replace(containerId, fragment, tag);
        return this;
    }

    public a g(int enter, int exit) {
        return this;
    }

    public a c(String name) {
        addToBackStack(name);
        return this;
    }

    public int d() {
        return commit();
    }

    public int i() {
        return commitAllowingStateLoss();
    }
}

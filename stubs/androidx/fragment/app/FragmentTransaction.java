// Stand-in for androidx FragmentTransaction: replace ops, back stack flag, posted commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    final FragmentManager manager;
    final List<Op> ops = new ArrayList<>();
    boolean stacked;

    static final class Op {
        final int containerId;
        final Fragment fragment;
        final String tag;
        final List<Fragment> removed = new ArrayList<>();

        Op(int containerId, Fragment fragment, String tag) {
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
        ops.add(new Op(containerId, fragment, tag));
        return this;
    }

    /**
     * The animations are ignored; androidx plays them on the replace.
     */
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        stacked = true;
        return this;
    }

    /**
     * Always 0 here; androidx returns the back stack entry id, or a negative number when the
     * transaction is not stacked.
     */
    public int commit() {
        manager.enqueue(this);
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }
}

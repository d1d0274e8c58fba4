// Stand-in for androidx FragmentManager (shrunk d.n.b.r): H = findFragmentByTag.
package d.n.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class r extends FragmentManager {
    public r(e_2 activity, Fragment parent) {
        super(activity, parent);
    }

    public Fragment H(String tag) {
        return findFragmentByTag(tag);
    }
}

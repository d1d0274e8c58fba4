// Stand-in for androidx FragmentManager: replace, find by tag, back stack, lifecycle forwarding.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final Fragment parent;
    final List<Fragment> added = new ArrayList<>();
    final List<FragmentTransaction> backStack = new ArrayList<>();
    final List<FragmentTransaction> pending = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean resumed;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * Only currently added fragments are searched, unlike androidx, which also finds fragments
     * still held on the back stack.
     */
    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    public boolean executePendingTransactions() {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            run(pending.remove(0));
        }
        return ran;
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (backStack.isEmpty()) {
            return false;
        }
        FragmentTransaction t = backStack.remove(backStack.size() - 1);
        for (int i = t.ops.size() - 1; i >= 0; i--) {
            FragmentTransaction.Op op = t.ops.get(i);
            remove(op.fragment, true);
            for (Fragment old : op.removed) {
                added.add(old);
                show(old);
            }
        }
        return true;
    }

    // Forwards a host state to every added fragment: 0 resume, 1 pause, 2 stop, 3 destroy.
    public void dispatch(int state) {
        if (state < 2) {
            resumed = state == 0;
        }
        for (Fragment f : new ArrayList<>(added)) {
            move(f, state);
        }
    }

    void enqueue(FragmentTransaction t) {
        pending.add(t);
        handler.post(this::executePendingTransactions);
    }

    private void run(FragmentTransaction t) {
        for (FragmentTransaction.Op op : t.ops) {
            for (Fragment old : new ArrayList<>(added)) {
                if (old.containerId == op.containerId && old != op.fragment) {
                    remove(old, !t.stacked);
                    op.removed.add(old);
                }
            }
            Fragment f = op.fragment;
            f.fm = this;
            f.tag = op.tag;
            f.containerId = op.containerId;
            added.add(f);
            if (f.host == null) {
                f.host = activity;
                f.onAttach(activity);
            }
            show(f);
        }
        if (t.stacked) {
            backStack.add(t);
        }
    }

    private void show(Fragment f) {
        if (parent != null && parent.view == null) {
            return;
        }
        ViewGroup box = parent == null ? activity.findViewById(f.containerId) : parent.view.findViewById(f.containerId);
        // Only onAttach, onCreateView and onResume run when a fragment comes in; androidx also
        // calls onCreate, onViewCreated and onStart.
        f.view = f.onCreateView(f.performGetLayoutInflater(null), box, null);
        if (f.view != null) {
            box.addView(f.view);
        }
        if (resumed) {
            move(f, 0);
        }
    }

    private void remove(Fragment f, boolean destroy) {
        added.remove(f);
        if (resumed) {
            move(f, 1);
        }
        // Removal calls onPause, onStop and, when destroying, onDestroy, but never onDestroyView
        // or onDetach as androidx does.
        move(f, 2);
        if (f.view != null && f.view.getParent() != null) {
            ((ViewGroup) f.view.getParent()).removeView(f.view);
        }
        f.view = null;
        if (destroy) {
            move(f, 3);
        }
    }

    private void move(Fragment f, int state) {
        if (f.child != null && state > 0) {
            f.child.dispatch(state);
        }
        if (state == 0) {
            f.onResume();
        } else if (state == 1) {
            f.onPause();
        } else if (state == 2) {
            f.onStop();
        } else {
            f.onDestroy();
        }
        if (f.child != null && state == 0) {
            f.child.dispatch(state);
        }
    }
}

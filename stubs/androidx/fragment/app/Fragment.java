// Stand-in for androidx Fragment: host activity, arguments, child manager, layout inflater, visibility, lifecycle methods.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Bundle arguments;
    LayoutInflater layoutInflater;
    FragmentActivity host;
    FragmentManager fm, child;
    View view;
    String tag;
    int containerId;

    public FragmentActivity getActivity() {
        return host;
    }

    public String getString(int id) {
        return host.getString(id);
    }

    public Resources getResources() {
        return host.getResources();
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public FragmentManager getChildFragmentManager() {
        if (child == null) {
            child = new FragmentManager(host, this);
            child.resumed = view != null && fm.resumed;
        }
        return child;
    }

    LayoutInflater performGetLayoutInflater(Bundle state) {
        layoutInflater = host.getLayoutInflater();
        return layoutInflater;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater == null ? performGetLayoutInflater(null) : layoutInflater;
    }

    public View getView() {
        return view;
    }

    /**
     * androidx also requires the fragment to be added and not hidden, with its view attached to a
     * window. This stub only asks that the view have a parent and be VISIBLE.
     */
    public boolean isVisible() {
        return view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }

    public void onAttach(Context context) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}

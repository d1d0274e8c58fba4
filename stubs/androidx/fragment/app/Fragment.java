// Stand-in for androidx Fragment: real-named lifecycle methods call their shrunk twins (N, b0, X, e0, O).
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle g;
    public boolean D;
    public LayoutInflater M;
    FragmentActivity host;
    FragmentManager fm, child;
    View view;
    String tag;
    int containerId;

    public FragmentActivity getActivity() {
        return host;
    }

    public FragmentActivity g() {
        return host;
    }

    public String getString(int id) {
        return host.getString(id);
    }

    public String y(int id) {
        return getString(id);
    }

    public Resources getResources() {
        return host.getResources();
    }

    public Resources t() {
        return getResources();
    }

    public Bundle getArguments() {
        return g;
    }

    public void setArguments(Bundle args) {
        g = args;
    }

    public void r0(Bundle args) {
        g = args;
    }

    public FragmentManager getChildFragmentManager() {
        if (child == null) {
            child = new FragmentManager(host, this);
            child.resumed = view != null && fm.resumed;
        }
        return child;
    }

    public FragmentManager j() {
        return getChildFragmentManager();
    }

    public LayoutInflater i0(Bundle state) {
        M = host.getLayoutInflater();
        return M;
    }

    public LayoutInflater getLayoutInflater() {
        return M == null ? i0(null) : M;
    }

    public View getView() {
        return view;
    }

    public boolean isVisible() {
        return view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }

    public boolean D() {
        return isVisible();
    }

    public void onAttach(Context context) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return N(inflater, container, state);
    }

    public View N(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }

    public void onResume() {
        b0();
    }

    public void b0() {
    }

    public void onPause() {
        X();
    }

    public void X() {
    }

    public void onStop() {
        e0();
    }

    public void e0() {
    }

    public void onDestroy() {
        O();
    }

    public void O() {
    }
}

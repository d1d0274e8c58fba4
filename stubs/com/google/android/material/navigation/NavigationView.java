// Stand-in for Material NavigationView: a FrameLayout holding the drawer content (no menu, so no item events).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /**
     * Ignored here; Material NavigationView calls this listener when a menu item is tapped.
     */
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    }
}

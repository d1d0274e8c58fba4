// Stand-in for androidx ActionBarDrawerToggle (shrunk d.b.c.c_2): toolbar navigation button opens/closes the drawer; e = setPosition.
package d.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final d.b.e.a.d_2 c;
    public final int d;
    public final int e;
    public boolean f;

    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean b() {
            return true;
        }

        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        a = new Delegate(toolbar);
        b = drawerLayout;
        c = new d.b.e.a.d_2(activity);
        d = openRes;
        e = closeRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.isDrawerOpen(Gravity.START)) {
                b.closeDrawer(Gravity.START);
            } else {
                b.openDrawer(Gravity.START);
            }
        });
    }

    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerStateChanged(int state) {
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        e(offset);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        a.a(c, d);
    }
}

// Stand-in for androidx ActionBarDrawerToggle: toolbar navigation button opens/closes the drawer; syncState shows the arrow for the drawer's state.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Delegate activityImpl;
    private final DrawerLayout drawerLayout;
    private final DrawerArrowDrawable slider;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;
    private boolean warnedForDisplayHomeAsUp;

    private static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        boolean isNavigationVisible() {
            return true;
        }

        void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        activityImpl = new Delegate(toolbar);
        this.drawerLayout = drawerLayout;
        slider = new DrawerArrowDrawable(activity);
        openDrawerContentDescRes = openRes;
        closeDrawerContentDescRes = closeRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
                this.drawerLayout.closeDrawer(Gravity.START);
            } else {
                this.drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    public void syncState() {
        setPosition(drawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
        setActionBarUpIndicator(slider, drawerLayout.isDrawerOpen(Gravity.START) ? closeDrawerContentDescRes : openDrawerContentDescRes);
    }

    private void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        if (!warnedForDisplayHomeAsUp && !activityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            warnedForDisplayHomeAsUp = true;
        }
        activityImpl.setActionBarUpIndicator(upDrawable, contentDescRes);
    }

    private void setPosition(float position) {
        slider.setProgress(position);
    }

    @Override
    public void onDrawerStateChanged(int state) {
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        // Unlike androidx, which clamps the offset to 0..1 (or keeps 0 when the slide animation is
        // off), this stub passes the offset straight to the slider.
        setPosition(offset);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        // androidx also sets the position to 1 here and only changes the description. This stub
        // sets the icon again and leaves the progress as it is.
        activityImpl.setActionBarUpIndicator(slider, closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        activityImpl.setActionBarUpIndicator(slider, openDrawerContentDescRes);
    }
}

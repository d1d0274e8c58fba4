// Stand-in for androidx DrawerLayout: the START-gravity child is the drawer (GONE closed, VISIBLE open), telling its DrawerListeners.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawer, float offset);

        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);

        void onDrawerStateChanged(int state);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = drawer();
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    private View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((((LayoutParams) child.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                return child;
            }
        }
        return null;
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = drawer();
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /**
     * This stub ignores the gravity argument here and in closeDrawer and isDrawerOpen, and it
     * shows or hides the drawer at once. androidx animates, reports state changes, and throws when
     * no drawer has that gravity.
     */
    public void openDrawer(int gravity) {
        set(true);
    }

    public void closeDrawer(int gravity) {
        set(false);
    }

    private void set(boolean open) {
        View drawer = drawer();
        if (drawer == null || isDrawerOpen(Gravity.START) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawer, open ? 1f : 0f);
            if (open) {
                listener.onDrawerOpened(drawer);
            } else {
                listener.onDrawerClosed(drawer);
            }
        }
    }
}

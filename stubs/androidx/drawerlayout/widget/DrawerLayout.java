// Stand-in for androidx DrawerLayout: the START-gravity child is the drawer (GONE closed, VISIBLE open); a addDrawerListener, o isDrawerOpen, c closeDrawer.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    private final List<d_2> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // DrawerListener: a state changed, b slide, c opened, d closed.
    public interface d_2 {
        void a(int state);

        void b(View drawer, float offset);

        void c(View drawer);

        void d(View drawer);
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

    public void a(d_2 listener) {
        listeners.add(listener);
    }

    public boolean o(int gravity) {
        View drawer = drawer();
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        set(true);
    }

    public void c(int gravity) {
        set(false);
    }

    private void set(boolean open) {
        View drawer = drawer();
        if (drawer == null || o(Gravity.START) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (d_2 listener : new ArrayList<>(listeners)) {
            listener.b(drawer, open ? 1f : 0f);
            if (open) {
                listener.c(drawer);
            } else {
                listener.d(drawer);
            }
        }
    }
}

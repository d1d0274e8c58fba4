// Stand-in for the Google Mobile Ads UnifiedNativeAd implementation (shrunk name e.d.b.b.g.a.x4): a fixed test ad; c is the icon (none), b_3 its drawable.
package e.d.b.b.g.a;

import android.graphics.drawable.Drawable;

import e.d.b.b.a.u.j_2;

public class x4 extends j_2 {
    public static class Icon {
        public Drawable b_3;
    }

    public Icon c;

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return "Stand-in";
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return "Test ad";
    }

    @Override
    public Object e() {
        return this;
    }

    @Override
    public Object f() {
        return this;
    }
}

// Stand-in for androidx appcompat AlertDialog (real name) over the shrunk d.b.c.i_2.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

import d.b.c.i_2;

public class AlertDialog extends i_2 {
    public AlertDialog(Context context, View view) {
        super(context, view);
    }

    public static class Builder extends i_2.a {
        public Builder(Context context) {
            super(context);
        }

        public Builder setView(View view) {
            a.i = view;
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(a.context, a.i);
        }
    }
}

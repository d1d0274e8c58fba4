// Stand-in for androidx appcompat AlertDialog (shrunk d.b.c.i_2) with its Builder a: a.i = custom view, a() = create.
package d.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class i_2 extends AlertDialog {
    public i_2(Context context, View view) {
        super(context);
        if (view != null) {
            setView(view);
        }
    }

    public static class AlertParams {
        public final Context context;
        public View i;

        AlertParams(Context context) {
            this.context = context;
        }
    }

    public static class a {
        public final AlertParams a;

        public a(Context context) {
            a = new AlertParams(context);
        }

        public i_2 a() {
            return new i_2(a.context, a.i);
        }
    }
}

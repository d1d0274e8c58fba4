package app.adapter;

import android.view.View;

/**
 * Closes the given dialog on any click of the view it is attached to.
 */
public class DialogDismissListener2 implements View.OnClickListener {
    public final d.b.c.i_2 dialog;

    public DialogDismissListener2(d.b.c.i_2 dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

package app.adapter;

import android.view.View;

import com.dradevel.tanin.smallsurahquran.MainActivity;

public class DialogDismissListener implements View.OnClickListener
{
    public final d.b.c.i_2 dialog;

    /**
     * mainActivity is accepted but not kept; only the dialog is needed.
     */
    public DialogDismissListener(final MainActivity mainActivity, final d.b.c.i_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}

/*
 * Click listener that dismisses the alert dialog given at construction whenever the view it is
 * attached to is clicked.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dradevel.tanin.smallsurahquran.MainActivity;

public class DialogCancelListener implements View.OnClickListener
{
    public final AlertDialog dialog;

    public DialogCancelListener(final MainActivity mainActivity, final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}

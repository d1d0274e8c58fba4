/*
 * Closes the dialog passed to its constructor when the attached view is clicked, and does nothing
 * else.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class FavouriteRefreshCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public FavouriteRefreshCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

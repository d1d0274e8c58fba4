/*
 * Button listener that opens this app's own store page and then dismisses the dialog it was built
 * with.
 */
package com.dradevel.tanin.smallsurahquran.app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dradevel.tanin.smallsurahquran.MainActivity;

/**
 * The exit dialog's rate button: opens the store page like the drawer's rate row, then closes the
 * dialog.
 */
public class RatingClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public RatingClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException ex) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Reached after either branch, so the dialog closes whichever link was opened.
        dialog.dismiss();
    }
}

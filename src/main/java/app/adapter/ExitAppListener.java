/*
 * Marks the app as no longer running through the shared DialogHelper editor, sends the user to the
 * home screen as a new task and then kills the current process.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogHelper;

public class ExitAppListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog dialog;

    public ExitAppListener(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The commit runs before the clear, so the flag is written; the clear only queues a
        // removal for a later commit on this shared editor.
        DialogHelper.exitEditor.putString("running", "notRunning");
        DialogHelper.exitEditor.commit();
        DialogHelper.exitEditor.clear();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Process.killProcess(Process.myPid());
        dialog.dismiss();
    }
}

package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;

/**
 * Saves a "notRunning" marker, sends the user to the home screen, then kills the process.
 */
public class ExitAppListener implements View.OnClickListener {
    public final Context context;
    public final d.b.c.i_2 dialog;

    public ExitAppListener(Context context, d.b.c.i_2 dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // commit writes synchronously, so the marker is saved before the process is killed.
        d.t.a.c.putString("running", "notRunning");
        d.t.a.c.commit();
        d.t.a.c.clear();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Code after this line is not guaranteed to run, so the dismiss may never happen.
        Process.killProcess(Process.myPid());
        dialog.dismiss();
    }
}

// Stand-in for androidx NotificationCompat.Style (shrunk name guessed): b big title, c summary, d summary set.
package d.i.b;

import android.app.Notification;

public abstract class n {
    public CharSequence b;
    public CharSequence c;
    public boolean d;

    abstract Notification.Style a();
}

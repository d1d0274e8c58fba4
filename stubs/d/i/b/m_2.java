// Stand-in for androidx NotificationCompat.InboxStyle (shrunk d.i.b.m_2): e = lines.
package d.i.b;

import android.app.Notification;

import java.util.ArrayList;

public class m_2 extends n {
    public ArrayList<CharSequence> e = new ArrayList<>();

    @Override
    Notification.Style a() {
        Notification.InboxStyle style = new Notification.InboxStyle().setBigContentTitle(b);
        if (d) {
            style.setSummaryText(c);
        }
        for (CharSequence line : e) {
            style.addLine(line);
        }
        return style;
    }
}

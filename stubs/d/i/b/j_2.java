// Stand-in for androidx NotificationCompat.BigPictureStyle (shrunk d.i.b.j_2): e = picture.
package d.i.b;

import android.app.Notification;
import android.graphics.Bitmap;

public class j_2 extends n {
    public Bitmap e;

    @Override
    Notification.Style a() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(e).setBigContentTitle(b);
        if (d) {
            style.setSummaryText(c);
        }
        return style;
    }
}

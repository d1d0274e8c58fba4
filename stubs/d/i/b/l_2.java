// Stand-in for androidx NotificationCompat.Builder (shrunk d.i.b.l_2): builds a framework Notification on the given channel.
package d.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class l_2 {
    public final Notification r = new Notification();
    public PendingIntent f;
    private final Context context;
    private final String channelId;
    private CharSequence ticker;
    private CharSequence title;
    private CharSequence text;
    private boolean autoCancel;
    private n style;
    private Bitmap largeIcon;

    public l_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence b(CharSequence s) {
        return s != null && s.length() > 5120 ? s.subSequence(0, 5120) : s;
    }

    public l_2 h(CharSequence ticker) {
        this.ticker = b(ticker);
        return this;
    }

    public l_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public l_2 e(CharSequence title) {
        this.title = b(title);
        return this;
    }

    public l_2 d(CharSequence text) {
        this.text = b(text);
        return this;
    }

    public l_2 f(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public l_2 g(n style) {
        this.style = style;
        return this;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(r.icon)
                .setWhen(r.when)
                .setTicker(ticker)
                .setAutoCancel(autoCancel)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(f)
                .setLargeIcon(largeIcon);
        if (style != null) {
            builder.setStyle(style.a());
        }
        return builder.build();
    }
}

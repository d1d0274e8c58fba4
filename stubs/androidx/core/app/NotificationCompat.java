// Stand-in for androidx NotificationCompat: its Builder builds a framework Notification on the given channel, with the inbox or big-picture Style.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public class NotificationCompat {
    public static class Builder {
        private final Notification notification = new Notification();
        private PendingIntent contentIntent;
        private final Context context;
        private final String channelId;
        private CharSequence ticker;
        private CharSequence title;
        private CharSequence text;
        private boolean autoCancel;
        private Style style;
        private Bitmap largeIcon;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        protected static CharSequence limitCharSequenceLength(CharSequence s) {
            return s != null && s.length() > 5120 ? s.subSequence(0, 5120) : s;
        }

        public Builder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        public Builder setWhen(long when) {
            notification.when = when;
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            this.ticker = limitCharSequenceLength(ticker);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = limitCharSequenceLength(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder setLargeIcon(Bitmap largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(notification.icon)
                    .setWhen(notification.when)
                    .setTicker(ticker)
                    .setAutoCancel(autoCancel)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(contentIntent)
                    .setLargeIcon(largeIcon);
            if (style != null) {
                builder.setStyle(style.frameworkStyle());
            }
            return builder.build();
        }
    }

    public abstract static class Style {
        CharSequence bigContentTitle;
        CharSequence summaryText;
        boolean summaryTextSet;

        abstract Notification.Style frameworkStyle();
    }

    /**
     * In androidx, InboxStyle has its own setBigContentTitle and setSummaryText. This stub's
     * InboxStyle has neither, so it gets a title or summary only through the package-private
     * fields of Style.
     */
    public static class InboxStyle extends Style {
        private final ArrayList<CharSequence> texts = new ArrayList<>();

        public InboxStyle addLine(CharSequence cs) {
            texts.add(Builder.limitCharSequenceLength(cs));
            return this;
        }

        @Override
        Notification.Style frameworkStyle() {
            Notification.InboxStyle style = new Notification.InboxStyle().setBigContentTitle(bigContentTitle);
            if (summaryTextSet) {
                style.setSummaryText(summaryText);
            }
            for (CharSequence line : texts) {
                style.addLine(line);
            }
            return style;
        }
    }

    public static class BigPictureStyle extends Style {
        private Bitmap picture;

        public BigPictureStyle setBigContentTitle(CharSequence title) {
            bigContentTitle = Builder.limitCharSequenceLength(title);
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence cs) {
            summaryText = Builder.limitCharSequenceLength(cs);
            summaryTextSet = true;
            return this;
        }

        public BigPictureStyle bigPicture(Bitmap b) {
            picture = b;
            return this;
        }

        @Override
        Notification.Style frameworkStyle() {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(picture).setBigContentTitle(bigContentTitle);
            if (summaryTextSet) {
                style.setSummaryText(summaryText);
            }
            return style;
        }
    }
}

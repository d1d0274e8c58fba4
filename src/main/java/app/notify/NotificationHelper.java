/*
 * Turns a NotificationItem into a posted system notification. showNotification first fetches the
 * optional image over HTTP. It then picks the tap action: a web link, a mapped activity, or the
 * caller's intent. It builds a big-picture or inbox-style notification depending on whether the
 * image loaded. Finally it ensures the channel exists and posts under one fixed id. playSound is
 * independent and plays a bundled raw sound.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import app.model.NotificationItem;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class NotificationHelper {

    public Context context;
    /**
     * Maps an "activity" actionValue to the activity class to open; the constructor registers only
     * "SecondActivity", pointing at MainActivity.
     */
    public Map<String,Class> activityMap=new HashMap<>();


    public  NotificationHelper(Context context){
        this.context=context;
        activityMap.put("SecondActivity",  MainActivity.class );
    }

    /**
     * Plays the raw resource named "notification" from this app's package; any exception is
     * printed and ignored.
     */
    public void playSound() {
        try {
            Uri notification = Uri
                    .parse("android.resource://" + context.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The image download runs synchronously here, so callers must not invoke this on the main
     * thread.
     */
    public void showNotification(NotificationItem notificationItem, Intent intent){



        String message = notificationItem.message;
        String title = notificationItem.title;
        String imageUrl = notificationItem.imageUrl;
        String actionType = notificationItem.actionType;
        String actionValue =  notificationItem.actionValue;


        //downloadImageAsBitmap
        Bitmap pictureBitmap = null;
        // Without an imageUrl no request is made and the bitmap stays null. An IOException also
        // leaves it null, so the inbox-style branch below is used.
        if(imageUrl!=null)
        try {

            URL url = null;
            url = new URL(imageUrl);
            HttpURLConnection connection  = (HttpURLConnection) url
                .openConnection();
            connection.setDoInput(true);
            connection.connect();

            InputStream input = connection.getInputStream();
            pictureBitmap= BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();


        } catch (IOException e) {
            e.printStackTrace();
            pictureBitmap= null;
        }

        //action Handling
        PendingIntent contentIntent;
        // For "url" the caller's intent is discarded and replaced by a view intent on actionValue,
        // for example a web page link.
        if("url".equals(actionType)){
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionValue));

            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        }else {
            // An "activity" action whose name is not in activityMap falls through to reusing the
            // caller's intent, the same as any other action type.
            if("activity".equals(actionType) && activityMap.containsKey(actionValue) ){
                intent = new Intent(context, activityMap.get(actionValue));
            }else{
                //Reuse the given intent, bringing an existing activity to the front
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0, so the new
            // intent's extras are the ones delivered on tap.
            contentIntent =
                    PendingIntent.getActivity(context, 0,
                            intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }


        NotificationCompat.Builder NBuilder ;
        NBuilder = new NotificationCompat.Builder(context , "myChannel") ;

        // A null bitmap covers three cases: no URL, a failed download, or a stream BitmapFactory
        // could not decode.
        if(pictureBitmap==null){

            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.addLine(message);

            NBuilder.setSmallIcon(R.drawable.ic_stat_name);
            NBuilder.setTicker(title);
            NBuilder.setWhen(0);

            NBuilder.setAutoCancel(true);
            NBuilder.setContentTitle(title);
            NBuilder.setContentIntent(contentIntent);
            NBuilder
                    .setStyle(  inboxStyle);

        }else{
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.setBigContentTitle(title);
            // Html.fromHtml strips markup so the summary shows plain text; a null message stays
            // null instead of being parsed.
            bigPictureStyle.setSummaryText(message == null ? null : Html.fromHtml(message).toString());
            bigPictureStyle.bigPicture(pictureBitmap);

            NBuilder.setSmallIcon(R.drawable.ic_stat_name);
            NBuilder.setTicker(title);
            NBuilder.setWhen(0);

            NBuilder.setAutoCancel(true);
            NBuilder.setContentTitle(title);
            NBuilder.setContentIntent(contentIntent);
            NBuilder
                    .setStyle(  bigPictureStyle);

        }



        Notification notification;


        NBuilder.setSmallIcon(R.drawable.ic_stat_name);
        // The large icon is decoded from the same drawable as the small icon.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_stat_name);
        NBuilder.setLargeIcon(bmp);


        // Content text is set on both branches and uses the raw message, unlike the big-picture
        // summary, which is stripped of HTML.
        NBuilder.setContentText(message);



        notification = NBuilder.build();



        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // The builder's "myChannel" has to exist before anything is posted to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("myChannel",
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 200 means each new notification replaces the one still showing rather than
        // stacking.
        notificationManager.notify(200, notification);
    }
}

/*
 * Turns each incoming push message's data map into a NotificationItem and passes it to
 * NotificationHelper, together with an intent that opens MainActivity.
 */
package app.notify;

import android.content.Intent;

import app.model.NotificationItem;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Shows each incoming push message through NotificationHelper; the data keys are
 * NotificationItem's field names.
 */
public class PushMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        NotificationItem item = new NotificationItem();
        // A key that is absent from the data map gives null, so any of these fields may be null.
        item.message = data.get("message");
        item.title = data.get("title");
        item.imageUrl = data.get("imageUrl");
        item.actionType = data.get("actionType");
        item.actionValue = data.get("actionValue");
        new NotificationHelper(this).showNotification(item, new Intent(this, MainActivity.class));
    }
}

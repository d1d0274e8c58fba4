/*
 * Feeds data messages straight into PushMessagingService and checks the notification it posts: its
 * channel, style, text and the intent saved in its content PendingIntent. push() builds the
 * service and delivers the message. It then asserts that exactly one notification exists, that it
 * sits under id 200 and that its channel is registered. A second push in a test therefore replaces
 * the first. The first test also launches the app and waits until the server has received its push
 * token.
 */
package com.dradevel.tanin.smallsurahquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;

import app.notify.PushMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static Notification push(String actionType, String actionValue, String imageUrl) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Title");
        // The message carries HTML markup so the tests can see whether it is rendered or kept as
        // raw text.
        data.put("message", "<b>Hi</b>");
        data.put("actionType", actionType);
        data.put("actionValue", actionValue);
        data.put("imageUrl", imageUrl);
        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        Notification n = shadowOf(manager).getNotification(200);
        assertNotNull(manager.getNotificationChannel(n.getChannelId()));
        return n;
    }

    private static Intent tap(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void startSendsTokenAndUrlPushWithPictureOpensLink() throws Exception {
        MainActivity main = AppHarness.launch();
        StandInServer server = AppHarness.server();
        AppHarness.idleUntil(() -> server.tokens().contains(main.pushNotificationToken));

        // A reachable image yields BigPictureStyle, whose summary is the message without markup; a
        // url action opens its value with ACTION_VIEW.
        Notification n = push("url", "https://example.com/page", server.baseUrl() + "logo/2E7D32.png");
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Hi", n.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
        assertEquals(Intent.ACTION_VIEW, tap(n).getAction());
        assertEquals("https://example.com/page", tap(n).getDataString());
    }

    @Test
    public void activityAndOtherActionsWithTextStyleReplaceTheLast() {
        ComponentName mainActivity = new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        // An unreachable image yields InboxStyle with the raw markup as its first line; the action
        // value SecondActivity still targets MainActivity, with no flags.
        Notification n = push("activity", "SecondActivity", "http://127.0.0.1:1/none.png");
        assertEquals(Notification.InboxStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("<b>Hi</b>", n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)[0].toString());
        assertEquals(mainActivity, tap(n).getComponent());
        assertEquals(0, tap(n).getFlags());

        // An unknown activity value and no image also target MainActivity, but with CLEAR_TOP and
        // SINGLE_TOP set.
        n = push("activity", "Unknown", null);
        assertEquals(mainActivity, tap(n).getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, tap(n).getFlags());
    }
}

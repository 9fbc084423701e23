/*
 * Checks how MyFirebaseMessagingService turns incoming pushes into notifications, under
 * Robolectric. setUp starts the app, signs a user in and stores a token through SpHelper; the
 * signed-out test clears that token to show that nothing is posted without it. push builds a
 * RemoteMessage whose data carries EVENT_TYPE and DEVICE_ID and whose notification carries a title
 * and a text. The tests read the notification posted under id 1001 and the intent saved in its
 * content PendingIntent.
 */
package com.dortevex.renvevik.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.view.MainDeviceListActivity;
import com.dortevex.renvevik.testing.TestApp;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A pushed share message becomes a notification whose tap opens the device list on the device it names. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyFirebaseMessagingServiceTest {
    /**
     * Kept so that the notification manager can be fetched from the started app and the token can
     * be cleared in the signed-out test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start();
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // setToken2 stores the token that the service checks for; signedOutNothingIsNotified
        // clears it again.
        SpHelper.setToken2(app, "t-1");
    }

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
    }

    private static RemoteMessage push(String eventType) {
        Map<String, String> data = new HashMap<>();
        data.put("EVENT_TYPE", eventType);
        data.put("DEVICE_ID", "vac-1");
        // Every message built here names vac-1, and only EVENT_TYPE changes between callers.
        return new RemoteMessage("cloud", "gcm", data, new RemoteMessage.Notification("RoboVac", "Bob shared RoboVac with you"));
    }

    @Test
    public void aShareMessageIsNotifiedAndItsTapOpensTheDeviceList() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(push("ACTIVE_SHARE_DEVICE_RECEIVER"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 1001 is the id the service posts under, and the second test shows that a later message
        // reuses it.
        Notification shown = shadowOf(manager).getNotification(1001);
        assertNotNull(shown);
        assertEquals("Bob shared RoboVac with you", shadowOf(shown).getContentText().toString());
        // The saved intent is what a tap would start, so its component and extras are checked
        // without firing the PendingIntent.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainDeviceListActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("vac-1", tap.getStringExtra("DEVICE_ID"));
    }

    @Test
    public void aSecondMessagesTapOpensTheDeviceItNames() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(push("ACTIVE_SHARE_DEVICE_RECEIVER"));
        Map<String, String> data = new HashMap<>();
        data.put("EVENT_TYPE", "EXCEPTION");
        data.put("DEVICE_ID", "vac-2");
        service.onMessageReceived(new RemoteMessage("cloud", "gcm", data, new RemoteMessage.Notification("RoboVac 2", "RoboVac 2 is stuck")));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The second message, also posted under 1001, replaces the first, so the tap now carries
        // vac-2 and the EXCEPTION event type.
        Intent tap = shadowOf(shadowOf(manager).getNotification(1001).contentIntent).getSavedIntent();
        assertEquals("vac-2", tap.getStringExtra("DEVICE_ID"));
        assertEquals("EXCEPTION", tap.getStringExtra("EVENT_TYPE"));
    }

    @Test
    public void signedOutNothingIsNotified() {
        // Clearing token2 after setUp leaves the sign-in in place, which shows that a missing
        // token2 is enough to stop the notification.
        SpHelper.clearToken2(app);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(push("EXCEPTION"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}

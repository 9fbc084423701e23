/*
 * Tests the tabbed home screen under Robolectric against a local cloud server that serves the JSON
 * account in DATA. setUp starts the server, logs in over HTTP to get an access token, stores that
 * token, signs the user in, saves the user row into core2's database and points both Retrofit
 * managers at the server's v1 base. Each test opens the home through open(), which records the
 * controller so tearDown can close it before releasing the device manager, deleting the user and
 * stopping the server. The static helpers lay the decor view out at 1080x1920 and walk its view
 * tree, either to tap a label or to read the device cards' names.
 */
package com.dortevex.renvevik.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.caring.view.CaringHomeActivity;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.fcm.baidu.BaiduPushMessageReceiver;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.host.RouteTables;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetro.smarthome.notification.view.MessageMainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cloud.standin.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.eclipse.paho.android.service.MqttService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The tabbed home lists the account's devices from the cloud; a pushed message's tap opens the screen it names; the profile tab's care button opens the caring page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EufyMainActivityTest {
    /**
     * The account the server serves, with two devices. The home test expects their names in the
     * order listed here. login() posts this same email and password, so the two must change
     * together.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\", \"password\": \"secret123\","
            + " \"nick_name\": \"Ann\", \"devices\": ["
            + "{\"id\": \"plug-3\", \"name\": \"Desk lamp\", \"index\": 1, \"product\": {\"product_code\": \"T1201\"}},"
            + "{\"id\": \"plug-1\", \"name\": \"Kettle\", \"index\": 2, \"product\": {\"product_code\": \"T1202\"}}]}]}";

    /**
     * Started in setUp from a temp file holding DATA and stopped in tearDown. Its baseUrl feeds
     * both the login request and the two Retrofit managers.
     */
    private CloudStandIn cloud;
    private Application app;
    /**
     * Every controller that open() built during the test. If a test opens more than one home,
     * tearDown closes each of them.
     */
    private final List<ActivityController<EufyMainActivity>> homes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs before start and again in tearDown, so each test begins with the router's set-up
        // undone.
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start();
        // the app's route tables and providers (core2's user store asks for the Tuya provider)
        RouteTables.register();
        BindingTable.register();
        // the home opens the MQTT pipe for its devices: the service binds in process
        MqttService mqtt = Robolectric.setupService(MqttService.class);
        // Robolectric hands this binder to any bindService call for the MqttService component, so
        // the home's bind completes in process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), mqtt.onBind(new Intent()));
        // The server reads its data from a file. DATA is written to a temp file that is removed
        // when the JVM exits.
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        // Runs after the server is up and before the token is stored and the Retrofit managers are
        // set, because both of those take this token.
        String token = login();
        SpHelper.setToken2(app, token);
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // the home reads the user from core2's store, as log-in leaves it
        com.dortevex.core2.storage.db.DatabaseSdk.init(app, null);
        com.dortevex.core2.storage.db.table.UserBean user = new com.dortevex.core2.storage.db.table.UserBean();
        user.realmSet$id("ann-1");
        user.realmSet$email("ann@example.com");
        user.realmSet$nick_name("Ann");
        com.dortevex.core2.storage.db.table.UserBean.saveInDB(user);
        // Both the core and the core2 Retrofit managers are set with the token, the user id and
        // the server's v1 base, so calls through either one reach this server.
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
        com.dortevex.core2.netscene.engine.retrofit.RetrofitManager.initializeWithBaseUrl(token, "ann-1", "",
                cloud.baseUrl() + "v1/", "en");
        // the list asks the cloud at most once in 3 s of uptime: the app has been up a while
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
    }

    @After
    public void tearDown() throws Exception {
        // the homes close and the device manager lets go of their listeners, as on sign-out
        for (ActivityController<EufyMainActivity> home : homes) {
            // Each home is taken back down in lifecycle order: pause, then stop, then destroy.
            home.pause().stop().destroy();
        }
        // Runs after every home is destroyed and before the user row is deleted, so no open screen
        // is left reading a missing user.
        DeviceManager.getInstance().release();
        com.dortevex.core2.storage.db.table.UserBean.deleteFromDB();
        // Stopped last, after everything that could still call it has been closed.
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    @Test
    public void theHomeTabShowsTheAccountsDevices() throws Exception {
        // open() returns the controller after setup, and get() gives the resumed activity.
        EufyMainActivity activity = open().get();
        View root = activity.getWindow().getDecorView();

        // The device list reaches the screen asynchronously from the server, so await polls until
        // two names show. Only then is their exact order checked.
        ScreenTestSupport.await("the cloud's devices are on the home tab", () -> names(root).size() == 2);
        assertEquals(Arrays.asList("Desk lamp", "Kettle"), names(root));
    }

    @Test
    public void aBaiduPushIsNotifiedAndItsTapOpensTheScreenItNames() throws Exception {
        // From API 33, posting a notification needs this runtime permission. It is granted so the
        // receiver's notification can be shown and counted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // custom_content carries the event type and the device id. The checks below expect that id
        // to come back as the DEVICE_ID extra of the tap intent.
        new BaiduPushMessageReceiver().onMessage(app, "{\"title\": \"RoboVac\", \"description\": \"Bob shared RoboVac with you\","
                + " \"custom_content\": {\"EVENT_TYPE\": \"ACTIVE_SHARE_DEVICE_RECEIVER\", \"DEVICE_ID\": \"plug-1\"}}", null);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Bob shared RoboVac with you", shadowOf(shown.get(0)).getContentText().toString());
        // The saved intent is the one the notification's PendingIntent wraps, so the test can
        // deliver it by hand.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(EufyMainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("plug-1", tap.getStringExtra("DEVICE_ID"));

        // the tap reaches the open home, which opens the messages page for a share
        ActivityController<EufyMainActivity> home = open();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every start the home made while setting up. After this, the next recorded start
        // can only come from the delivered tap.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the home opened on its own
        }
        // Delivers the tap as a new intent to the home that is already open, as a notification tap
        // reaches a running activity.
        home.newIntent(tap);
        Intent started = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(MessageMainActivity.class.getName(), started.getComponent().getClassName());
        // After the messages page, no other start is recorded, so the tap opened exactly one
        // screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theProfileTabsCareButtonOpensTheCaringPage() throws Exception {
        EufyMainActivity activity = open().get();
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile tab is found by its localized label, so the test follows the string resource
        // rather than a view id.
        tap(root, activity.getString(R.string.tab_profile));
        // Lays the view out again so the profile page's views, including action_care, are measured
        // and attached after the tab switch.
        layout(root);
        // Drains the starts made so far, so the awaited start below is the one caused by the care
        // button.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the home opened on its own
        }

        // The care button is clicked directly by its id once the profile page is laid out.
        root.findViewById(R.id.action_care).performClick();

        Intent started = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(CaringHomeActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Clicks the clickable view that holds the first text of these words, as a finger's tap. */
    private static boolean tap(View view, String text) {
        // Searches depth first. The first TextView whose whole text equals the given words is the
        // match; a partial match does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            // Walks up from the matching label to its nearest clickable ancestor, so a label
            // inside a tab item clicks the item that handles the tap.
            while (!target.isClickable()) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Stops at the first child subtree that clicked something, so at most one view is
                // ever clicked.
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The controller is
     * recorded before it is returned, so tearDown can close it.
     */
    private ActivityController<EufyMainActivity> open() {
        ActivityController<EufyMainActivity> home = Robolectric.buildActivity(EufyMainActivity.class).setup();
        homes.add(home);
        return home;
    }

    /**
     * Posts the account's email and password as JSON to the server's v1 email login path, with a
     * five-second read timeout. It returns the access_token field of the JSON reply. If the reply
     * has no such field, an exception ends setUp.
     */
    private String login() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(5, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}")).build();
        // try-with-resources closes the response and its body once the token has been read.
        try (Response response = client.newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return answer.get("access_token").getAsString();
        }
    }

    /** The names the home tab's device cards show, in order. */
    private static List<String> names(View root) {
        // Lays the tree out first, so device cards that arrived since the last frame are bound
        // before the names are read.
        layout(root);
        List<String> names = new ArrayList<>();
        collect(root, names);
        return names;
    }

    private static void collect(View view, List<String> names) {
        // Only rows inside the rcv_other_device list are counted. Once that list is found, its
        // subtree is not searched further. For DATA this gives two rows, read as Desk lamp, then
        // Kettle.
        if (view instanceof RecyclerView && view.getId() == R.id.rcv_other_device) {
            RecyclerView others = (RecyclerView) view;
            // The nested list is laid out at full size so its rows are bound. getChildCount counts
            // only the rows attached after that layout.
            layout(others);
            for (int i = 0; i < others.getChildCount(); i++) {
                names.add(((TextView) others.getChildAt(i).findViewById(R.id.tv_device_name)).getText().toString());
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), names);
            }
        }
    }

    /**
     * Idles the main looper before measuring, so posted adapter updates land first. It measures at
     * exactly 1080 by 1920, lays the view out, then idles again to run whatever the layout posted.
     */
    private static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

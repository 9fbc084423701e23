/*
 * Tests the bulb group controller page under Robolectric against a cloud served by CloudStandIn
 * from a JSON seed, plus a loopback MQTT broker whose URI is passed to that cloud through a system
 * property. setUp logs in over HTTP for a token and points Retrofit at the cloud; openGroup
 * creates the group on the cloud, loads both bulbs, puts a BulbT1011Group into DeviceManager's
 * private group list and opens the page for that group's id. The tests drive the page by changing
 * bulb status, calling view-model handlers or dispatching touches, then read the broker's
 * published queue. tearDown clears the property and stops the broker and cloud.
 */
package com.dortevex.renvevik.bulb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$bulb;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.LoopbackBroker;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.bulb.group.GroupControllerActivity;
import com.dortevex.renvevik.bulb.group.vmodel.GroupControllerVModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBindingImpl;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceList;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.BulbT1011;
import com.dortevex.renvevik.device.device.bulb.BulbT1011Group;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetro.smarthome.protobuftool.T1012Info;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import cloud.standin.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A bulb group's panel: switching it off goes to the cloud, which hands the command to each bulb of the group. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupControllerActivityTest {
    /**
     * One account with two T1011 bulbs; their device keys k-1 and k-2 are the ones the SUB_MESSAGE
     * topics asserted below contain, and the credentials match the login in setUp.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
            + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"devices\": ["
            + "{\"id\": \"b-1\", \"name\": \"Hall\", \"device_key\": \"k-1\", \"product\": {\"product_code\": \"T1011\"}},"
            + "{\"id\": \"b-2\", \"name\": \"Stairs\", \"device_key\": \"k-2\", \"product\": {\"product_code\": \"T1011\"}}]}]}";

    private CloudStandIn cloud;
    private LoopbackBroker broker;
    /**
     * Stays null until the login in setUp returns, so post sends that login without a token header
     * and later calls with it.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Called here and again in tearDown, around the start that is given the bulb route group,
        // so each test begins from the same router state.
        TestApp.forgetARouterInit();
        ScreenTestSupport.start(new ARouter$$Group$$bulb());
        AppLayoutBindings.install();
        // Registers the common header layout's binding constructor, so inflating that layout
        // yields a CommonHeaderLayoutBindingImpl.
        ScreenTestSupport.bindLayout(R.layout.common_header_layout, CommonHeaderLayoutBindingImpl::new);
        // The seed is written to a temporary file, removed when the JVM exits, and the cloud is
        // started from that file.
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        broker = new LoopbackBroker();
        // the devices' broker, as the start names it to the cloud stand-in
        System.setProperty("start.mqttUrl", broker.uri());
        // Logs in before the token exists and keeps the access_token field of the JSON answer.
        token = post("v1/user/v2/email/login", "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}").get("access_token").getAsString();
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // Retrofit's base URL already ends in v1/, while post is given paths that carry v1/
        // themselves.
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
    }

    @After
    public void tearDown() throws Exception {
        // System properties live for the whole JVM, so the broker URI is cleared before later
        // tests run.
        System.clearProperty("start.mqttUrl");
        DeviceManager.getInstance().release();
        broker.close();
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    /**
     * Derives the device key from the id: b-1 drops its first two characters to give 1, then k-1,
     * matching the seed and the topics.
     */
    private static BulbT1011 bulb(String id, String name) {
        return new BulbT1011(new Gson().fromJson("{\"id\":\"" + id + "\",\"device_key\":\"k-" + id.substring(2) + "\",\"alias_name\":\"" + name
                + "\",\"product\":{\"product_code\":\"T1011\"},\"device_status\":{\"is_online\":true}}", DeviceDetail.class));
    }

    /**
     * The group is created on the cloud first so the page gets a real group_id; that id is both
     * the intent extra and part of the DeviceGroupDetail built from the cloud's answer.
     */
    @SuppressWarnings("unchecked")
    private GroupControllerActivity openGroup(BulbT1011 hall, BulbT1011 stairs) throws Exception {
        // the group as the group page saved it on the cloud, in the device list as after a load
        JsonObject saved = post("v1/group/create-group", "{\"group_name\":\"Upstairs\",\"group_type\":\"cooking\","
                + "\"product_code\":\"T1011\",\"device_ids\":[\"b-1\",\"b-2\"]}");
        ScreenTestSupport.load(hall, stairs);
        DeviceGroupDetail detail = new Gson().fromJson(saved, DeviceGroupDetail.class);
        // groupList is private to DeviceManager, so it is read by reflection and the new
        // BulbT1011Group, built over the two loaded bulbs, is passed to its addObserver.
        Field groups = DeviceManager.class.getDeclaredField("groupList");
        groups.setAccessible(true);
        ((DeviceList<DeviceGroup>) groups.get(DeviceManager.getInstance())).addObserver(new BulbT1011Group(Arrays.asList(hall, stairs), detail));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupControllerActivity.class)
                .putExtra("device_group_id", detail.group_id);
        GroupControllerActivity activity = Robolectric.buildActivity(GroupControllerActivity.class, intent).setup().get();
        // Runs the work the page posted while starting, so tests see it settled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theStatusFollowsTheBulbs() throws Exception {
        BulbT1011 hall = bulb("b-1", "Hall");
        BulbT1011 stairs = bulb("b-2", "Stairs");
        GroupControllerActivity activity = openGroup(hall, stairs);
        TextView status = activity.findViewById(R.id.group_status_tv);

        // both bulbs report on, then off, as their echoes after a switch
        for (boolean on : new boolean[]{true, false}) {
            for (BulbT1011 bulb : Arrays.asList(hall, stairs)) {
                bulb.getStatus().setTurnOn(on);
                bulb.notifyDataChanged();
            }
            // The looper is idled once per pass, after both bulbs changed, so the text checked
            // reflects both: on gives "2 on, 0 off", off gives "0 on, 2 off".
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(on ? "2 on, 0 off" : "0 on, 2 off", status.getText().toString());
        }
    }

    @Test
    public void switchingTheGroupOffReachesBothBulbs() throws Exception {
        GroupControllerActivity activity = openGroup(bulb("b-1", "Hall"), bulb("b-2", "Stairs"));

        // the bulb switched off: the bulb view's check listener, the page's view model
        Field viewModel = BaseActivity.class.getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        ((GroupControllerVModel) viewModel.get(activity)).onBulbCheckChanged(false);

        // A set of topics, so a repeated command to one bulb is counted once; the loop ends when
        // two distinct topics arrive or after 250 rounds of up to 20 ms.
        Set<String> reached = new HashSet<>();
        for (int i = 0; i < 250 && reached.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LoopbackBroker.Published command = broker.published.poll(20, TimeUnit.MILLISECONDS);
            if (command != null) {
                reached.add(command.topic);
            }
        }
        // Exact equality, so a command on any third topic also fails.
        assertEquals(new HashSet<>(Arrays.asList("DEVICE/T1011/k-1/SUB_MESSAGE", "DEVICE/T1011/k-2/SUB_MESSAGE")), reached);
    }

    @Test
    public void musicModeOnTheShownPageAsksForTheMicrophone() throws Exception {
        GroupControllerActivity activity = openGroup(bulb("b-1", "Hall"), bulb("b-2", "Stairs"));

        // music picked on the mode bar of the resumed page
        Field viewModel = BaseActivity.class.getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        ((GroupControllerVModel) viewModel.get(activity)).onModeChanged(4);

        // assertArrayEquals checks both permissions and their order in the last request made by
        // the activity.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    /**
     * A fixed screen, 360 by 640 dp at xhdpi or 720 by 1280 pixels, gives the bulb view a real
     * size, which the touch coordinates in drag are computed from.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void draggingTheBulbDimsAndBrightensBothBulbs() throws Exception {
        BulbT1011 hall = bulb("b-1", "Hall");
        BulbT1011 stairs = bulb("b-2", "Stairs");
        GroupControllerActivity activity = openGroup(hall, stairs);
        // Both bulbs are switched on before the drags, and the looper is idled so the page shows
        // that state.
        for (BulbT1011 bulb : Arrays.asList(hall, stairs)) {
            bulb.getStatus().setTurnOn(true);
            bulb.notifyDataChanged();
        }
        shadowOf(Looper.getMainLooper()).idle();

        // a finger down the bulb by a tenth of it, then up by a fifth: each drag's end goes to both bulbs
        int dimmed = drag(activity, 0.5f, 0.6f);
        // The first drag must land strictly between 0 and 100; the second, upward, must come out
        // at exactly 100.
        assertTrue("dimmed to " + dimmed, dimmed > 0 && dimmed < 100);
        assertEquals(100, drag(activity, 0.6f, 0.4f));
    }

    /** A finger's drag down the page's bulb view through its window; the brightness both bulbs are sent. */
    private int drag(GroupControllerActivity activity, float fromY, float toY) throws Exception {
        // Events go to the decor view, so they reach the bulb view through normal hit testing in
        // the window.
        View window = activity.getWindow().getDecorView();
        View bulbView = activity.findViewById(R.id.bulb_view);
        int[] at = new int[2];
        bulbView.getLocationInWindow(at);
        // Fractions of the view height become window coordinates: with the view's top at 200 and
        // height 400, fromY 0.5 gives 400 and toY 0.6 gives 440.
        float x = at[0] + bulbView.getWidth() / 2f;
        float y1 = at[1] + bulbView.getHeight() * fromY;
        float y2 = at[1] + bulbView.getHeight() * toY;
        // All six events share this down time, marking them as one gesture.
        long down = SystemClock.uptimeMillis();
        // i 0 is DOWN at y1, i 1 to 4 are MOVEs in quarter steps, and i 5 is UP at y2 because
        // Math.min caps the step at 4; for 400 to 440 the y values are 400, 410, 420, 430, 440,
        // 440.
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y1 + (y2 - y1) * Math.min(i, 4) / 4, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            // Advancing the clock 20 ms after each event spaces their times and runs any looper
            // task due within that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        Map<String, Integer> sent = new HashMap<>();
        for (int i = 0; i < 250 && sent.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LoopbackBroker.Published command = broker.published.poll(20, TimeUnit.MILLISECONDS);
            if (command != null) {
                // Each payload is parsed as a T1012Info.ServerMessage and its setLightData
                // brightness lum is kept per topic; a later command on the same topic overwrites
                // the earlier one.
                sent.put(command.topic, T1012Info.ServerMessage.newBuilder().mergeFrom(command.payload).build()
                        .getSetLightData().getLightLevelCtl().getLum());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("DEVICE/T1011/k-1/SUB_MESSAGE", "DEVICE/T1011/k-2/SUB_MESSAGE")), sent.keySet());
        // Both bulbs must have received the same brightness, which is returned as the drag's
        // result.
        assertEquals(1, new HashSet<>(sent.values()).size());
        return sent.values().iterator().next();
    }

    /**
     * Sends the JSON body with the token header once the token exists and parses the answer as a
     * JSON object; try-with-resources closes the response, and a non-object body throws.
     */
    private JsonObject post(String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(cloud.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}

/*
 * Drives SwitchTimerActivity against a local cloud server started with CloudStandIn. It checks
 * that pressing start with the pickers at their defaults stores one enabled count-down timer of 0
 * h 5 min, and that the count-down then runs both on that page and on a newly opened one. setUp
 * seeds the server with one account from a temp JSON file, logs in over HTTP for an access token,
 * signs the same account in on the app side, points RetrofitManager at the server and loads one
 * online switch. The test's own OkHttp helpers read the stored timers straight from the server
 * with that token, so the asserts check what the cloud kept rather than what the page holds.
 */
package com.dortevex.renvevik.smartswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBindingImpl;
import com.dortevex.renvevik.databinding.SwitchActivityTimerBindingImpl;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.smartswitch.SmartSwitch;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.ui.widget.wheelview.LoopView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

/** The switch's count-down timer: set on the page and kept by the cloud. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SwitchTimerActivityTest {
    /**
     * This is the server's seed: one account with no devices. The login in setUp uses its
     * credentials, and its id is the one handed to signIn and RetrofitManager.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
            + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"devices\": []}]}";

    /**
     * Started in setUp and stopped in tearDown, so each test has its own server.
     */
    private CloudStandIn cloud;
    /**
     * Stays null until the login answers, so that first call goes out without a token header.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        ScreenTestSupport.start();
        // The page's layout and the two common layouts get their binding classes before the
        // activity inflates them.
        ScreenTestSupport.bindLayout(R.layout.switch_activity_timer, SwitchActivityTimerBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.common_header_layout, CommonHeaderLayoutBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.common_title_tv, CommonTitleTvBindingImpl::new);
        // The server reads its data from a file, so the seed is written to a temp file that is
        // deleted when the JVM exits.
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        token = post("user/v2/email/login", "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}")
                .get("access_token").getAsString();
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // The app's client gets the same token and account id, and the same v1/ prefix that the
        // helpers add.
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
        // The switch is given id sw-1, which both the intent and the timer query use.
        load("{\"id\":\"sw-1\",\"device_key\":\"k1\",\"alias_name\":\"Hall switch\",\"product\":{\"product_code\":\"T1211\"},"
                + "\"device_status\":{\"is_online\":true}}");
    }

    @After
    public void tearDown() throws Exception {
        // Releasing the device list and stopping the server keep this switch and this server from
        // reaching the next test.
        DeviceManager.getInstance().release();
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    /**
     * Parses the detail JSON into a DeviceDetail, wraps it in a SmartSwitch and hands that to
     * ScreenTestSupport.load.
     */
    private static void load(String json) throws Exception {
        SmartSwitch device = new SmartSwitch(new Gson().fromJson(json, DeviceDetail.class));
        ScreenTestSupport.load(device);
    }

    @Test
    public void startSavesTheCountDownPicked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwitchTimerActivity.class).putExtra("deviceId", "sw-1");
        SwitchTimerActivity activity = Robolectric.buildActivity(SwitchTimerActivity.class, intent).setup().get();
        View started = activity.findViewById(R.id.started_group);
        LoopView minutes = activity.findViewById(R.id.min_loop_view);
        // no timer yet: the pickers offer 0 h 5 min, the count-down not running
        ScreenTestSupport.await("the timer is loaded", () -> minutes.getSelectedItem() == 5);
        assertEquals(View.GONE, started.getVisibility());

        // With no timer stored, start is pressed with the pickers at their defaults.
        activity.findViewById(R.id.start_btn).performClick();

        // The save does not finish before the click returns, so the test waits until the server
        // lists one timer and then reads the list again for the asserts.
        ScreenTestSupport.await("the cloud keeps the timer", () -> timers().size() == 1);
        JsonArray timers = timers();
        assertEquals(1, timers.size());
        JsonObject timer = timers.get(0).getAsJsonObject();
        assertEquals("count_down", timer.get("schedule_type").getAsString());
        assertTrue(timer.get("enabled").getAsBoolean());
        JsonObject countDown = timer.getAsJsonObject("count_down_option");
        assertEquals(0, countDown.get("after_hour").getAsInt());
        assertEquals(5, countDown.get("after_minute").getAsInt());
        // the cloud answers the time left: the count-down runs, here and when the page is opened again
        ScreenTestSupport.await("the count-down runs", () -> countingDown(activity));
        // A second activity is built from the same intent, and it must show the count-down running
        // too.
        SwitchTimerActivity again = Robolectric.buildActivity(SwitchTimerActivity.class, intent).setup().get();
        ScreenTestSupport.await("the count-down runs on the page opened again", () -> countingDown(again));
    }

    /**
     * Both conditions must hold: the started group is visible, and the time-left text contains
     * "00:0", which a 5-minute timer's remaining time is expected to contain.
     */
    private static boolean countingDown(SwitchTimerActivity page) {
        String left = ((TextView) page.findViewById(R.id.fake_count_down_tv)).getText().toString();
        return page.findViewById(R.id.started_group).getVisibility() == View.VISIBLE && left.contains("00:0");
    }

    /**
     * Checked exceptions are wrapped so that this method can be called inside an await condition
     * lambda.
     */
    private JsonArray timers() {
        try {
            return get("action/timer/v2/sw-1/get_timer_settings").getAsJsonArray("timer_options");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * POSTs the JSON body to the server under v1/ and parses the answer as a JSON object.
     */
    private JsonObject post(String path, String json) throws Exception {
        return call(new Request.Builder().url(cloud.baseUrl() + "v1/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)));
    }

    private JsonObject get(String path) throws Exception {
        return call(new Request.Builder().url(cloud.baseUrl() + "v1/" + path));
    }

    /**
     * Adds the token header once a token exists, runs the call synchronously and closes the
     * response through try-with-resources after reading its body; an answer that is not a JSON
     * object makes getAsJsonObject throw.
     */
    private JsonObject call(Request.Builder request) throws Exception {
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}

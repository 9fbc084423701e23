/*
 * Drives GenieUpdatePeriodActivity under Robolectric against a local HTTP cloud (CloudStandIn)
 * seeded from a JSON file that holds one account with one speaker whose update window is 3:30 to
 * 6:15. setUp logs in over plain HTTP to get an access token, then signs the screen layer in and
 * points Retrofit at the same base URL. That way the activity's save and the test's later read of
 * the device list both hit the same data. The test loads the speaker into the device layer and
 * picks each wheel by where it sits under a label. It checks the shown period, moves the start,
 * saves, then reads the device back to see the new start beside the old end.
 */
package com.dortevex.renvevik.genie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.routes.ARouter$$Group$$genie;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBindingImpl;
import com.dortevex.renvevik.commonmodule.widget.DateWheelView;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.genie.ui.view.GenieUpdatePeriodActivity;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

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

/** The speaker's update period: each wheel under its own label, and a saved period reaches the cloud as start and end. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GenieUpdatePeriodActivityTest {
    /**
     * Used twice: inside DATA as the cloud's record, and parsed into a DeviceDetail for the
     * screen, so both sides begin from the same period.
     */
    private static final String SPEAKER = "{\"id\": \"gn-1\", \"name\": \"Den\", \"product\": {\"product_code\": \"T1240\"},"
            + " \"genie_ext\": {\"upgrade_setting\": {\"enable_auto\": true, \"start_hour\": 3, \"start_minute\": 30, \"end_hour\": 6, \"end_minute\": 15}}}";
    /**
     * The login body in setUp sends this account's email and password; if either changes here, the
     * login no longer yields a token.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
            + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"devices\": [" + SPEAKER + "]}]}";

    private CloudStandIn cloud;
    /**
     * Sent as the "token" header when the test reads devices back, and handed to RetrofitManager
     * so the activity's calls carry it too.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        // The genie route group is handed to start here.
        ScreenTestSupport.start(new ARouter$$Group$$genie());
        AppLayoutBindings.install();
        // The header layout holds common_header_end_tv, the button the test clicks to save.
        ScreenTestSupport.bindLayout(R.layout.common_header_layout, CommonHeaderLayoutBindingImpl::new);
        // The seed goes to a temp file because CloudStandIn.start takes a file; deleteOnExit
        // removes it when the JVM ends.
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        // Logging in goes through a bare OkHttpClient because RetrofitManager is only set up
        // afterwards, with the token this call returns.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}"))
                .build()).execute()) {
            // The body is read once; if the answer has no access_token, get returns null and
            // getAsString throws.
            token = JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // The base URL ends in "v1/", the same prefix the test uses for login and the device read,
        // so the app's paths land on the same cloud.
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
    }

    @After
    public void tearDown() throws Exception {
        // Releases what load put into the device manager, then stops the cloud.
        DeviceManager.getInstance().release();
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    @Test
    public void theWheelUnderStartHoldsAndSavesTheStart() throws Exception {
        // Loaded before the activity starts, so its "deviceId" extra gn-1 finds this speaker.
        ScreenTestSupport.load(new Genie(new Gson().fromJson(SPEAKER, DeviceDetail.class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenieUpdatePeriodActivity.class).putExtra("deviceId", "gn-1");
        GenieUpdatePeriodActivity activity = Robolectric.buildActivity(GenieUpdatePeriodActivity.class, intent).setup().get();
        // Runs the tasks posted during setup, so the wheels hold the loaded period before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // the wheels as they stand under the labels
        View startLabel = activity.findViewById(R.id.start_tv), endLabel = activity.findViewById(R.id.end_tv);
        // The ids are not trusted to match the labels, so both wheels are fetched and sorted by
        // layout position below.
        DateWheelView first = activity.findViewById(R.id.end_time_dwv), second = activity.findViewById(R.id.start_time_dwv);
        // A wheel counts as under a label when its top equals the label's bottom; otherwise the
        // other wheel is taken. For example, if end_time_dwv's top equals start_tv's bottom,
        // end_time_dwv is the start wheel.
        DateWheelView underStart = first.getTop() == startLabel.getBottom() ? first : second;
        DateWheelView underEnd = first.getTop() == endLabel.getBottom() ? first : second;
        // Numbers join without padding, so 3 and 30 give "3:30".
        assertEquals("3:30 6:15", underStart.getSelectedHour() + ":" + underStart.getSelectedMin() + " "
                + underEnd.getSelectedHour() + ":" + underEnd.getSelectedMin());

        // the start moved to 4:05, saved a second later (the header drops a click within 500 ms of boot)
        underStart.setHourAndMinute(4, 5);
        // Moves the main looper's clock one second ahead, past the 500 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.common_header_end_tv).performClick();
        // The activity finishing is taken as the sign that the save went through.
        ScreenTestSupport.await("the period is saved", activity::isFinishing);

        JsonObject period = null;
        // In the loop, each device overwrites period, so the last one wins. With one device that
        // is the speaker; with none, period stays null and the assert throws.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(cloud.baseUrl() + "v1/device/v2").header("token", token).build()).execute()) {
            for (JsonElement device : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("devices")) {
                period = device.getAsJsonObject().getAsJsonObject("genie_ext").getAsJsonObject("upgrade_setting");
            }
        }
        // A JSON number prints without padding, so minute 5 reads "5" and the expected text is
        // "4:5 6:15".
        assertEquals("4:5 6:15", period.get("start_hour") + ":" + period.get("start_minute") + " " + period.get("end_hour") + ":" + period.get("end_minute"));
    }
}

/*
 * These Robolectric tests drive SelectTimezoneActivity against two HTTP backends: a MockWebServer
 * fed queued JSON replies, and a CloudStandIn server seeded from a temporary JSON file. setUp
 * starts the app, registers the generated bindings for the page and row layouts, signs in user u-1
 * and points RetrofitManager at the mock server. The second test points RetrofitManager at the
 * CloudStandIn server instead, using a token from a real login. Each test opens the page and waits
 * until the zone list is visible. It then taps a row and checks the request sent, the zone id read
 * back through SpHelper.getTimezoneId2 and which row shows its selected icon.
 */
package com.dortevex.renvevik.main.menu.timezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.ItemTimezoneInfoBindingImpl;
import com.dortevex.renvevik.databinding.SelectTimezoneActivityBindingImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import cloud.standin.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The time zone chosen on the menu page goes to the cloud as the user's setting and is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelectTimezoneActivityTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own server and its
     * own queue of responses.
     */
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ScreenTestSupport.start();
        // The page layout and the zone row layout are each paired with their generated binding
        // constructor before any activity is built.
        ScreenTestSupport.bindLayout(R.layout.select_timezone_activity, SelectTimezoneActivityBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.item_timezone_info, ItemTimezoneInfoBindingImpl::new);
        ScreenTestSupport.signIn("u-1", "a@b.example");
        // Port 0 on the loopback address lets the system pick a free port, so runs never clash
        // over a fixed number.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The base URL ends in /v1/, which is why the recorded paths read /v1/user/setting; the
        // user id matches the one given to signIn.
        RetrofitManager.initWithBaseUrl("at-1", "u-1", "", server.url("/v1/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void tappingAZoneSendsItAsTheUsersSettingAndKeepsIt() throws Exception {
        // The reply to the page's first load has to be queued before the activity is built,
        // because setup() starts that GET at once. MockWebServer hands out queued responses in
        // order.
        server.enqueue(new MockResponse().setBody(setting("Pacific/Honolulu")));
        SelectTimezoneActivity activity = Robolectric.buildActivity(SelectTimezoneActivity.class).setup().get();
        // The page asks for the user's setting before it shows any zones.
        RecordedRequest load = ScreenTestSupport.awaitRequest(server);
        assertNotNull(load);
        assertEquals("GET /v1/user/setting", load.getMethod() + " " + load.getPath());
        ViewGroup content = activity.findViewById(R.id.content);
        // The zone container stays hidden until the load has answered, so its visibility marks the
        // list as ready.
        ScreenTestSupport.await("the zones show", () -> content.getVisibility() == View.VISIBLE);

        // The test relies on the rows being laid out in the order of this resource array, so child
        // 2 stands for ids[2].
        String[] ids = app.getResources().getStringArray(R.array.timezone_id_list);
        // The save's reply is queued before the tap, so it is ready when the POST arrives.
        server.enqueue(new MockResponse().setBody(setting(ids[2])));
        content.getChildAt(2).performClick();
        RecordedRequest save = ScreenTestSupport.awaitRequest(server);
        assertNotNull(save);
        assertEquals("POST /v1/user/setting", save.getMethod() + " " + save.getPath());
        JsonObject body = JsonParser.parseString(save.getBody().readUtf8()).getAsJsonObject();
        // The chosen id travels nested as {"locale":{"timezone":...}} in the posted JSON.
        assertEquals(ids[2], body.getAsJsonObject("locale").get("timezone").getAsString());

        // The save completes off the test thread, so the locally kept id is polled rather than
        // read at once.
        ScreenTestSupport.await("the zone is kept", () -> ids[2].equals(SpHelper.getTimezoneId2(app)));
        // Only the tapped row shows its selected icon, and row 0 shows that another row stays
        // unmarked.
        assertEquals(View.VISIBLE, content.getChildAt(2).findViewById(R.id.selected_icon).getVisibility());
        assertEquals(View.GONE, content.getChildAt(0).findViewById(R.id.selected_icon).getVisibility());
    }

    /** On the cloud stand-in, as from the start: the user's setting holds the account's zone; the one chosen is kept there. */
    @Test
    public void onTheCloudStandInThePageShowsAndTheChosenZoneIsKept() throws Exception {
        // The temporary file holds the account list the server loads when it starts.
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"accounts\": [{\"id\": \"u-1\", \"email\": \"a@b.example\", \"password\": \"secret123\","
                + " \"timezone\": \"Europe/Berlin\"}]}").getBytes(StandardCharsets.UTF_8));
        // Port 0 again asks for any free port; baseUrl() reports the port that was picked.
        CloudStandIn cloud = CloudStandIn.start(0, data);
        try {
            // Logging in over plain OkHttp yields a real access_token, so the page's requests pass
            // the server's checks the way the app's would.
            Request logIn = new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login").post(RequestBody.create(
                    MediaType.parse("application/json"), "{\"email\":\"a@b.example\",\"password\":\"secret123\"}")).build();
            // try-with-resources closes the response body once the token has been read.
            try (Response answer = new OkHttpClient().newCall(logIn).execute()) {
                String token = JsonParser.parseString(answer.body().string()).getAsJsonObject().get("access_token").getAsString();
                // baseUrl() is joined directly with "v1/", so it is taken to end in a slash.
                RetrofitManager.initWithBaseUrl(token, "u-1", "", cloud.baseUrl() + "v1/", "en");
            }
            ViewGroup content = Robolectric.buildActivity(SelectTimezoneActivity.class).setup().get().findViewById(R.id.content);
            ScreenTestSupport.await("the zones show", () -> content.getVisibility() == View.VISIBLE);
            // Loading the page copied the account's Europe/Berlin from the server into local
            // storage.
            assertEquals("Europe/Berlin", SpHelper.getTimezoneId2(app));

            // The row position equals the zone's index in the id array.
            int london = Arrays.asList(app.getResources().getStringArray(R.array.timezone_id_list)).indexOf("Europe/London");
            content.getChildAt(london).performClick();
            ScreenTestSupport.await("the zone is saved", () -> "Europe/London".equals(SpHelper.getTimezoneId2(app)));
            // the page opened again reads the zone back from the cloud
            SpHelper.setTimezoneId2(app, "Europe/Berlin");
            // Reopening the page overwrites the local Berlin with the London the server kept. This
            // shows that the save reached the server and was not only stored on the device.
            Robolectric.buildActivity(SelectTimezoneActivity.class).setup();
            ScreenTestSupport.await("the zone is kept", () -> "Europe/London".equals(SpHelper.getTimezoneId2(app)));
        } finally {
            // finally stops the server even when an assertion fails, so its port and thread are
            // released.
            cloud.stop();
        }
    }

    /**
     * Builds the reply body for a setting request, with res_code 1 and the given zone. The id is
     * pasted into the JSON unescaped, so it must not contain quotes.
     */
    private static String setting(String timezone) {
        return "{\"res_code\":1,\"setting\":{\"user_id\":\"u-1\",\"locale\":{\"timezone\":\"" + timezone + "\"}}}";
    }
}

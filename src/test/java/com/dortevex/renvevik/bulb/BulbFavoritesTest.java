/*
 * Robolectric tests for bulb favourites. The first test saves a favourite from the T1011 panel and
 * applies it from the list against a MockWebServer, whose dispatcher answers by path. The second
 * test runs a CloudStandIn server with an account file, and checks that applying a favourite there
 * makes the server publish a light command to the bulb on the loopback MQTT broker. setUp binds
 * the Paho MqttService into Robolectric, connects DeviceInteractionManager to the broker and
 * points Retrofit at the mock server. request() and applyFromList() poll while idling the main
 * looper, because the app's calls finish off the main thread and post their results back to it.
 */
package com.dortevex.renvevik.bulb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.LoopbackBroker;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.bulb.ui.BulbFavoritesListActivity;
import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import com.dortevex.renvevik.bulb.ui.adapter.BulbFavoritesListAdapter;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.device.DeviceInteractionManager;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.BulbT1011;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetro.smarthome.protobuftool.T1012Info;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cloud.standin.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A favourite saved from the T1011 panel with the bulb's brightness, and applied from the favourites list (cloud on loopback); the cloud stand-in sets the bulb. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BulbFavoritesTest {
    /**
     * Like the server below, the broker is created for each test and closed in tearDown; its
     * published queue holds the commands the second test reads.
     */
    private LoopbackBroker broker;
    /**
     * Each test instance gets its own server. It is started in setUp and shut down in tearDown,
     * and it records every request, which request() drains.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Application app = ScreenTestSupport.start();
        ScreenTestSupport.signIn("favourite-user", "a@b.example");
        AppLayoutBindings.install();
        // Port 0 lets the OS choose a free port; server.url("/") then gives a base URL with that
        // port, ending in the slash Retrofit requires.
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", server.url("/").toString(), "en");
        broker = new LoopbackBroker();
        MqttService service = Robolectric.setupService(MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
        DeviceInteractionManager.getInstance().setServerUri(broker.uri());
        DeviceInteractionManager.getInstance().connect(app, "favourite-user");
        // This waits up to 250 rounds of 20 ms, about five seconds, for the asynchronous connect,
        // idling the main looper so posted callbacks run; the assert fails setUp if the client
        // never connects.
        for (int i = 0; i < 250 && !DeviceInteractionManager.getInstance().isConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("not connected to the broker", DeviceInteractionManager.getInstance().isConnected());
    }

    @After
    public void tearDown() throws Exception {
        DeviceInteractionManager.getInstance().disconnect();
        DeviceManager.getInstance().release();
        broker.close();
        server.shutdown();
    }

    /**
     * This takes recorded requests in arrival order and drops those with other paths until one
     * matches, so a dropped request is lost to later calls. It returns null after 250 rounds of 20
     * ms without a match.
     */
    private RecordedRequest request(String path) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().equals(path)) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void aFavouriteIsSavedWithTheBulbsBrightnessAndAppliedFromTheList() throws Exception {
        // The favourites list for b-1 answers with one favourite, fav-9 at luminous 30; every
        // other path gets a plain res_code 1 body, so both save and apply succeed.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/favorite/favorites/b-1")) {
                    return new MockResponse().setBody("{\"res_code\":1,\"custom_favorites\":[{\"id\":\"fav-9\",\"name\":\"Reading\","
                            + "\"action\":{\"light_option\":{\"luminous_option\":{\"luminous\":30}}}}]}");
                }
                return new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\"}");
            }
        });
        ScreenTestSupport.load(new BulbT1011(new Gson().fromJson("{\"id\":\"b-1\",\"device_key\":\"k2\",\"alias_name\":\"Hall\","
                + "\"product\":{\"product_code\":\"T1011\"},\"wifi\":{\"lan_ip_addr\":\"127.0.0.1\"},"
                + "\"device_status\":{\"is_online\":true}}", DeviceDetail.class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BulbT1011ControllerActivity.class).putExtra("deviceId", "b-1");
        BulbT1011ControllerActivity panel = Robolectric.buildActivity(BulbT1011ControllerActivity.class, intent).setup().get();
        // This publishes a report on the bulb's PUH_MESSAGE topic; the loop below waits until the
        // panel's brightness reads 30, the value the saved favourite must carry.
        broker.publish("DEVICE/T1011/k2/PUH_MESSAGE", new byte[]{0x08, 0x05, 0x12, 0x0C,
                0x08, 0x06, 0x12, 0x04, 0x08, 30, 0x10, 0x00, 0x18, 0x01, 0x20, 0x01});
        BulbView bulbView = panel.findViewById(R.id.bulb_view);
        // No assertion follows this wait; if the brightness never reaches 30, the check on the
        // saved luminous fails later.
        for (int i = 0; i < 250 && bulbView.getBrightnessProgress() != 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // add to favourites, name it, save
        panel.findViewById(R.id.icon_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowDialog hands back the most recently shown dialog, which is the one the click
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // on its own white ground, the title over the brightness line and within the width, the buttons worded
        View root = dialog.findViewById(R.id.name_edit).getRootView();
        // Robolectric gives the dialog's views no bounds by itself. Measuring at exactly 720 wide
        // and at most 1280 high, then laying out at the measured height, gives real positions for
        // the checks below.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        View content = (View) dialog.findViewById(R.id.name_edit).getParent();
        // The cast expects a ColorDrawable background; 0xFFFFFFFF is opaque white.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) content.getBackground()).getColor());
        TextView title = dialog.findViewById(R.id.lum_value_tv);
        assertEquals(panel.getString(R.string.bulb_favorites_dialog_title_add_to_favorites), title.getText().toString());
        // The title must end above the brightness line and must not run past the content's right
        // edge.
        assertTrue(title.getBottom() <= dialog.findViewById(R.id.lum_tv).getTop() && title.getRight() <= content.getWidth());
        assertEquals(panel.getString(R.string.confirm), ((Button) dialog.findViewById(R.id.confirm_button)).getText().toString());
        assertEquals(panel.getString(R.string.cancel), ((Button) dialog.findViewById(R.id.cancel_button)).getText().toString());
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("Reading");
        dialog.findViewById(R.id.confirm_button).performClick();
        // The add call's JSON body must hold the typed name, the device ID and the brightness of
        // 30 taken from the report.
        RecordedRequest add = request("/favorite/add");
        assertNotNull("the favourite was not saved", add);
        JsonObject body = new JsonParser().parse(add.getBody().readUtf8()).getAsJsonObject();
        assertEquals("Reading", body.get("name").getAsString());
        assertEquals("b-1", body.get("device_id").getAsString());
        assertEquals(30, body.getAsJsonObject("action").getAsJsonObject("light_option")
                .getAsJsonObject("luminous_option").get("luminous").getAsInt());

        // another named, then Cancel: the dialog closes and nothing is saved
        panel.findViewById(R.id.icon_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.name_edit)).setText("Dropped");
        second.findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        // request() returns null only after its full polling time, so this check adds about five
        // seconds to the test.
        assertNull(request("/favorite/add"));

        // the favourites list shows the saved favourite; the user applies it from its row: the cloud is asked to apply it on the bulb
        applyFromList("fav-9");
        // The apply call must name the favourite fav-9, from the listed row, and the device b-1.
        RecordedRequest apply = request("/favorite/apply-favorite");
        assertNotNull("the favourite was not applied", apply);
        JsonObject applied = new JsonParser().parse(apply.getBody().readUtf8()).getAsJsonObject();
        assertEquals("fav-9", applied.get("id").getAsString());
        assertEquals("b-1", applied.get("device_id").getAsString());
    }

    @Test
    public void aFavouriteAppliedThroughTheCloudSetsTheBulb() throws Exception {
        // The account owns device b-1 with key k2 and product T1011, so the server can address
        // that bulb's topics; the temp file is removed when the JVM exits.
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"accounts\": [{\"id\": \"favourite-user\", \"email\": \"a@b.example\", \"password\": \"secret123\","
                + " \"devices\": [{\"id\": \"b-1\", \"device_key\": \"k2\", \"product\": {\"product_code\": \"T1011\"}}]}]}").getBytes(StandardCharsets.UTF_8));
        CloudStandIn cloud = CloudStandIn.start(0, data);
        // The property is cleared in the finally block so it does not carry into other tests.
        System.setProperty("start.mqttUrl", broker.uri()); // the devices' broker, as the start names it to the cloud stand-in
        try {
            // This logs in over plain HTTP to get a token, then adds a favourite that is on at
            // luminous 30; the returned id is the row applyFromList must find.
            String token = post(cloud, null, "user/v2/email/login", "{\"email\":\"a@b.example\",\"password\":\"secret123\"}").get("access_token").getAsString();
            String id = post(cloud, token, "favorite/add", "{\"device_id\":\"b-1\",\"name\":\"Reading\",\"action\":{\"light_option\":"
                    + "{\"luminous_option\":{\"luminous\":30},\"onoff_option\":{\"on_off\":1}}}}").getAsJsonObject("custom_favorite").get("id").getAsString();
            // Retrofit is pointed at the server's v1 root with that token, so the list and apply
            // calls the app makes are authorised for this account.
            RetrofitManager.initWithBaseUrl(token, "favourite-user", "udid", cloud.baseUrl() + "v1/", "en");
            ScreenTestSupport.load(new BulbT1011(new Gson().fromJson("{\"id\":\"b-1\",\"device_key\":\"k2\",\"alias_name\":\"Hall\","
                    + "\"product\":{\"product_code\":\"T1011\"},\"device_status\":{\"is_online\":true}}", DeviceDetail.class)));

            // applied from its row, the cloud sends the bulb the favourite's light state
            applyFromList(id);
            // lum starts at -1, so the loop runs until a k2 SUB_MESSAGE payload parses as a
            // T1012Info ServerMessage with setLightData lum 30, or until 250 rounds of 20 ms pass;
            // other topics are skipped.
            int lum = -1;
            for (int i = 0; i < 250 && lum != 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                LoopbackBroker.Published command = broker.published.poll(20, TimeUnit.MILLISECONDS);
                if (command != null && command.topic.equals("DEVICE/T1011/k2/SUB_MESSAGE")) {
                    lum = T1012Info.ServerMessage.newBuilder().mergeFrom(command.payload).build().getSetLightData().getLightLevelCtl().getLum();
                }
            }
            assertEquals("the bulb was not set", 30, lum);
        } finally {
            System.clearProperty("start.mqttUrl");
            cloud.stop();
        }
    }

    /**
     * This posts JSON to the server's v1 path and adds the token header only when a token is
     * given, since login has none; it returns the body as a JSON object, and try-with-resources
     * closes the response.
     */
    private static JsonObject post(CloudStandIn cloud, String token, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(cloud.baseUrl() + "v1/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Opens the bulb's favourites list and taps the row of the favourite ID (its frame), as the user applies it. */
    private void applyFromList(String id) throws Exception {
        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), BulbFavoritesListActivity.class).putExtra("deviceId", "b-1");
        BulbFavoritesListActivity list = Robolectric.buildActivity(BulbFavoritesListActivity.class, listIntent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        BulbFavoritesListAdapter adapter = (BulbFavoritesListAdapter) recycler.getAdapter();
        // Rows load asynchronously, so this polls until a row's title equals the id; if several
        // rows match, the last one is kept.
        int position = -1;
        for (int i = 0; i < 250 && position < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int p = 0; p < adapter.getData().size(); p++) {
                if (id.equals(adapter.getData().get(p).getTitle())) {
                    position = p;
                }
            }
            Thread.sleep(20);
        }
        assertTrue("the favourite is not listed", position >= 0);

        // This final copy is needed because the await lambda below cannot capture position, which
        // changes in the loop.
        final int row = position;
        recycler.scrollToPosition(row);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // recycler is measured and laid out at a fixed 1080 by 1920 after scrolling to the row.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        ScreenTestSupport.await("the row is laid out", () -> recycler.findViewHolderForAdapterPosition(row) != null);
        recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.favorite_frame).performClick();
    }
}

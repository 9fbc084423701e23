/*
 * Opens the wet-dry vac settings page through its ARouter route, taps the status row to open the
 * device information page and renames the device in the editor dialog. It then checks the POST
 * that reaches a MockWebServer and the name shown afterwards. The server's dispatcher answers a
 * rename with a device built from the posted id and alias, and answers every other request with a
 * bare res_code body. The device is made online through TestApp with a fixed report and then
 * named, so the information page starts from a known name.
 */
package com.dortevex.renvevik.wetdryvac.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.ActivityDeviceInformationBindingImpl;
import com.dortevex.renvevik.databinding.DeviceWetdrySettingsActivityBindingImpl;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.shadows.ShadowDialog;

/** The wet-dry vac's device information, opened from its settings page: a new name goes out and shows back. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WetDryDeviceInformationActivityTest {
    /**
     * Started on the loopback address in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        // the cloud: a rename answers the device as it now stands, the rest plain success
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("POST".equals(request.getMethod()) && "/v1/device".equals(request.getPath())) {
                    // The body is cloned before reading because reading consumes the buffer;
                    // without the clone, the test's own readUtf8 later would find it empty.
                    JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
                    // The reply carries the posted device_id and alias_name, so the page gets back
                    // exactly the name it sent.
                    return new MockResponse().setBody("{\"res_code\":1,\"device\":{\"id\":\"" + body.get("device_id").getAsString()
                            + "\",\"alias_name\":\"" + body.get("alias_name").getAsString() + "\"}}");
                }
                // Every other call the page makes gets this same res_code-only body.
                return new MockResponse().setBody("{\"res_code\":1}");
            }
        });
        // Port 0 lets the OS pick a free port, and server.url then gives the real address.
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TestApp.forgetARouterInit();
    }

    @Test
    public void theInfoIconOpensThePageAndANewNameGoesOutAndShows() throws Exception {
        // Only the main and robovac route groups are handed in, and the /main/ route used below
        // resolves from the main group.
        Application app = TestApp.start(new ARouter$$Group$$main(), new ARouter$$Group$$robovac());
        // Retrofit points at the mock server with a fixed token and the user id u-1, the id that
        // TestApp.start stores.
        RetrofitManager.initWithBaseUrl("at-1", "u-1", "", server.url("/v1/").toString(), "en");
        // Both pages' layouts get their bindings before either activity inflates them.
        AppBindings.add(R.layout.device_wetdry_settings_activity, DeviceWetdrySettingsActivityBindingImpl::new);
        AppBindings.add(R.layout.activity_device_information, ActivityDeviceInformationBindingImpl::new);
        // setName gives the name the information page must show before any rename.
        TestApp.onlineDevice("wdv-1", "T2770", "{\"103\":\"Running\",\"105\":\"steam\",\"108\":\"50000000\"}").setName("Wet Dry Vac");

        // Under Robolectric the navigation only records the started intent, so the test builds the
        // activity itself from that intent.
        ARouter.getInstance().build("/main/device_wetdry_settings").withString("deviceId", "wdv-1").navigation(app);
        WetDryDeviceSettingsActivity settings = Robolectric.buildActivity(WetDryDeviceSettingsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling the main looper lets posted main-thread work finish before the row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.text_item_status).performClick();
        // The test waits for the started intent instead of reading it once.
        Intent started = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(WetDryDeviceInformationActivity.class.getName(), started.getComponent().getClassName());

        WetDryDeviceInformationActivity page = Robolectric.buildActivity(WetDryDeviceInformationActivity.class, started).setup().get();
        assertEquals("T2770", ((TextView) page.findViewById(R.id.tv_product_code)).getText().toString());
        TextView name = page.findViewById(R.id.wetdry_name);
        assertEquals("Wet Dry Vac", name.getText().toString());
        // The name icon opens the editor, and the latest dialog is taken as that editor.
        page.findViewById(R.id.tv_name_image).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.device_name_edt)).setText("Garage vac");
        editor.findViewById(R.id.submit_btn).performClick();

        // Requests are taken one at a time until the first POST and any others are skipped; a null
        // from awaitRequest ends the loop with no rename found.
        RecordedRequest rename = null;
        for (RecordedRequest r = ScreenTestSupport.awaitRequest(server); r != null && rename == null; r = ScreenTestSupport.awaitRequest(server)) {
            if ("POST".equals(r.getMethod())) {
                rename = r;
            }
        }
        assertNotNull(rename);
        assertEquals("/v1/device", rename.getPath());
        // This read sees the whole body because the dispatcher read only a clone.
        JsonObject body = JsonParser.parseString(rename.getBody().readUtf8()).getAsJsonObject();
        assertEquals("wdv-1", body.get("device_id").getAsString());
        assertEquals("Garage vac", body.get("alias_name").getAsString());
        // The name view is polled until it shows the name from the server's answer.
        ScreenTestSupport.await("the new name is shown", () -> "Garage vac".equals(name.getText().toString()));
        // The device list must hold the new name as well, not only the view.
        assertEquals("Garage vac", DeviceManager.getInstance().getDeviceById("wdv-1").getName());
    }
}

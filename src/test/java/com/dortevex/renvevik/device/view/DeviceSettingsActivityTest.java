/*
 * Opens DeviceSettingsActivity for a plug by its ARouter route, against a MockWebServer. It checks
 * that renaming and removing the device reach the server and update DeviceManager. setUp resets
 * ARouter, starts the app with the main route group, signs in, points RetrofitManager at the
 * server and loads the plug. open() then starts the page the way a device panel does. The
 * dispatcher answers POST /v1/device by echoing the sent id and name, so the page shows whatever
 * it sent.
 */
package com.dortevex.renvevik.device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.plug.Plug;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;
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

/** A device's settings page: its new name goes out to the cloud and shows back; removing it goes out. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceSettingsActivityTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // an earlier test's ARouter would start the page on that test's application
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$main());
        AppLayoutBindings.install();
        ScreenTestSupport.signIn("me-1", "me@b.example");
        // the cloud: a rename answers the device as it now stands, the rest plain success
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("POST".equals(request.getMethod()) && "/v1/device".equals(request.getPath())) {
                    // The body is read from a clone so the recorded request keeps its bytes; the
                    // test reads that same body again after awaitRequest.
                    JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
                    // Echoing device_id and alias_name gives back the device as renamed, which the
                    // page then shows and DeviceManager holds.
                    return new MockResponse().setBody("{\"res_code\":1,\"device\":{\"id\":\"" + body.get("device_id").getAsString()
                            + "\",\"alias_name\":\"" + body.get("alias_name").getAsString() + "\"}}");
                }
                // Every other call, including the firmware check and the DELETE, gets plain
                // success.
                return new MockResponse().setBody("{\"res_code\":1}");
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The base URL ends in /v1/, so every recorded path starts with /v1/.
        RetrofitManager.initWithBaseUrl("at-1", "me-1", "", server.url("/v1/").toString(), "en");
        // The plug is online and has the alias Desk plug, which is what the name field shows
        // first.
        Plug plug = new Plug(new Gson().fromJson("{\"id\":\"p-1\",\"alias_name\":\"Desk plug\",\"index\":1,"
                + "\"product\":{\"product_code\":\"T1201\"},\"device_status\":{\"is_online\":true}}", DeviceDetail.class));
        ScreenTestSupport.load(plug);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Reset again so the next test does not inherit this test's ARouter state.
        TestApp.forgetARouterInit();
    }

    /** The next request of the given method, past the page's other calls (firmware check). */
    private RecordedRequest awaitRequest(String method) throws InterruptedException {
        // Keeps taking requests until one has the wanted method, skipping the others, and returns
        // null once ScreenTestSupport.awaitRequest yields none.
        for (RecordedRequest r = ScreenTestSupport.awaitRequest(server); r != null; r = ScreenTestSupport.awaitRequest(server)) {
            if (method.equals(r.getMethod())) {
                return r;
            }
        }
        return null;
    }

    /** The page as a device's panel opens it, by its route with the device id. */
    private DeviceSettingsActivity open() throws InterruptedException {
        ARouterUtils.startRouteWithDeviceId("/main/device_settings", "p-1");
        // The route resolves to an intent, and the activity is then built from that intent so it
        // receives the device id the route attached.
        Intent intent = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(DeviceSettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DeviceSettingsActivity.class, intent).setup().get();
    }

    @Test
    public void aNewNameGoesOutAndTheCloudsAnswerIsShown() throws Exception {
        DeviceSettingsActivity activity = open();
        TextView name = activity.findViewById(R.id.device_name_edt);
        assertEquals("Desk plug", name.getText().toString());

        name.performClick();
        // Clicking the name opens an editor dialog that has its own field with the same id.
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.device_name_edt)).setText("Hall plug");
        editor.findViewById(R.id.submit_btn).performClick();

        RecordedRequest rename = awaitRequest("POST");
        assertNotNull(rename);
        assertEquals("/v1/device", rename.getPath());
        JsonObject body = JsonParser.parseString(rename.getBody().readUtf8()).getAsJsonObject();
        assertEquals("p-1", body.get("device_id").getAsString());
        assertEquals("Hall plug", body.get("alias_name").getAsString());
        // Waits for the field to show the new name, then checks that DeviceManager holds it too.
        ScreenTestSupport.await("the new name is shown", () -> "Hall plug".equals(name.getText().toString()));
        assertEquals("Hall plug", DeviceManager.getInstance().getDeviceById("p-1").getAliasName());
    }

    @Test
    public void aConfirmedRemovalGoesOutAndReturnsToTheDeviceList() throws Exception {
        DeviceSettingsActivity activity = open();
        activity.findViewById(R.id.remove_device).performClick();
        // The right button of the confirmation dialog confirms the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();

        RecordedRequest removal = awaitRequest("DELETE");
        assertNotNull(removal);
        // Removal is a DELETE on the device's own path.
        assertEquals("/v1/device/p-1", removal.getPath());
        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(MainDeviceListActivity.class.getName(), next.getComponent().getClassName());
        // Once the device is removed, DeviceManager no longer finds it by id.
        assertNull(DeviceManager.getInstance().getDeviceById("p-1"));
    }
}

/*
 * Tests sharing a device by email address. setUp binds the MQTT service in process, signs in,
 * points Retrofit at a local MockWebServer, writes one device into the device database and starts
 * the device manager. It then waits until that device is known, so a screen opened with its id can
 * find it. The tests check a successful share with its confirmation dialog, and a refusal whose
 * error view replaces the email field until tapped.
 */
package com.dortevex.renvevik.main.menu.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.MenuActivityAddMemberBindingImpl;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.eclipse.paho.android.service.MqttService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Sharing one's device: the address typed in goes out with the device and the share is confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddMemberActivityTest {
    /**
     * A server per test instance, started in setUp on loopback with a free port and shut down in
     * tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The router's initialisation is reset before the app starts and again in tearDown, so
        // router state from another test does not carry over.
        TestApp.forgetARouterInit();
        Application app = ScreenTestSupport.start();
        // the device list opens the MQTT pipe for its devices: the service binds in process
        MqttService mqtt = Robolectric.setupService(MqttService.class);
        // The service is created through Robolectric so onBind returns its real binder. The shadow
        // then hands that binder to any bindService call for this component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), mqtt.onBind(new Intent()));
        ScreenTestSupport.bindLayout(R.layout.menu_activity_add_member, MenuActivityAddMemberBindingImpl::new);
        ScreenTestSupport.signIn("me-1", "me@b.example");
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("at-1", "me-1", "", server.url("/v1/").toString(), "en");
        // the user's plug, as the device list keeps it
        DeviceDatabaseManager.getInstance().updateDeviceAndGroups(Collections.singletonList(new Gson().fromJson(
                "{\"id\":\"plug-1\",\"index\":1,\"product\":{\"product_code\":\"T1202\"}}", DeviceDetail.class)), new ArrayList<>());
        // Set to the current uptime, on the same clock SystemClock.uptimeMillis reads, so the
        // helper's last request time reads as now rather than unset.
        DevicesAndGroupsHelper.lastRequestTime = SystemClock.uptimeMillis();
        // Called with the same user id used to sign in.
        DeviceManager.getInstance().init3("me-1");
        // The device manager fills its list asynchronously, so the test polls until plug-1 is
        // known before any screen needs it.
        ScreenTestSupport.await("the plug is known", () -> DeviceManager.getInstance().getDeviceById("plug-1") != null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TestApp.forgetARouterInit();
    }

    @Test
    public void anAddressTypedInIsSharedTheDeviceAndConfirmed() throws Exception {
        // res_code 1 is the success reply for the share call.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        // device_id plug-1 names the device stored in setUp.
        AddMemberActivity activity = Robolectric.buildActivity(AddMemberActivity.class,
                new Intent().putExtra("device_id", "plug-1")).setup().get();

        ((EditText) activity.findViewById(R.id.email_edit_text)).setText("ann@example.com");
        // The request is awaited on the server side rather than by idling the looper.
        activity.findViewById(R.id.action_button).performClick();

        RecordedRequest share = ScreenTestSupport.awaitRequest(server);
        assertNotNull(share);
        assertEquals("POST", share.getMethod());
        // The base URL's /v1/ prefix followed by the share path.
        assertEquals("/v1/share/active/share_device", share.getPath());
        JsonObject body = JsonParser.parseString(share.getBody().readUtf8()).getAsJsonObject();
        assertEquals("plug-1", body.get("device_id").getAsString());
        assertEquals("ann@example.com", body.get("receiver_email").getAsString());
        // The dialog appears only after the reply is handled, so the latest dialog is polled until
        // it exists and is showing.
        ScreenTestSupport.await("the share is confirmed", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnknownAddressShowsTheErrorAndATapOnItBringsTheFieldBack() throws Exception {
        // A res_code of 5002 with a message is the refusal reply, standing for an address with no
        // account.
        server.enqueue(new MockResponse().setBody("{\"res_code\":5002,\"message\":\"The account does not exist\"}"));
        AddMemberActivity activity = Robolectric.buildActivity(AddMemberActivity.class,
                new Intent().putExtra("device_id", "plug-1")).setup().get();
        EditText email = activity.findViewById(R.id.email_edit_text);
        email.setText("nobody@example.com");
        activity.findViewById(R.id.action_button).performClick();
        View error = activity.findViewById(R.id.error_email_layout);
        // The error view appears only after the reply, so it is polled. By then the email field is
        // GONE.
        ScreenTestSupport.await("the error shows", () -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, email.getVisibility());

        // Tapping the error swaps the two views back straight away, which is checked without
        // waiting.
        error.performClick();
        assertEquals(View.VISIBLE, email.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }
}

/*
 * Drives the T1011 bulb controller screen under Robolectric with a real MQTT round trip through a
 * broker on loopback. setUp signs a user in, hands a Robolectric-built MqttService to the app's
 * bind request, connects DeviceInteractionManager to the broker and waits for the connection. The
 * test loads the bulb, opens the screen, publishes a status report for the view to show, then
 * calls the view model's brightness handler and reads the outgoing command from the broker's
 * published queue. tearDown disconnects before closing the broker and releases the DeviceManager
 * singleton so the loaded bulb does not reach the next test.
 */
package com.dortevex.renvevik.bulb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.LoopbackBroker;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.device.DeviceInteractionManager;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.BulbT1011;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

/** The T1011 bulb's panel: the bulb's report shown, the user's brightness sent to it over MQTT (a broker on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BulbT1011ControllerActivityTest {
    /**
     * Made anew for each test; its uri() is what the app connects to, and its published queue
     * holds what the app sends, taken out in arrival order by poll.
     */
    private LoopbackBroker broker;

    @Before
    public void setUp() throws Exception {
        Application app = ScreenTestSupport.start();
        ScreenTestSupport.signIn("bulb-user", "a@b.example");
        AppLayoutBindings.install();
        // no cloud here: requests fail as offline
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", "http://127.0.0.1:9/", "en");
        broker = new LoopbackBroker();
        MqttService service = Robolectric.setupService(MqttService.class);
        // Registers the service's binder for the MqttService component, so when the app binds that
        // service Robolectric answers with this instance; the connect below relies on that bind
        // succeeding.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
        DeviceInteractionManager.getInstance().setServerUri(broker.uri());
        DeviceInteractionManager.getInstance().connect(app, "bulb-user");
        // Waits at most 250 rounds of 20 ms, about five seconds; each round idles the main looper
        // so callbacks posted there run, and the sleep gives work off the main thread time to
        // progress.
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
    }

    @Test
    public void theBulbsReportIsShownAndTheUsersBrightnessGoesOutToIt() throws Exception {
        // The device key k2 and product code T1011 match the topic segments used below,
        // DEVICE/T1011/k2/...; another key would leave the report unmatched and send the command
        // elsewhere.
        ScreenTestSupport.load(new BulbT1011(new Gson().fromJson("{\"id\":\"b-1\",\"device_key\":\"k2\",\"alias_name\":\"Hall\","
                + "\"product\":{\"product_code\":\"T1011\"},\"wifi\":{\"lan_ip_addr\":\"127.0.0.1\"},"
                + "\"device_status\":{\"is_online\":true}}", DeviceDetail.class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BulbT1011ControllerActivity.class).putExtra("deviceId", "b-1");
        BulbT1011ControllerActivity activity = Robolectric.buildActivity(BulbT1011ControllerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BulbView bulbView = activity.findViewById(R.id.bulb_view);

        // the bulb reports its status: msgId 5, reportDevBaseInfo {DEV_REPORT_STATUS,
        // lightLevelCtl {lum 30, colorTemp 0}, on, CUSTOMER_ON}
        broker.publish("DEVICE/T1011/k2/PUH_MESSAGE", new byte[]{0x08, 0x05, 0x12, 0x0C,
                0x08, 0x06, 0x12, 0x04, 0x08, 30, 0x10, 0x00, 0x18, 0x01, 0x20, 0x01});
        // Ends once the view shows brightness 30 or after 250 rounds; on timeout the asserts below
        // report which value was wrong.
        for (int i = 0; i < 250 && bulbView.getBrightnessProgress() != 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(bulbView.isBulbOn());
        assertEquals(30, bulbView.getBrightnessProgress());

        // the user lets go of the bulb at brightness 60: the bulb's listener, the page's view model
        Field viewModel = BaseActivity.class.getDeclaredField("viewModel");
        // The field is declared on BaseActivity rather than the concrete activity, so it is looked
        // up there and opened with setAccessible before it can be read.
        viewModel.setAccessible(true);
        ((BulbT1011ControllerVModel) viewModel.get(activity)).onBrightnessChanged(2, 60, true);

        LoopbackBroker.Published command = null;
        // Each round idles the main looper so the view model's posted work can publish, then waits
        // up to 20 ms; the loop stops at the first message, so command is the earliest one the
        // broker received.
        for (int i = 0; i < 250 && command == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            command = broker.published.poll(20, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no command went out", command);
        // Commands go out on SUB_MESSAGE while reports come in on PUH_MESSAGE; the payload check
        // that follows looks for the listed bytes as one contiguous run anywhere in it, so other
        // fields may vary.
        assertEquals("DEVICE/T1011/k2/SUB_MESSAGE", command.topic);
        // setLightData {..., lightLevelCtl {lum 60, colorTemp 0}, lightOnOff ON}
        assertTrue(Collections.indexOfSubList(bytes(command.payload), bytes(new byte[]{0x12, 0x04, 0x08, 60, 0x10, 0x00, 0x18, 0x01})) >= 0);
    }

    /**
     * Boxes each byte, in order, into a new list because Collections.indexOfSubList works on
     * lists; an empty array gives an empty list.
     */
    private static List<Byte> bytes(byte[] array) {
        List<Byte> list = new ArrayList<>();
        for (byte b : array) {
            list.add(b);
        }
        return list;
    }
}

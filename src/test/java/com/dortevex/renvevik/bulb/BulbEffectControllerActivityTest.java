/*
 * Robolectric tests drive BulbEffectControllerActivity for a T1013 bulb against an MQTT broker on
 * loopback. setUp starts the app with the bulb route group and signs in. It points Retrofit at an
 * unreachable local address, binds the Paho MqttService into the Robolectric application, and
 * waits until DeviceInteractionManager is connected to the broker; tearDown undoes these steps.
 * open() loads the device into the manager before it builds the activity, so the panel finds the
 * device by its ID. One test checks that music mode asks for the audio permissions; the other
 * publishes a report, waits for the bulb view to show it, and inspects the colour command
 * published back.
 */
package com.dortevex.renvevik.bulb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.routes.ARouter$$Group$$bulb;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.LoopbackBroker;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.bulb.ui.BulbEffectControllerActivity;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.bulb.vmodel.BulbT1013ControllerVModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.device.DeviceInteractionManager;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.BulbT1013;
import com.dortevex.renvevik.testing.TestApp;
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
import org.robolectric.annotation.Config;

/** The T1012/T1013 panel on a colour bulb: its report shown, the colour the user picks sent to it over MQTT (a broker on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BulbEffectControllerActivityTest {
    /**
     * A new broker is created in each setUp and closed in tearDown; its URI is given to
     * DeviceInteractionManager, and its published queue collects what the app sends.
     */
    private LoopbackBroker broker;

    @Before
    public void setUp() throws Exception {
        // This is called here and again in tearDown, so each test starts with ARouter's init state
        // forgotten before start registers the bulb route group.
        TestApp.forgetARouterInit();
        Application app = ScreenTestSupport.start(new ARouter$$Group$$bulb());
        ScreenTestSupport.signIn("bulb-user", "a@b.example");
        AppLayoutBindings.install();
        // no cloud here: requests fail as offline
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", "http://127.0.0.1:9/", "en");
        broker = new LoopbackBroker();
        // Robolectric does no real service binding, so the shadow application is told to return
        // this MqttService's binder when its component is bound, and the Paho client binds to it
        // in-process.
        MqttService service = Robolectric.setupService(MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
        // The server URI is set before connect, which opens the connection with it.
        DeviceInteractionManager.getInstance().setServerUri(broker.uri());
        DeviceInteractionManager.getInstance().connect(app, "bulb-user");
        // The connection is asynchronous; await polls until isConnected is true, or fails with
        // this message.
        ScreenTestSupport.await("connected to the broker", () -> DeviceInteractionManager.getInstance().isConnected());
    }

    @After
    public void tearDown() throws Exception {
        // This mirrors setUp: the client disconnects and the device manager is released before the
        // broker closes.
        DeviceInteractionManager.getInstance().disconnect();
        DeviceManager.getInstance().release();
        broker.close();
        TestApp.forgetARouterInit();
    }

    private static BulbEffectControllerActivity open() throws Exception {
        // The id c-1 matches the intent's deviceId, and device_key k3 is the key that appears in
        // the DEVICE/T1013/k3/... topics the tests publish and read.
        ScreenTestSupport.load(new BulbT1013(new Gson().fromJson("{\"id\":\"c-1\",\"device_key\":\"k3\",\"alias_name\":\"Desk\","
                + "\"product\":{\"product_code\":\"T1013\"},\"wifi\":{\"lan_ip_addr\":\"127.0.0.1\"},"
                + "\"device_status\":{\"is_online\":true}}", DeviceDetail.class)));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BulbEffectControllerActivity.class)
                .putExtra("deviceId", "c-1").putExtra("productCode", "T1013");
        // setup() runs the lifecycle through resume; idling the main looper then runs what the
        // activity posted, so the page has settled before the test touches it.
        BulbEffectControllerActivity activity = Robolectric.buildActivity(BulbEffectControllerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void musicModeOnTheShownEffectsAsksForTheMicrophone() throws Exception {
        BulbEffectControllerActivity activity = open();
        activity.findViewById(R.id.mode_effect_btn).performClick();

        // music picked on the mode bar of the resumed page
        Field viewModel = BaseActivity.class.getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        ((BulbT1013ControllerVModel) viewModel.get(activity)).onModeChanged(4);

        // Robolectric records the last permission request; assertArrayEquals also checks order, so
        // the two permissions must be requested in exactly this order.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void theBulbsColourReportIsShownAndThePickedColourGoesOutToIt() throws Exception {
        BulbEffectControllerActivity activity = open();
        BulbView bulbView = activity.findViewById(R.id.bulb_view);

        // the bulb reports: msgId 5, reportDevBaseInfo {DEV_REPORT_STATUS, COLOR_LIGHT_MODE, ON,
        // rgbCtl {red 10, green 120, blue 30, lum 40}}
        broker.publish("DEVICE/T1013/k3/PUH_MESSAGE", new byte[]{0x08, 0x05, 0x12, 0x10,
                0x08, 0x06, 0x10, 0x01, 0x18, 0x01, 0x2a, 0x08, 0x08, 10, 0x10, 120, 0x18, 30, 0x20, 40});
        // The report arrives on a background thread, so this waits for brightness 40, the lum the
        // report carries, before checking the on state.
        ScreenTestSupport.await("the report is shown", () -> bulbView.getBrightnessProgress() == 40);
        assertTrue(bulbView.isBulbOn());

        // the user settles on a colour: the colour palette's listener, the page's view model
        Field viewModel = BaseActivity.class.getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        ((BulbT1013ControllerVModel) viewModel.get(activity)).onBulbColorChanged(new ColorPoint(20, 100, 60));

        // This polls up to 250 times at 20 ms each, about five seconds. It idles the main looper
        // each round so work the view model posts reaches the MQTT client.
        LoopbackBroker.Published command = null;
        for (int i = 0; i < 250 && command == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            command = broker.published.poll(20, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no command went out", command);
        // Commands go out on SUB_MESSAGE while reports come in on PUH_MESSAGE. The payload check
        // below only looks for the rgbCtl bytes as one contiguous run: lum stays 40 from the
        // report, and is not taken from the picked colour.
        assertEquals("DEVICE/T1013/k3/SUB_MESSAGE", command.topic);
        // setLightData {..., devMode COLOR, rgbCtl {red 20, green 100, blue 60, lum 40}}
        assertTrue(Collections.indexOfSubList(bytes(command.payload), bytes(new byte[]{0x08, 20, 0x10, 100, 0x18, 60, 0x20, 40})) >= 0);
    }

    /**
     * This boxes a byte array into a List<Byte> so Collections.indexOfSubList can search one
     * payload for another; for example, {0x08, 20} becomes [8, 20].
     */
    private static List<Byte> bytes(byte[] array) {
        List<Byte> list = new ArrayList<>();
        for (byte b : array) {
            list.add(b);
        }
        return list;
    }
}

package com.dortevex.renvevik.smartswitch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.LoopbackBroker;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.DeviceInteractionManager;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.plug.Plug;
import com.google.gson.Gson;

import java.util.Arrays;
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

/** A plug's panel, its command going to the device over MQTT (a broker on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlugControllerActivityTest {
    private LoopbackBroker broker;

    @Before
    public void setUp() throws Exception {
        Application app = ScreenTestSupport.start();
        ScreenTestSupport.signIn("plug-user", "a@b.example");
        AppLayoutBindings.install();
        // no cloud here: requests fail as offline
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", "http://127.0.0.1:9/", "en");
        broker = new LoopbackBroker();
        MqttService service = Robolectric.setupService(MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
        DeviceInteractionManager.getInstance().setServerUri(broker.uri());
        DeviceInteractionManager.getInstance().connect(app, "plug-user");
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

    private static Plug load(String json) throws Exception {
        Plug plug = new Plug(new Gson().fromJson(json, DeviceDetail.class));
        ScreenTestSupport.load(plug);
        return plug;
    }

    @Test
    public void aTapSendsTheOnCommandAndTheSwitchFollowsTheDevicesReport() throws Exception {
        load("{\"id\":\"p-1\",\"device_key\":\"k1\",\"alias_name\":\"Desk plug\",\"product\":{\"product_code\":\"T1201\"},"
                + "\"wifi\":{\"lan_ip_addr\":\"127.0.0.1\"},\"device_status\":{\"is_online\":true}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlugControllerActivity.class).putExtra("deviceId", "p-1");
        PlugControllerActivity activity = Robolectric.buildActivity(PlugControllerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox power = activity.findViewById(R.id.power_check_box);
        assertFalse(power.isChecked());

        activity.findViewById(R.id.switch_layout).performClick();

        LoopbackBroker.Published command = null;
        for (int i = 0; i < 250 && command == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            command = broker.published.poll(20, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no command went out", command);
        assertEquals("DEVICE/T1201/k1/SUB_MESSAGE", command.topic);
        // devState {type REMOTE_SET_PLUG_STATE (7), status 1} after the sequence number
        byte[] payload = command.payload;
        assertArrayEquals(new byte[]{0x1A, 0x04, 0x08, 0x07, 0x10, 0x01}, Arrays.copyOfRange(payload, payload.length - 6, payload.length));

        // delivered: the switch shows on
        for (int i = 0; i < 250 && !power.isChecked(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(power.isChecked());

        // the plug then reports its relay off (turned off at the plug), and the switch follows
        broker.publish("DEVICE/T1201/k1/PUH_MESSAGE", new byte[]{0x08, 0x05, 0x2A, 0x0C,
                0x08, 0x06, 0x10, 0x00, 0x18, 0x00, 0x20, (byte) 0xE6, 0x01, 0x28, (byte) 0x90, 0x1C});
        for (int i = 0; i < 250 && power.isChecked(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(power.isChecked());
    }
}

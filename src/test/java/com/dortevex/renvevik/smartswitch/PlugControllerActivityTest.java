/*
 * Runs a plug's and a wall switch's panels with commands carried over MQTT to a LoopbackBroker.
 * setUp starts the app with the bulb, plug and switch route groups and signs in. It also points
 * the REST client at loopback and binds a Robolectric MqttService, then connects
 * DeviceInteractionManager to the broker and polls until it reports connected. tearDown
 * disconnects, releases devices, closes the broker and resets routing. The tests cover the on
 * command and the reports that follow it, the pages the panel buttons start and their extras, and
 * the price dialog's empty-price check and cancel.
 */
package com.dortevex.renvevik.smartswitch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$bulb;
import com.alibaba.android.arouter.routes.ARouter$$Group$$plug;
import com.alibaba.android.arouter.routes.ARouter$$Group$$switch;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.LoopbackBroker;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.DeviceInteractionManager;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.plug.Plug;
import com.dortevex.renvevik.device.device.smartswitch.SmartSwitch;
import com.dortevex.renvevik.schedule.ScheduleActivity;
import com.dortevex.renvevik.smartswitch.dialog.PlugElectricityBillsDialog;
import com.dortevex.renvevik.testing.TestApp;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A plug's panel, its command going to the device over MQTT (a broker on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlugControllerActivityTest {
    /**
     * Created fresh in setUp and closed in tearDown; tests read what the app published from its
     * published queue and push device reports with publish.
     */
    private LoopbackBroker broker;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        // All three route groups are registered, since the plug panel's buttons start pages routed
        // in them.
        Application app = ScreenTestSupport.start(new ARouter$$Group$$bulb(), new ARouter$$Group$$plug(), new ARouter$$Group$$switch());
        ScreenTestSupport.signIn("plug-user", "a@b.example");
        AppLayoutBindings.install();
        // no cloud here: requests fail as offline
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", "http://127.0.0.1:9/", "en");
        broker = new LoopbackBroker();
        MqttService service = Robolectric.setupService(MqttService.class);
        // The service's binder is registered for MqttService's component name, so the app's
        // bindService gets this Robolectric instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
        DeviceInteractionManager.getInstance().setServerUri(broker.uri());
        DeviceInteractionManager.getInstance().connect(app, "plug-user");
        // Waits at most 250 rounds of idle plus 20 ms sleep, about 5 seconds, for the connect to
        // complete; each idle runs main-thread callbacks the connection may post.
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
        TestApp.forgetARouterInit();
    }

    /**
     * Builds a Plug from DeviceDetail JSON and loads it through ScreenTestSupport, so the panel
     * can look it up by id.
     */
    private static Plug load(String json) throws Exception {
        Plug plug = new Plug(new Gson().fromJson(json, DeviceDetail.class));
        ScreenTestSupport.load(plug);
        return plug;
    }

    @Test
    public void aTapSendsTheOnCommandAndTheSwitchFollowsTheDevicesReport() throws Exception {
        // Device key k1 and product code T1201 make up the plug's topics, as the asserted
        // DEVICE/T1201/k1/SUB_MESSAGE shows; the plug is marked online.
        load("{\"id\":\"p-1\",\"device_key\":\"k1\",\"alias_name\":\"Desk plug\",\"product\":{\"product_code\":\"T1201\"},"
                + "\"wifi\":{\"lan_ip_addr\":\"127.0.0.1\"},\"device_status\":{\"is_online\":true}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlugControllerActivity.class).putExtra("deviceId", "p-1");
        PlugControllerActivity activity = Robolectric.buildActivity(PlugControllerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox power = activity.findViewById(R.id.power_check_box);
        // Nothing has been reported yet, so the power box starts unchecked.
        assertFalse(power.isChecked());

        // The tap goes to the whole switch row, not to the check box.
        activity.findViewById(R.id.switch_layout).performClick();

        LoopbackBroker.Published command = null;
        // Each poll waits up to 20 ms, so across 250 tries the command has about 5 seconds to
        // reach the broker.
        for (int i = 0; i < 250 && command == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            command = broker.published.poll(20, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no command went out", command);
        assertEquals("DEVICE/T1201/k1/SUB_MESSAGE", command.topic);
        // devState {type REMOTE_SET_PLUG_STATE (7), status 1} after the sequence number
        byte[] payload = command.payload;
        // Only the last six bytes are compared, so the sequence number in front of them may vary
        // in value and length.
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
        // The report comes in from the broker's side, so the loop idles and sleeps until the box
        // unchecks or the 250 tries run out.
        for (int i = 0; i < 250 && power.isChecked(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(power.isChecked());
    }

    @Test
    public void thePanelsButtonsOpenTheirPages() throws Exception {
        // No LAN address is given here; this test only checks which pages the buttons start.
        Plug plug = new Plug(new Gson().fromJson("{\"id\":\"p-1\",\"device_key\":\"k1\",\"product\":{\"product_code\":\"T1201\"},"
                + "\"device_status\":{\"is_online\":true}}", DeviceDetail.class));
        SmartSwitch wall = new SmartSwitch(new Gson().fromJson("{\"id\":\"s-1\",\"device_key\":\"k2\",\"product\":{\"product_code\":\"T1211\"},"
                + "\"device_status\":{\"is_online\":true}}", DeviceDetail.class));
        // Both devices are loaded together, so each panel can find its own id.
        ScreenTestSupport.load(plug, wall);
        Application app = RuntimeEnvironment.getApplication();
        PlugControllerActivity panel = Robolectric.buildActivity(PlugControllerActivity.class,
                new Intent(app, PlugControllerActivity.class).putExtra("deviceId", "p-1")).setup().get();
        // schedule, timer, energy usage (summary page 0), total run time (page 1)
        int[] buttons = {R.id.power_off_button, R.id.toggle_button, R.id.energy_usage, R.id.total_runtime};
        Class<?>[] pages = {ScheduleActivity.class, SwitchTimerActivity.class, PlugTotalSummaryActivity.class, PlugTotalSummaryActivity.class};
        // Each button is paired with the page at the same index, and every started page must carry
        // the plug's deviceId.
        for (int i = 0; i < buttons.length; i++) {
            panel.findViewById(buttons[i]).performClick();
            Intent page = ScreenTestSupport.awaitStartedActivity(app);
            assertEquals(pages[i].getName(), page.getComponent().getClassName());
            assertEquals("p-1", page.getStringExtra("deviceId"));
            // The last two buttons both open PlugTotalSummaryActivity and are told apart by
            // currentIndex: i - 2 gives 0 for energy usage and 1 for total run time, and -1 is
            // read if the extra is missing.
            if (i >= 2) {
                assertEquals(i - 2, page.getIntExtra("currentIndex", -1));
            }
        }

        SwitchControllerActivity switchPanel = Robolectric.buildActivity(SwitchControllerActivity.class,
                new Intent(app, SwitchControllerActivity.class).putExtra("deviceId", "s-1")).setup().get();
        // On the wall switch's panel, the power button opens the schedule page for s-1.
        switchPanel.findViewById(R.id.power_button).performClick();
        Intent page = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(ScheduleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("s-1", page.getStringExtra("deviceId"));
    }

    @Test
    public void thePriceDialogsConfirmAsksForAPriceAndItsCancelClosesIt() throws Exception {
        Plug plug = new Plug(new Gson().fromJson("{\"id\":\"p-1\",\"device_key\":\"k1\",\"product\":{\"product_code\":\"T1201\"},"
                + "\"device_status\":{\"is_online\":true}}", DeviceDetail.class));
        ScreenTestSupport.load(plug);
        Application app = RuntimeEnvironment.getApplication();
        PlugControllerActivity panel = Robolectric.buildActivity(PlugControllerActivity.class,
                new Intent(app, PlugControllerActivity.class).putExtra("deviceId", "p-1")).setup().get();
        // The price dialog is shown directly on the panel, not through one of its buttons.
        new PlugElectricityBillsDialog(panel).show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // the price cleared and confirmed: the dialog asks for one and stays
        ((TextView) dialog.findViewById(R.id.electricity_unit_edit)).setText("");
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(app.getString(R.string.plug_electricity_bills_dialog_input_prompt_input_a_valid_price),
                ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Cancel must close the dialog without a price having been entered.
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
    }
}

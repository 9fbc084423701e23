/*
 * Tests the home's device cards in two ways. First, a DeviceMultiAdapter hosted in a RecyclerView
 * inside a plain Robolectric activity. Second, the MainDeviceViewModel that groups devices into
 * cards. setUp maps the plug panel route to a plain Activity, so a row tap records a start whose
 * component and extras can be checked. The first test binds a single "other devices" card holding
 * an online plug, lays out both the outer and inner lists, reads the row's texts and clicks it.
 * The second test feeds a plug and a T2103 robot to the view model and checks which cards come
 * out, in which order.
 */
package com.dortevex.renvevik.main.home_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.robovac.RobovacT2103;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.main.home_new.adapter.DeviceMultiAdapter;
import com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity;
import com.dortevex.renvevik.main.home_new.device.MainDeviceViewModel;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The home's device cards: the "other devices" card shows each device and a tapped one opens its panel. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceMultiAdapterTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        // the plug panel's route, as its group table lists it, to a plain activity
        app = ScreenTestSupport.start(atlas -> atlas.put("/plug/control_panel",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/plug/control_panel", "plug", null, -1, Integer.MIN_VALUE)));
        // Registers the binding table, as the home screen test does in its set-up.
        BindingTable.register();
    }

    @Test
    public void anOtherDeviceIsShownAndATapOpensItsPanel() {
        // alias_name becomes the name shown on the card. The device is online but has no dp
        // values, and the test expects the all-caps "off" label for its state.
        Device plug = new Device(new Gson().fromJson("{\"id\":\"plug-1\",\"alias_name\":\"Kettle\","
                + "\"product\":{\"product_code\":\"T1202\"},\"device_status\":{\"is_online\":true}}", DeviceDetail.class));
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The theme is set before any view is inflated, so the card layouts resolve their themed
        // attributes.
        activity.setTheme(R.style.ThemeLightMode);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DeviceMultiAdapter adapter = new DeviceMultiAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 1920));
        // One card of the "other devices" type, holding only the plug. The last two constructor
        // arguments are null.
        adapter.setList(Collections.singletonList(new DeviceMultiEntity(DeviceMultiEntity.TYPE_DEVICE_OTHER,
                Collections.singletonList(plug), null, null)));
        // The outer list must be laid out first, so its card is bound and the nested
        // rcv_other_device list exists to be found.
        layout(list);

        RecyclerView others = list.findViewById(R.id.rcv_other_device);
        // The nested list needs its own layout pass before its first row is attached.
        layout(others);
        View row = others.getChildAt(0);
        assertNotNull(row);
        assertEquals("Kettle", ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals(app.getString(R.string.common_off_all_caps), ((TextView) row.findViewById(R.id.tv_device_state)).getText().toString());

        row.performClick();

        // The tap goes through the router, and the mapped plain Activity is the start that gets
        // recorded. The device id travels as the deviceId extra.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("plug-1", started.getStringExtra("deviceId"));
    }

    @Test
    public void robotsShareOneCardAndTheOtherDevicesComeLast() {
        Device plug = device("plug-1", "T1202");
        Device robot = new RobovacT2103(detail("vac-1", "T2103"));
        MainDeviceViewModel model = new MainDeviceViewModel();

        // Given the plug first and the robot second, the result still puts the robot's card first
        // and the other-devices card last.
        model.transferDeviceMultiEntityListByDevice(Arrays.asList(plug, robot));

        List<DeviceMultiEntity> cards = model.getDeviceMultiEntityList().getValue();
        assertEquals(2, cards.size());
        assertEquals(DeviceMultiEntity.TYPE_DEVICE_ROBOVAC_SIMPLE, cards.get(0).getType());
        // The robot card holds only the robot, and the plug is kept out of it.
        assertEquals(Collections.singletonList(robot), cards.get(0).getDeviceList());
        assertEquals(DeviceMultiEntity.TYPE_DEVICE_OTHER, cards.get(1).getType());
        assertEquals(Collections.singletonList(plug), cards.get(1).getDeviceList());
    }

    /**
     * Builds a minimal DeviceDetail with Gson from just an id and a product code.
     */
    private static DeviceDetail detail(String id, String productCode) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"product\":{\"product_code\":\"" + productCode + "\"}}", DeviceDetail.class);
    }

    private static Device device(String id, String productCode) {
        return new Device(detail(id, productCode));
    }

    /**
     * Same layout steps as in the home screen test: idle, exact 1080 by 1920 measure and layout,
     * idle again.
     */
    private static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

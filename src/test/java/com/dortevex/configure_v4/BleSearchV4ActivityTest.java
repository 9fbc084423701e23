/*
 * Opens BleSearchV4Activity for product T2261, with Bluetooth enabled and scan, connect and
 * fine-location permissions granted, and checks its two outcomes. With no scan results, the
 * empty-result panel shows, the list is hidden and the rescan button reads the search-again text.
 * With one LE scan result for a named device, the list shows and its first row carries that name.
 */
package com.dortevex.configure_v4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$aiot_sdk;
import com.alibaba.android.arouter.routes.ARouter$$Group$$configure_net;
import com.dortevex.config_net.R;
import com.dortevex.configure.common.manager.ConfigureNetManager;
import com.dortevex.configure.inter.data.ConfigureType;
import com.dortevex.configure_v4.model.ConfigNetworkModel;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.testing.TestApp;
import com.galnolor.aiot_sdk.util.ContextUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Bluetooth way of adding a robot: the page lists the robots the phone's LE scan sees, or says it found none. */
@RunWith(RobolectricTestRunner.class)
// its own sandbox (native graphics): the set-up's singletons stay out of other screens' tests
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BleSearchV4ActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        // Starts the test application with the configure_net and aiot_sdk route groups registered.
        app = ScreenTestSupport.start(new ARouter$$Group$$configure_net(), new ARouter$$Group$$aiot_sdk());
        BindingTable.register();
        // what the product list set up before this page: the AIOT SDK's context, the Bluetooth way
        ContextUtils.init(app);
        // Puts the configure manager in BLE mode before the page is built.
        ConfigureNetManager.Companion.getInstance().init(ConfigureType.CONFIGURE_TYPE_BLE);
    }

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void aSearchThatFindsNoRobotShowsTheEmptyResultAndSearchAgain() {
        // Enabling Bluetooth and granting permissions before the activity is built lets its scan
        // start during setup.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(app, BleSearchV4Activity.class)
                .putExtra("key_config_network_data", new ConfigNetworkModel("T2261", null, null, null, "self_ble_x8"));

        BleSearchV4Activity activity = Robolectric.buildActivity(BleSearchV4Activity.class, intent).setup().get();
        // Runs the main-looper work queued during setup, so the scan's outcome is on screen before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_empty_result).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_device_list).getVisibility());
        // Compares against the string resource, so the check holds in any locale.
        assertEquals(activity.getString(R.string.addrobot_search_again),
                ((Button) activity.findViewById(R.id.bt_rescan)).getText().toString());
    }

    @Test
    public void aRobotTheScanSeesIsListedByItsName() {
        Intent intent = new Intent(app, BleSearchV4Activity.class)
                .putExtra("key_config_network_data", new ConfigNetworkModel("T2261", null, null, null, "self_ble_x8"));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // the robot in set-up mode advertises its name
        BluetoothDevice robot = adapter.getRemoteDevice("02:00:00:00:00:02");
        shadowOf(robot).setName("eufy RoboVac X8-5E21");
        // Queued on the shadow LE scanner before the activity exists, so the scan the activity
        // starts during setup reports it. The result has rssi -50, timestamp 0 and no scan record.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(robot, null, -50, 0));

        BleSearchV4Activity activity = Robolectric.buildActivity(BleSearchV4Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_device_list);
        // Height AT_MOST 1920 lets the list wrap its rows while still giving it a size to lay them
        // out in, so getChildAt(0) finds the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_empty_result).getVisibility());
        // The first laid-out child is the single robot's row.
        View row = list.getChildAt(0);
        assertEquals("eufy RoboVac X8-5E21", ((TextView) row.findViewById(R.id.device_name)).getText().toString());
    }
}

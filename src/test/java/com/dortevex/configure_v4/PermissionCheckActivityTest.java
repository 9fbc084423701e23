/*
 * Drives the permission-check screen of the network set-up flow and the reset guide that leads
 * into it. Each test starts the app with the configure_net and aiot_sdk route groups and registers
 * the binding table. Three tests get the screen's data by starting a ConfigNetworkManager for
 * product T2261 and taking the model out of the intent it starts, so the screen gets the model the
 * flow would hand it. Permissions and Bluetooth and location states are set through Robolectric
 * shadows, and broadcasts report them to the screen. Each test then clicks Next and checks which
 * activity, if any, was started.
 */
package com.dortevex.configure_v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$aiot_sdk;
import com.alibaba.android.arouter.routes.ARouter$$Group$$configure_net;
import com.dortevex.config_net.R;
import com.galnolor.aiot_sdk.util.ContextUtils;
import com.dortevex.configure.ui.activity.ProductResetTwoActivity;
import com.dortevex.configure_v4.model.ConfigNetworkModel;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The set-up's permission check: the reset guide leads to it, a refused permission keeps the flow on the page, each row answered lets it go on. */
@RunWith(RobolectricTestRunner.class)
// its own sandbox (native graphics): the set-up's singletons stay out of other screens' tests
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PermissionCheckActivityTest {
    /**
     * Set in setUp and shared by the test methods for shadows, intents and the queue of started
     * activities.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        // Both generated route groups are loaded, so routes in either group can resolve.
        app = ScreenTestSupport.start(new ARouter$$Group$$configure_net(), new ARouter$$Group$$aiot_sdk());
        BindingTable.register();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void aRefusedPermissionKeepsTheFlowOnTheCheckPage() {
        // The three runtime permissions are refused before the screen is built, so its first check
        // already finds them missing.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // This model is built by hand in self_ble_x8 mode, while the other tests take theirs from
        // a started flow.
        Intent intent = new Intent(app, PermissionCheckActivity.class)
                .putExtra("key_config_network_data", new ConfigNetworkModel("T2261", null, null, null, "self_ble_x8"));
        PermissionCheckActivity activity = Robolectric.buildActivity(PermissionCheckActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View next = activity.findViewById(R.id.bt_next);
        // Next is not activated while the permissions are refused; the click below checks that it
        // also does nothing.
        assertFalse(next.isActivated());

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen neither closes nor starts another activity, so the flow stays on it.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void eachRowAnsweredNextGoesOnToTheBluetoothSearch() {
        ContextUtils.init(app);
        // Starting the manager puts the flow's first intent on the started-activity queue. Reading
        // it there also removes it, so the later check sees only what Next starts.
        new ConfigNetworkManager("T2261", app, false).start();
        Intent intent = new Intent(app, PermissionCheckActivity.class).putExtra("key_config_network_data",
                (ConfigNetworkModel) shadowOf(app).getNextStartedActivity().getParcelableExtra("key_config_network_data"));
        PermissionCheckActivity activity = Robolectric.buildActivity(PermissionCheckActivity.class, intent).setup().get();

        // the user allows the runtime permissions and switches Bluetooth and location on (Wi-Fi is on); the system says so
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Each state is set on its shadow before the matching broadcast is sent, so a receiver
        // that rereads the state when the broadcast comes finds it already on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        // Runs the work the receivers posted, so the rows show the new states before Next is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bt_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The queue's next entry is the activity Next started, since the flow's first intent was
        // taken off the queue above.
        assertEquals(BleSearchV4Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLastSwitchRowTappedOnceItIsOnLetsNextGoOn() {
        ContextUtils.init(app);
        new ConfigNetworkManager("T2261", app, false).start();
        Intent intent = new Intent(app, PermissionCheckActivity.class).putExtra("key_config_network_data",
                (ConfigNetworkModel) shadowOf(app).getNextStartedActivity().getParcelableExtra("key_config_network_data"));
        // the runtime permissions are allowed; Bluetooth and location are off, so their two rows wait
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // These states are set before the screen is built, so its first check finds Bluetooth off
        // and no location provider enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Built only after the states are set, unlike the test above, so the Bluetooth and
        // location rows start unanswered.
        PermissionCheckActivity activity = Robolectric.buildActivity(PermissionCheckActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the user switches location on (the system says so), then Bluetooth, and taps its row, the last one waiting
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        RecyclerView rows = activity.findViewById(R.id.rv_permissions_list);
        // Measuring and laying out the list by hand makes sure its rows exist as child views
        // before one is clicked. The 400 by 800 box gives them room.
        rows.measure(0, 0);
        rows.layout(0, 0, 400, 800);
        // The tap goes to the first child view. For Next to go on afterwards, the screen must now
        // see Bluetooth as on.
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bt_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BleSearchV4Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theResetGuidesNextGoesOnToThePermissionCheck() {
        // as the product list starts it: the flow's first node opens the reset guide with its data
        ContextUtils.init(app);
        // Running the flow's first node puts the reset guide's intent on the started-activity
        // queue.
        new ConfigNetworkManager("T2261", app, false).start();
        Intent reset = shadowOf(app).getNextStartedActivity();
        Intent intent = new Intent(app, ProductResetTwoActivity.class)
                .putExtra("key_config_network_data", (ConfigNetworkModel) reset.getParcelableExtra("key_config_network_data"));
        ProductResetTwoActivity activity = Robolectric.buildActivity(ProductResetTwoActivity.class, intent).setup().get();

        ((CheckBox) activity.findViewById(R.id.cb_status)).setChecked(true);
        // Next is clicked only after the status box has been ticked.
        activity.findViewById(R.id.bt_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The reset guide's Next hands over to the permission check.
        assertEquals(PermissionCheckActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Walks the dual set-up's robot search through to its guide. setUp registers the configure routes,
 * turns on GPS and the Bluetooth adapter, and grants location and Bluetooth scan and connect
 * permissions before any screen opens. The test stores a cleaning product line with two images,
 * navigates by route with keyFromRobovacProducts, and builds the search screen. It then polls
 * until AddDeviceDualStep1Activity has been started and the search screen is finishing. On step 1
 * it ticks the confirm box, presses next, and expects step 2.
 */
package com.dortevex.old_configure.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$configure;
import com.dortevex.config_net.R;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.device.model.RobovacProducts;
import com.dortevex.renvevik.testing.TestApp;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dual (Bluetooth) set-up's robot search: the phone's scan finds none, so a robot goes on to its guide. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddDeviceDualSearchDeviceActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Clears ARouter init state from earlier tests so start can register this test's route
        // group.
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$configure());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void noRobotFoundLeadsThroughTheGuideSteps() throws Exception {
        // the robot line the product list keeps, with its check and reset images
        Products robot = new Products();
        robot.applianceCode = "Cleaning";
        robot.productList = new ArrayList<>();
        robot.robovacProducts = new RobovacProducts();
        // type and flags hold drawable resource ids here, the two images the product line shows.
        robot.robovacProducts.type = R.drawable.add_device_robovac;
        robot.robovacProducts.flags = R.drawable.add_device_robovac_second;
        // Stored before navigation, since the search screen is only built afterwards.
        ConfigModelManager.getInstance().setProducts(robot);

        ARouter.getInstance().build("/configure/new/dual_search").withBoolean("keyFromRobovacProducts", true).navigation();
        Intent opened = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(AddDeviceDualSearchDeviceActivity.class.getName(), opened.getComponent().getClassName());
        AddDeviceDualSearchDeviceActivity search = Robolectric.buildActivity(AddDeviceDualSearchDeviceActivity.class, opened).setup().get();

        // the Bluetooth scan runs 5 s and finds nothing
        Intent next = null;
        // Each pass sleeps 20 ms of real time, so background work can run, then advances the main
        // looper 200 ms. The 5 s scan in the comment above therefore needs about 25 of the 100
        // passes, which allow 20 s of looper time in all.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Returns null until an activity has been started, and consumes the intent once it
            // has, so the loop stops on the first one.
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the guide opened", next);
        assertEquals(AddDeviceDualStep1Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(search.isFinishing());

        AddDeviceDualStep1Activity step1 = Robolectric.buildActivity(AddDeviceDualStep1Activity.class, next).setup().get();
        // The confirm box is ticked before next is pressed, the same order a user follows.
        step1.findViewById(R.id.check_status_confirmed).performClick();
        step1.findViewById(R.id.btn_next).performClick();
        Intent step2 = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(AddDeviceDualStep2Activity.class.getName(), step2.getComponent().getClassName());
    }
}

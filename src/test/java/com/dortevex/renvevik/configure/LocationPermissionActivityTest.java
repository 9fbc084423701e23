/*
 * Robolectric tests for the location check screen. setUp turns on the GPS provider of the shadow
 * LocationManager. Each test then denies or grants both location permissions, builds the activity,
 * taps configBt, runs the main looper and checks isFinishing. Since location is on in both tests,
 * the permission alone decides whether the screen stays or goes.
 */
package com.dortevex.renvevik.configure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.alibaba.android.arouter.routes.ARouter$$Group$$configure;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.configure.newstrategy.ui.LocationPermissionActivity;
import com.dortevex.renvevik.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The location check of the add-device flow: it stays until location is allowed and on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocationPermissionActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$configure());
        AppLayoutBindings.install();
        // GPS is enabled for both tests, so the only difference between them is the permission.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void aRefusedPermissionKeepsTheFlowOnTheCheckPage() {
        // The denial is set before the activity is built, so the activity never sees any other
        // permission state.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationPermissionActivity activity = Robolectric.buildActivity(LocationPermissionActivity.class).setup().get();

        activity.findViewById(R.id.configBt).performClick();
        // Idling the looper runs the work the click posted before the screen's state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Not finishing means the flow is still on the check page.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aGrantedPermissionWithLocationOnLeavesTheCheckPage() {
        // Both fine and coarse location are granted before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationPermissionActivity activity = Robolectric.buildActivity(LocationPermissionActivity.class).setup().get();

        activity.findViewById(R.id.configBt).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A finishing activity means the flow has moved past the check page.
        assertTrue(activity.isFinishing());
    }
}

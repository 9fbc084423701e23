/*
 * Opens MlKitScanningActivity with camera permission and checks its not-found state. The hint is
 * hidden at first; after the test clock moves ten seconds, both the hint and the refresh button
 * show. All RxJava computation-scheduler work runs on a TestScheduler, so the timeout fires only
 * when the test advances it.
 */
package com.dortevex.configure.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.routes.ARouter$$Group$$aiot_sdk;
import com.alibaba.android.arouter.routes.ARouter$$Group$$configure_net;
import com.dortevex.config_net.R;
import com.dortevex.configure_v4.model.ConfigNetworkModel;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.testing.TestApp;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The robot's QR code scan: the camera here delivers no code, and after its 10 s the page says none was found. */
@RunWith(RobolectricTestRunner.class)
// its own sandbox (native graphics): the set-up's singletons stay out of other screens' tests
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MlKitScanningActivityTest {
    /**
     * A virtual clock; time on it moves only through advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$configure_net(), new ARouter$$Group$$aiot_sdk());
        BindingTable.register();
        // Every computation scheduler RxJava asks for becomes clock, until the reset in tearDown.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() throws Exception {
        // Restores the default schedulers so the TestScheduler does not carry into later tests.
        RxJavaPlugins.reset();
        TestApp.forgetARouterInit();
    }

    @Test
    public void noCodeWithinTenSecondsShowsNotFoundAndRefresh() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(app, MlKitScanningActivity.class)
                .putExtra("key_config_network_data", new ConfigNetworkModel("T2261", null, null, null, "tuya_ap_qr"));
        MlKitScanningActivity activity = Robolectric.buildActivity(MlKitScanningActivity.class, intent).setup().visible().get();
        // Runs the main-thread work posted during setup, so the start state is settled before the
        // hidden hint is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_found_qr).getVisibility());

        // Fires every task scheduled on clock up to ten seconds ahead.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        // Gives the main looper 100 ms to run the work those timers posted to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_found_qr).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_refresh).getVisibility());
    }
}

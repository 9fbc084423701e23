/*
 * Checks that the configuring screen animates its progress dots. The test starts the app with the
 * configure_net route group and opens the screen with a set-up model in self_ap mode. It then runs
 * 300 ms of the main looper's scheduled work and asserts that the first dot of the head strip no
 * longer has an alpha of exactly 1.
 */
package com.dortevex.configure_v4;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.routes.ARouter$$Group$$configure_net;
import com.dortevex.config_net.R;
import com.dortevex.configure_v4.model.ConfigNetworkModel;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.testing.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The configuring page: its progress strips sweep their dots while the robot is set up. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConfiguringV4ActivityTest {
    @After
    public void tearDown() throws Exception {
        // Clears the router's started state so the next test in this sandbox can start the app
        // again.
        TestApp.forgetARouterInit();
    }

    @Test
    public void theProgressStripsSweepTheirDots() throws Exception {
        // Also cleared before starting, so state left by an earlier test does not get in the way
        // of the router set-up below.
        TestApp.forgetARouterInit();
        Application app = ScreenTestSupport.start(new ARouter$$Group$$configure_net());
        BindingTable.register();
        Intent intent = new Intent(app, ConfiguringV4Activity.class)
                .putExtra("key_config_network_data", new ConfigNetworkModel("T2261", null, null, null, "self_ap"));
        ActivityController<ConfiguringV4Activity> controller = Robolectric.buildActivity(ConfiguringV4Activity.class, intent).setup();
        ConfiguringV4Activity activity = controller.get();

        // Moves the main looper's clock on by 300 ms and runs the tasks that fall due in that
        // time, which gives the sweep's delayed frames a chance to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        View head = ((ViewGroup) activity.findViewById(R.id.ani_head)).findViewById(R.id.iv_dot1);
        // A delta of 0 lets any alpha other than exactly 1 pass, so the test only shows that the
        // dot changed, not which step the sweep reached.
        assertNotEquals(1f, head.getAlpha(), 0f);
        // its sweep's timer stops with the page
        controller.pause().stop().destroy();
    }
}

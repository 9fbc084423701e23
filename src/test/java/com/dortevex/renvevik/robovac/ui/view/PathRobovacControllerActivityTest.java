/*
 * Drives the control panel of a T2190 path robot. The app starts with the robovac route group, the
 * panel's binding is registered and the device goes online standing by on its dock. The panel is
 * opened by its route and built from the router's intent. Presses go out as data points on the
 * device bean, and a report published through the robot's device is shown on screen once the main
 * looper is idled.
 */
package com.dortevex.renvevik.robovac.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.RobovacActivityPathControllerBindingImpl;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The path robot's control panel: start and pause go out as the robot's data points, its reports come back on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PathRobovacControllerActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void startAndPauseGoOutAndTheReportedStateIsShown() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_path_controller, RobovacActivityPathControllerBindingImpl::new);
        // standing by on its dock
        RobovacT2190 robovac = TestApp.onlineDevice("vac-1", "T2190",
                "{\"2\":false,\"103\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"0\",\"137\":\"0\"}");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");

        Bundle args = new Bundle();
        args.putString("deviceId", "vac-1");
        // The activity is built by hand from the intent this route left on the shadow application.
        Utils.startActivity("/robovac/control_panel/path/2190", args);
        Intent started = shadowOf(app).getNextStartedActivity();
        PathRobovacControllerActivity panel = Robolectric.buildActivity(PathRobovacControllerActivity.class, started).setup().get();
        TextView state = panel.findViewById(R.id.alert_text);
        TextView startLabel = panel.findViewById(R.id.robovac_path_start_tv);
        // Lets the panel show the starting state before the first assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.common_standby), state.getText().toString());

        // Start while standing by sends auto on data point 5.
        panel.findViewById(R.id.robovac_path_start).performClick();
        assertEquals("auto", bean.getDps().get("5"));

        // the robot answers that it is cleaning
        robovac.getController().getDevice().publishDps("{\"2\":true,\"5\":\"auto\",\"15\":\"Running\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.common_cleaning), state.getText().toString());
        assertEquals(app.getString(R.string.common_pause), startLabel.getText().toString());

        // With the robot now reported running, the same button sends Pause on data point 122, not
        // a new mode on data point 5.
        panel.findViewById(R.id.robovac_path_start).performClick();
        assertEquals("Pause", bean.getDps().get("122"));
    }
}

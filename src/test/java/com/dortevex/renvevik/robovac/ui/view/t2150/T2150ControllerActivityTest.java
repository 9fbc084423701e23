/*
 * Tests the T2150 controller panel, opened as the device list opens it, in three robot states.
 * While cleaning, a level tapped in the suction dialog is written to data point 102 and its tick
 * moves. While returning to the dock, the suction control is disabled. While standing by, the
 * bottom start button sends a spot clean. Each test registers a fake online device with its own
 * data points and starts the panel from the recorded intent. It then idles the main looper before
 * touching any view.
 */
package com.dortevex.renvevik.robovac.ui.view.t2150;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.RobovacActivityT2150ControllerBinding;
import com.dortevex.renvevik.databinding.RobovacActivityT2150ControllerBindingImpl;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The T2150 panel's suction dialog: a level tapped goes out as the robot's speed data point and is marked. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class T2150ControllerActivityTest {

    /**
     * Clearing the router init before and after each test keeps the registration made by
     * TestApp.start from carrying over between the three tests in this class.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void aTappedSuctionLevelGoesOutAndIsMarked() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        // The binding is registered in each test before the panel is built, so the layout is
        // inflated through this binding implementation.
        AppBindings.add(R.layout.robovac_activity_t2150_controller, RobovacActivityT2150ControllerBindingImpl::new);
        // cleaning on its own: the suction can be set
        RobovacT2150 robovac = TestApp.onlineDevice("vac-1", "T2150",
                "{\"2\":true,\"5\":\"auto\",\"15\":\"Running\",\"102\":\"Standard\",\"104\":\"80\",\"106\":\"0\",\"137\":\"0\"}");

        // as the device list opens it
        CommonDeviceSwitchClass.entryToDetailDeviceMainCtrolActivity(robovac, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Building from the started intent rather than a bare one gives the panel the device
        // extras that the switch call put in.
        T2150ControllerActivity panel = Robolectric.buildActivity(T2150ControllerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The suction dialog is taken below as the latest dialog shown after this click on
        // robovac_top_start.
        panel.findViewById(R.id.robovac_top_start).performClick();
        Dialog suction = ShadowDialog.getLatestDialog();
        // The max icon view is held before the tap so the very same view is checked afterwards.
        View maxIcon = suction.findViewById(R.id.suction_max_icon);
        // Data point 102 was registered as Standard, so the dialog opens with the standard tick
        // visible.
        assertEquals(View.VISIBLE, suction.findViewById(R.id.suction_standard_icon).getVisibility());

        suction.findViewById(R.id.suction_max_layout).performClick();
        // Idling lets the work posted by the click run before the data point and the icons are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Max", TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1").getDps().get("102"));
        assertEquals(View.VISIBLE, maxIcon.getVisibility());
        // After another level is picked, the standard tick is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, suction.findViewById(R.id.suction_standard_icon).getVisibility());
    }

    @Test
    public void goingHomeDisablesTheSuctionControl() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_t2150_controller, RobovacActivityT2150ControllerBindingImpl::new);
        // heading back to its dock
        RobovacT2150 robovac = TestApp.onlineDevice("vac-1", "T2150",
                "{\"2\":true,\"5\":\"auto\",\"15\":\"Recharge\",\"102\":\"Standard\",\"104\":\"80\",\"106\":\"0\",\"137\":\"0\"}");

        CommonDeviceSwitchClass.entryToDetailDeviceMainCtrolActivity(robovac, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        T2150ControllerActivity panel = Robolectric.buildActivity(T2150ControllerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RobovacActivityT2150ControllerBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0));

        // The test name ties frameLayout4 to the suction control; with data point 15 at Recharge
        // it must read as disabled.
        assertFalse(binding.frameLayout4.isEnabled());
    }

    @Test
    public void spotTappedWhileIdleStartsASpotClean() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_t2150_controller, RobovacActivityT2150ControllerBindingImpl::new);
        // standing by off its dock
        RobovacT2150 robovac = TestApp.onlineDevice("vac-1", "T2150",
                "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"102\":\"Standard\",\"104\":\"80\",\"106\":\"no_error\",\"137\":\"0\"}");

        CommonDeviceSwitchClass.entryToDetailDeviceMainCtrolActivity(robovac, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        T2150ControllerActivity panel = Robolectric.buildActivity(T2150ControllerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Tapped while data point 15 is standby and data point 2 is false, robovac_bottom_start
        // must set data point 5 to Spot.
        panel.findViewById(R.id.robovac_bottom_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Spot", TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1").getDps().get("5"));
        // Data point 101 was never registered and stays unset, so the spot start does not write
        // it.
        assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1").getDps().get("101"));
    }
}

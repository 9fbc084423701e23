/*
 * Drives the log-upload page end to end under Robolectric. Each test starts a fresh app with the
 * robovac route group, registers the page's binding, and brings a T2251 online whose data point
 * 142 holds hex-encoded JSON with the switch off. It then opens the page through the router and
 * turns the started intent into a real activity. Taps go through touch events on the switch, and
 * the test reads back what reached the device bean's data points, decoding the hex to JSON. Idling
 * the main looper after each step lets posted UI updates and device callbacks land before the
 * assertions.
 */
package com.dortevex.renvevik.robovac.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.RobovacActivityLogUploadBinding;
import com.dortevex.renvevik.databinding.RobovacActivityLogUploadBindingImpl;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.dortevex.lib_tuya.controller.TuyaBaseController;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The robot's log upload switch: turning it on goes out as the robot's data point, the robot's own setting is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RobovacLogUploadActivityTest {

    /**
     * Runs both before and after each test, so router initialisation left by one test or by
     * another class in the same JVM never reaches the next TestApp.start.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void switchingOnGoesOutAndTheRobotsSettingIsShown() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_log_upload, RobovacActivityLogUploadBindingImpl::new);
        // Data point 142 is written hex-encoded, the same form the test later decodes, so the
        // page's first read of the robot's setting shows the switch off.
        RobovacT2251 robovac = TestApp.onlineDevice("vac-1", "T2251",
                "{\"2\":false,\"103\":false,\"15\":\"standby\",\"106\":\"0\",\"137\":\"0\",\"142\":\"" + HexUtil.stringToHexString("{\"switch\":\"OFF\"}") + "\"}");

        Bundle args = new Bundle();
        args.putString("deviceId", "vac-1");
        // The start is recorded on the application, where getNextStartedActivity picks up the
        // intent, so this call must come before the activity is built.
        Utils.startActivity("/robovac/log_upload", args);
        RobovacLogUploadActivity page = Robolectric.buildActivity(RobovacLogUploadActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Idle so that work the page posted during setup, such as applying the device's initial
        // state, has run before the switch is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The layout root is the first child of the content frame; getBinding returns the binding
        // created for it through the registered factory.
        RobovacActivityLogUploadBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(binding.switchView.isOpened());

        tap(binding.switchView);
        // The device bean keeps the last value the controller wrote, so reading 142 back shows
        // what went out.
        String sent = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1").getDps().get("142");
        assertEquals("{\"switch\":\"ON\"}", new String(HexUtil.hexStringToBytes(sent)));
        assertTrue(binding.switchView.isOpened());

        // switched off on the robot itself
        robovac.getController().getDevice().publishDps(
                "{\"142\":\"" + HexUtil.stringToHexString("{\"switch\":\"OFF\"}") + "\"}", null);
        // Idle to deliver the published report through the device listener to the page; without it
        // the switch would still read as on.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.switchView.isOpened());
    }

    @Test
    public void aRefusedSwitchGoesBackAndTheNextTapGoesOut() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_log_upload, RobovacActivityLogUploadBindingImpl::new);
        RobovacT2251 robovac = TestApp.onlineDevice("vac-1", "T2251",
                "{\"2\":false,\"103\":false,\"15\":\"standby\",\"106\":\"0\",\"137\":\"0\",\"142\":\"" + HexUtil.stringToHexString("{\"switch\":\"OFF\"}") + "\"}");
        Bundle args = new Bundle();
        args.putString("deviceId", "vac-1");
        Utils.startActivity("/robovac/log_upload", args);
        RobovacLogUploadActivity page = Robolectric.buildActivity(RobovacLogUploadActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RobovacActivityLogUploadBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));

        // the SDK has lost the robot: the command fails
        Field sdkDevice = TuyaBaseController.class.getDeclaredField("tuyaDevice");
        // The field is private on the controller base class, so reflection is needed; keeping the
        // original object in lost lets the same controller be restored before the second tap.
        sdkDevice.setAccessible(true);
        Object lost = sdkDevice.get(robovac.getController());
        sdkDevice.set(robovac.getController(), null);
        tap(binding.switchView);
        // After the failed send, the switch must be back to off rather than left showing the
        // tapped state.
        assertFalse(binding.switchView.isOpened());

        // Restoring the SDK device checks that the failure left nothing stuck: the very next tap
        // must still send ON.
        sdkDevice.set(robovac.getController(), lost);
        tap(binding.switchView);
        String sent = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1").getDps().get("142");
        assertEquals("{\"switch\":\"ON\"}", new String(HexUtil.hexStringToBytes(sent)));
        assertTrue(binding.switchView.isOpened());
    }

    /**
     * Sends a down and an up 50 ms apart at (1, 1) inside the view, so the view's own touch
     * handling decides the toggle rather than a direct performClick. It then idles so the click
     * handler and any work it posted run before returning.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

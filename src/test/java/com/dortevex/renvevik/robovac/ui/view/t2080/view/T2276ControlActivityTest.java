/*
 * Drives the T2276 control panel from start to finish under Robolectric. A fake online device is
 * registered in a docked state, and the panel is opened through the same switch call the device
 * list uses. Each click on the start button is checked by reading the data points written back to
 * the shared device bean. Between the two clicks the test publishes a cleaning report from the
 * robot, so the second click is judged against the running state and must send a pause to data
 * point 122 rather than a start.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.view;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ActivityT2276ControlBinding;
import com.dortevex.renvevik.databinding.ActivityT2276ControlBindingImpl;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.utils.system.ContextUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The X8 Pro's panel, opened as the device list opens it: start and pause go out as data points, the reported state is shown. */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class T2276ControlActivityTest {

    /**
     * Annotated as both before and after, so the router's initialisation from TestApp.start is
     * cleared on entry to each test and again on exit.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void startAndPauseGoOutAndTheReportedStateIsShown() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        ContextUtil.initContext(app);
        AppBindings.add(R.layout.activity_t2276_control, ActivityT2276ControlBindingImpl::new);
        // standing by on its dock
        RobovacT22X6 robovac = TestApp.onlineDevice("x8p-1", "T2276", "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"Charging\",\"104\":80,\"106\":\"0\",\"137\":\"0\"}");
        // The bean is fetched once and kept; the asserts below read its dps map after each click,
        // so the panel's writes must land in this same bean.
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("x8p-1");

        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(robovac);
        // The switch call only records an intent here; the activity is built from that recorded
        // intent so it gets the same extras the device list would pass.
        Intent started = shadowOf(app).getNextStartedActivity();
        T2276ControlActivity panel = Robolectric.buildActivity(T2276ControlActivity.class, started).setup().get();
        // Idling the main looper runs work posted during setup, so the status text below is read
        // after the docked state has been bound.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityT2276ControlBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0));
        // The docked status text is kept so the check after the robot's report can prove the text
        // changed.
        String docked = binding.tvStatus.getText().toString();

        binding.ivStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("auto", bean.getDps().get("5"));

        // the robot answers that it is cleaning
        robovac.getController().getDevice().publishDps("{\"2\":true,\"5\":\"auto\",\"15\":\"Running\",\"122\":\"Continue\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(docked, binding.tvStatus.getText().toString());
        assertEquals(app.getString(R.string.robo_status_auto_cleaning), binding.tvStatus.getText().toString());

        binding.ivStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pause", bean.getDps().get("122"));
    }
}

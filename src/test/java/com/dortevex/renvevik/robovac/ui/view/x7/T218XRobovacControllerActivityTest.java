/*
 * Drives the X7 (product code T2182) control panel the way the device list opens it, through
 * CommonDeviceSwitchClass.entryToDetailDeviceMainControl, and reads the panel's views through its
 * data binding. The first test presses start and expects data point 5 on the SDK's cached device
 * bean to become "auto". It then feeds in a running report and expects the title to change to the
 * auto-cleaning string. The second test marks the control guide as seen and saves settings with an
 * empty setting object, then expects a dialog on opening whose agree button writes data point 142
 * as hex-encoded JSON with switch ON.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.core2.storage.sharePref.SpHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.RenveVikSpHelper;
import com.dortevex.renvevik.databinding.RobovacActivityX7ControllerBinding;
import com.dortevex.renvevik.databinding.RobovacActivityX7ControllerBindingImpl;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The X7's (T218X) panel, opened as the device list opens it: start goes out as its data point, the reported state is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class T218XRobovacControllerActivityTest {

    /**
     * Runs both before and after each test, so no test inherits routing state that another test
     * left behind.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void startGoesOutAndTheReportedStateIsShown() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_x7_controller, RobovacActivityX7ControllerBindingImpl::new);
        // standing by on its dock
        RobovacT218X robovac = TestApp.onlineDevice("x7-1", "T2182", "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"Charging\",\"104\":80,\"106\":\"0\",\"137\":\"0\"}");
        // The bean is fetched once and kept; the assertion after the click reads its dps map
        // again, so the send has to update this cached bean.
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("x7-1");

        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(robovac);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The panel is built from the intent that entryToDetailDeviceMainControl recorded, so it
        // gets exactly the extras that entry point puts in.
        T218XRobovacControllerActivity panel = Robolectric.buildActivity(T218XRobovacControllerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getBinding on the first child of the content frame returns the binding the activity
        // inflated, which the Impl constructor given to AppBindings.add above is there to create.
        RobovacActivityX7ControllerBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0));
        // The docked title is kept so the later check proves the text actually changed, not just
        // that it equals the expected string.
        String docked = binding.titleStatus.getText().toString();

        binding.robovacX7startBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Key 5 carried "Nosweep" in the loaded state; after the start click it must read "auto".
        assertEquals("auto", bean.getDps().get("5"));

        // the robot answers that it is cleaning
        robovac.getController().getDevice().publishDps("{\"2\":true,\"5\":\"auto\",\"15\":\"Running\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(docked, binding.titleStatus.getText().toString());
        assertEquals(app.getString(R.string.robo_status_auto_cleaning), binding.titleStatus.getText().toString());
    }

    @Test
    public void theLogQuestionShowsOnOpeningAndItsAgreeTurnsOnLogUpload() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_x7_controller, RobovacActivityX7ControllerBindingImpl::new);
        RobovacT218X robovac = TestApp.onlineDevice("x7-2", "T2182", "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"Charging\",\"104\":80,\"106\":\"0\",\"137\":\"0\"}");
        // the user has been through the panel's guide; the saved settings hold no home setting
        SpHelper.setControlGuideShown("u-1", "x7-2");
        RenveVikSpHelper.saveUserSettings(new Gson().fromJson("{\"setting\":{}}", UserSettingsResponseBean.class));

        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(robovac);
        Robolectric.buildActivity(T218XRobovacControllerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // getLatestDialog returns the last dialog created in the test, so this relies on the log
        // question being the last one the panel shows.
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        question.findViewById(R.id.log_agree_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Data point 142 comes back as hex text whose decoded bytes form a JSON object; agreeing
        // must set its switch field to ON.
        String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x7-2").getDps().get("142");
        assertEquals("ON", new JSONObject(new String(HexUtil.hexStringToBytes(hex))).getString("switch"));
    }
}

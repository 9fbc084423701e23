package com.dortevex.renvevik.robovac.ui.view.mopping;

import com.dortevex.renvevik.host.NativeMoppingLogic;
import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.core2.storage.sharePref.SpHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ActivityT2320ControlBinding;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.testing.TestApp;
import com.dortevex.renvevik.wetdryvac.view.WetDryDeviceSettingsActivity;
import com.dranetor.utils.system.ContextUtil;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import proto.cloud.Control;

/** The X9's panel, opened as the device list opens it: start goes out as its mode data point, the clean it reports is shown, its settings icon opens the clean parameters unless the robot is busy. */
@RunWith(RobolectricTestRunner.class)
// the status logic's native library cannot load on a JVM: its package is instrumented, its loader shadowed
// and the logic itself stands in (host/NativeMoppingLogic)
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = {ShadowInitSo.class, NativeMoppingLogic.class})
public class T2320ControlActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theDeviceListOpensItsStartGoesOutAndTheReportedCleanIsShown() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        ActivityT2320ControlBinding binding = open(app);
        RobovacT2320 robovac = (RobovacT2320) DeviceManager.getInstance().getDeviceById("x9-1");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1");
        TextView cleanMinutes = binding.rlCleanArea.findViewById(R.id.time_tv);
        assertEquals("0", cleanMinutes.getText().toString());

        binding.ivStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // dp 152: the mode request, method 0 (auto clean), once
        Control.ModeCtrlRequest mode = Control.ModeCtrlRequest.parser().parseDelimitedFrom(
                new ByteArrayInputStream(HexUtil.hexStringToBytes((String) bean.getDps().get("152"))));
        assertEquals(0, mode.getMethodValue());
        assertEquals(1, mode.getAutoClean().getCleanTimes());

        // the robot reports its clean so far (dp 167, CleanStatistics: single { clean_duration: 1500 s })
        robovac.getController().getDevice().publishDps("{\"167\":\"05120308dc0b\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("25", cleanMinutes.getText().toString());
    }

    @Test
    public void itsSettingsIconOpensTheCleanParametersUnlessTheRobotIsBusy() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        ActivityT2320ControlBinding binding = open(app);
        RobovacT2320 robovac = (RobovacT2320) DeviceManager.getInstance().getDeviceById("x9-1");
        binding.ivSetting.performClick();
        Intent params = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanParamSettingActivity.class.getName(), params.getComponent().getClassName());
        assertEquals("x9-1", params.getStringExtra("deviceId"));

        // the robot reports remote control (dp 153, WorkStatus { state: REMOTE_CTRL }): busy
        robovac.getController().getDevice().publishDps("{\"153\":\"022804\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        binding.ivSetting.performClick();
        assertEquals("Busy", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void whileTheStationWashesTheMopItsDialogOpensTheSettings() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac(), new ARouter$$Group$$main());
        SpHelper.setControlGuideFinished("u-1", "x9-1");
        open(app);
        RobovacT2320 robovac = (RobovacT2320) DeviceManager.getInstance().getDeviceById("x9-1");
        // the station reports washing the mop (dp 173, StationResponse { status { state: WASHING } })
        robovac.getController().getDevice().publishDps("{\"173\":\"022200\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_setting).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(WetDryDeviceSettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("x9-1", settings.getStringExtra("deviceId"));
    }

    /** The panel opened from the device list for an idle X9 whose protobuf reports (work status, statistics, station, codes ...) are all still empty. */
    private static ActivityT2320ControlBinding open(Application app) throws Exception {
        ContextUtil.initContext(app);
        BindingTable.register();
        StringBuilder report = new StringBuilder("{\"163\":80");
        for (int dp : new int[] {152, 153, 154, 157, 162, 164, 166, 167, 168, 169, 170, 172, 173, 174, 176, 177, 178, 179, 180}) {
            report.append(",\"").append(dp).append("\":\"00\"");
        }
        RobovacT2320 robovac = TestApp.onlineDevice("x9-1", "T2320", report.append("}").toString());
        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(robovac);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(T2320ControlActivity.class.getName(), started.getComponent().getClassName());
        T2320ControlActivity panel = Robolectric.buildActivity(T2320ControlActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the panel opened itself
        }
        return DataBindingUtil.getBinding(((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0));
    }
}

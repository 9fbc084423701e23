package com.solnetec.novice_guidance.mapping_guidance;

import com.dortevex.renvevik.host.NativeMoppingLogic;
import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.utils.system.ContextUtil;
import com.solnetec.novice_guidance.R;
import com.solnetec.novice_guidance.mapping_guidance.bean.FunctionGuidanceDialogParamBean;
import com.solnetec.novice_guidance.mapping_guidance.view.FunctionGuidanceDialog;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The first-use guide an X9's panel runs: its create-map prompt, confirmed. */
@RunWith(RobolectricTestRunner.class)
// the status logic's native library cannot load on a JVM: its package is instrumented, its loader shadowed
// and the logic itself stands in (host/NativeMoppingLogic)
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = {ShadowInitSo.class, NativeMoppingLogic.class})
public class NoviceGuidanceTaskManagerTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void quickMappingConfirmedBelow30PercentBatterySendsTheRobotNothing() throws Exception {
        Application app = TestApp.start();
        ContextUtil.initContext(app);
        // an X9 at 20 % battery (dp 163), its protobuf reports still empty
        StringBuilder report = new StringBuilder("{\"163\":20");
        for (int dp : new int[] {152, 153, 154, 157, 162, 164, 166, 167, 168, 169, 170, 172, 173, 174, 176, 177, 178, 179, 180}) {
            report.append(",\"").append(dp).append("\":\"00\"");
        }
        RobovacT2320 robovac = TestApp.onlineDevice("x9-1", "T2320", report.append("}").toString());
        FragmentActivity panel = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        NoviceGuidanceTaskManager.Companion.create(panel, robovac).showCreateMapDialog(new FunctionGuidanceDialogParamBean(
                FunctionGuidanceDialog.ActionType.CREATE_MAP.getValue(), R.mipmap.create_map_start_icon,
                R.string.first_mapping_guide_title, R.string.first_mapping_guide_note,
                R.string.btn_quickly_mapping, R.string.common_not_now, "", 1), null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof FunctionGuidanceDialog && prompt.isShowing());
        prompt.findViewById(R.id.btn_start_create_map).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // too low to map: no mode request (dp 152) goes out, neither a stop nor a quick mapping
        assertEquals("00", TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("152"));
    }
}

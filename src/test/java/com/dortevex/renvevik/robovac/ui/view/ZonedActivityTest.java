/*
 * Exercises the zoned-cleaning page for a T2190. The test saves a map and the zone tip for the
 * device, opens the page through the router, and waits until the edit map reports ready. It then
 * adds two zones with the add button, unchecks the times box and presses start. Finally it decodes
 * data point 124 from hex and checks that both zones carry the depth mode, that a dp 5 entry with
 * data 1 is included, and that the page closes after sending.
 */
package com.dortevex.renvevik.robovac.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.RobovacActivityZonedBinding;
import com.dortevex.renvevik.databinding.RobovacActivityZonedBindingImpl;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.android.common.utils.HexUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Zoned cleaning on the path robot's map: the zones drawn go out with the start, as its area data point. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class ZonedActivityTest {
    /**
     * Saved map JSON for the page to load: id 7, 100 by 100 cells at resolution 0.05, origin at
     * 0,0, with an empty map string and an empty area list.
     */
    private static final String MAP = "{\"data\":{\"mapId\":7,\"width\":100,\"height\":100,\"resolution\":0.05,"
            + "\"x_min\":0,\"y_min\":0,\"map\":\"\",\"area\":[]}}";

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theZonesDrawnGoOutWithTheStart() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_zoned, RobovacActivityZonedBindingImpl::new);
        TestApp.onlineDevice("vac-1", "T2190",
                "{\"2\":false,\"103\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"0\"}");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");
        // Both are saved before the page opens, so its setup finds them already stored for vac-1.
        SpHelper.saveRobovacMapData2(app, MAP);
        SpHelper.saveZoneTips2(app, "vac-1");

        Bundle args = new Bundle();
        args.putString("deviceId", "vac-1");
        Utils.startActivity("/robovac/map/zoned", args);
        Intent started = shadowOf(app).getNextStartedActivity();
        ZonedActivity page = Robolectric.buildActivity(ZonedActivity.class, started).setup().get();
        RobovacActivityZonedBinding binding = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        // Readiness comes asynchronously, so the loop sleeps 20 ms of real time and idles the main
        // looper up to 100 times, about two seconds at most; the assertion after it fails the test
        // if readiness never came.
        for (int i = 0; i < 100 && !binding.zoneEditMap.isReady(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(binding.zoneEditMap.isReady());

        // Each add click places one zone, so two clicks give the two zones counted below.
        page.findViewById(R.id.zoned_add).performClick();
        page.findViewById(R.id.zoned_add).performClick();
        assertEquals(2, binding.zoneEditMap.getCleanZoneList().size());
        // unchecked: each zone is cleaned twice
        binding.timesCheckBox.setChecked(false);
        page.findViewById(R.id.zoned_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Data point 124 holds hex-encoded text; decoding it gives the payload the following
        // checks search.
        String sent = new String(HexUtil.hexStringToBytes((String) bean.getDps().get("124")));
        // A split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of occurrences: two depth zones give three pieces and a count of 2. The payload
        // is the failure message, so a mismatch prints what was sent.
        assertEquals(sent, 2, sent.split("\"active\":\"depth\"", -1).length - 1);
        assertTrue(sent, sent.contains("{\"dp\":\"5\",\"data\":1}"));
        // Pressing start also closes the page.
        assertTrue(page.isFinishing());
    }
}

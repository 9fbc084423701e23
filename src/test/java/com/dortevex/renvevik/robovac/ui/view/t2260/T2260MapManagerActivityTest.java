/*
 * Opens the T2260 map manager through the route string, passing the device id in a bundle, and
 * checks that switching saved maps on writes data point 117. The value arrives as hex text. The
 * test turns it into bytes, reads those bytes as a JSON string and expects the MultiMaps field to
 * be ON.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ActivityRobovacT2260MapManagerBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.ui.widget.SwitchView;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The T2260's map manager, opened by the route its panel opens: turning saved maps on goes out as data point 117. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class T2260MapManagerActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void turningSavedMapsOnGoesOutAsTheRobotsDataPoint() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.activity_robovac_t2260_map_manager, ActivityRobovacT2260MapManagerBindingImpl::new);
        // The device is registered without data point 117, so any value read below must come from
        // the switch.
        TestApp.onlineDevice("t2260-2", "T2260", "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"Charging\",\"104\":80,\"106\":\"0\",\"137\":\"0\"}");

        Bundle args = new Bundle();
        args.putString("deviceId", "t2260-2");
        // Under Robolectric the started activity is only recorded, so the page is then built from
        // that recorded intent.
        Utils.startActivity("/robovac/map/t2260/manger", args);
        T2260MapManagerActivity page = Robolectric.buildActivity(T2260MapManagerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SwitchView saveMaps = page.findViewById(R.id.map_manage_sv);
        assertFalse(saveMaps.isOpened());
        saveMaps.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The value is cast to String because it is read back as hex text, which is decoded on the
        // next line.
        String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("t2260-2").getDps().get("117");
        assertEquals("ON", new JSONObject(new String(HexUtil.hexStringToBytes(hex))).getString("MultiMaps"));
    }
}

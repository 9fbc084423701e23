/*
 * Opens the X8 Pro (product code T2276) map manager through Utils.startActivity on its robovac
 * route, with the native library loader replaced by ShadowInitSo. After the looper settles, the
 * multi-map switch must start closed. One click on it must leave data point 117 on the SDK's
 * device bean as hex-encoded JSON whose MultiMaps field is ON.
 */
package com.dortevex.renvevik.robovac.ui.view.x8pro;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.map.operate.R;
import com.dranetor.ui.widget.SwitchView;
import com.dranetor.utils.system.ContextUtil;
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

/** The X8 Pro's map manager, opened by its robovac route: turning multi-map on goes out as the robot's data point 117. */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class X8ProMapManagerActivityTest {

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
    public void turningMultiMapOnGoesOutAsTheRobotsDataPoint() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        // The map module's ContextUtil is given the application before any of its views are
        // created.
        ContextUtil.initContext(app);
        TestApp.onlineDevice("x8p-2", "T2276", "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"Charging\",\"104\":80,\"106\":\"0\",\"137\":\"0\"}");

        Bundle args = new Bundle();
        args.putString("deviceId", "x8p-2");
        // The bundle carries deviceId for the route; the start is only recorded, so the next
        // statement takes its intent from the shadow application.
        Utils.startActivity("/robovac/2276/map_manager", args);
        X8ProMapManagerActivity page = Robolectric.buildActivity(X8ProMapManagerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // R here is the map module's resource class, so this switch id is looked up in that module
        // and not in the app.
        SwitchView multiMap = page.findViewById(R.id.map_manage_sv);
        assertFalse(multiMap.isOpened());
        multiMap.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Data point 117 is read from the cached bean as hex text; its decoded bytes are parsed as
        // JSON.
        String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x8p-2").getDps().get("117");
        assertEquals("ON", new JSONObject(new String(HexUtil.hexStringToBytes(hex))).getString("MultiMaps"));
    }
}

/*
 * Drives MapManagerActivity on a simulated online T2320 device under Robolectric. Each test starts
 * the app with the map_operate route group, opens the page by its route, and idles the main looper
 * so posted work runs. The first test taps the multi-map switch and decodes what landed in the
 * device's dp 176. The second asks to use another map and moves the clock 30 seconds on with no
 * reply. Both tests share static state through TestApp and the Tuya data instance, which is why
 * ARouter's init is forgotten around each test.
 */
package com.dranetor.map.operate;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$map_operate;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.operate.multiple.ui.MapManagerActivity;
import com.dranetor.ui.widget.SwitchView;
import com.dranetor.utils.system.ContextUtil;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;

import proto.cloud.Unisetting.UnisettingRequest;

/**
 * The X9's map manager: turning multi-map on goes out as the robot's unisetting command, and a map
 * switch the robot never confirms is reported as failed after 30 seconds.
 */
@RunWith(RobolectricTestRunner.class)
// the status parser's native logic cannot load on a JVM: its package is instrumented and its library loader shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class MapManagerActivityTest {

    /**
     * Runs both before and after every test, so a route table registered by one test cannot leak
     * into the next test or into other test classes.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void turningMultiMapOnGoesOutAsTheRobotsSetting() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$map_operate());
        ContextUtil.initContext(app);
        // Each listed dp starts at "00"; dp 176 is the one read back after the tap.
        TestApp.onlineDevice("x9-3", "T2320",
                "{\"153\":\"00\",\"169\":\"00\",\"176\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");

        Bundle args = new Bundle();
        args.putString("deviceId", "x9-3");
        // Under Robolectric the route only records the started intent; buildActivity then creates
        // and runs the page from that intent, carrying deviceId "x9-3".
        Utils.startActivity("/map_operate/mopping/map_manager", args);
        MapManagerActivity page = Robolectric.buildActivity(MapManagerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Lets work the page posted during setup run before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        SwitchView multiMap = page.findViewById(R.id.map_manage_sv);
        assertFalse(multiMap.isOpened());
        multiMap.performClick();
        // Idles so any work the click posted is done before dp 176 is read.
        shadowOf(Looper.getMainLooper()).idle();

        String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-3").getDps().get("176");
        // The dp value is a hex string holding a length-delimited protobuf, so it is turned into
        // bytes and read with parseDelimitedFrom rather than parseFrom.
        UnisettingRequest sent = UnisettingRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(hex)));
        assertTrue(sent.getMultiMapSw().getValue());
        // -1: no map to keep, so no options go with it
        assertFalse(sent.hasMultiMapOptions());
    }

    @Test
    public void aSwitchTheRobotNeverConfirmsIsReportedAsFailedAfterThirtySeconds() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$map_operate());
        ContextUtil.initContext(app);
        TestApp.onlineDevice("x9-3", "T2320",
                "{\"153\":\"00\",\"169\":\"00\",\"176\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");

        Bundle args = new Bundle();
        args.putString("deviceId", "x9-3");
        Utils.startActivity("/map_operate/mopping/map_manager", args);
        MapManagerActivity page = Robolectric.buildActivity(MapManagerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A map for the same device with id 7 at index 2, passed straight to clickUseMap; no robot
        // reply is ever simulated.
        MapCommonData other = new MapCommonData("x9-3");
        other.getBaseMapInfo().setMapId(7);
        other.getBaseMapInfo().setMapIndex(2);
        page.clickUseMap(other);
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the toasts shown so far, so the toast checked below can only come from what runs
        // during the 30 seconds.
        ShadowToast.reset();

        // Advances the simulated clock by 30 seconds, running anything posted with a delay up to
        // then; no confirming dp update arrives in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        // The toast's view is a TextView here, so its text is compared with the page's own failure
        // string.
        assertEquals(page.getString(R.string.toast_use_map_fail),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}

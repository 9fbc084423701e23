/*
 * Opens the no-go zone page for an online X9 on a small blank map and checks the map edit written
 * to data point 170 when the header's end icon is clicked. Setup puts the robot online with empty
 * reports, registers the page's binding and gives the robot's current map a 40 by 40 grid of zeros
 * with map id 0. Each test taps the zone and wall buttons, saves, idles the looper and parses the
 * hex data point as a length-delimited MapEditRequest.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ActivityBaseNoGoZoneBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.map.edit.MapCommonDataManager;
import com.dranetor.map.edit.data.MapCommonData;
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

import java.io.ByteArrayInputStream;
import java.time.Duration;

import proto.cloud.MapEdit.MapEditRequest;

/** The no-go page on a robot's map: zones and walls drawn are saved as the map edit, zones beyond the limit are refused. */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class T2320NoGoZoneActivityTest {

    private Application app;

    @Before
    public void robotWithAMap() throws Exception {
        TestApp.forgetARouterInit();
        app = TestApp.start();
        ContextUtil.initContext(app);
        TestApp.onlineDevice("x9-1", "T2320", "{\"153\":\"00\",\"157\":\"00\",\"166\":\"00\",\"169\":\"00\",\"170\":\"00\",\"176\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
        AppBindings.add(R.layout.activity_base_no_go_zone, ActivityBaseNoGoZoneBindingImpl::new);
        // The map data is fetched or made under the robot's id, so the page opened with "x9-1"
        // finds this same map.
        MapCommonData map = MapCommonDataManager.getInstance().getOrCreateCurrentMapData("x9-1");
        map.getBaseMapInfo().setMapId(0);
        map.getBaseMapInfo().setMapWidth(40);
        map.getBaseMapInfo().setMapHeight(40);
        // 1600 cells, one for each point of the 40 by 40 map, every one of them zero.
        map.setGridData(new int[1600]);
    }

    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void aZoneAndAWallDrawnAreSavedAsTheMapEdit() throws Exception {
        T2320NoGoZoneActivity page = open();
        // One tap on the zone button and one on the wall button, then the end icon saves; the
        // asserts expect exactly one forbidden zone and one virtual wall.
        page.findViewById(R.id.no_go_zone_zoom).performClick();
        page.findViewById(R.id.no_go_zone_wall).performClick();
        page.findViewById(R.id.common_header_end_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MapEditRequest sent = MapEditRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(
                (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("170"))));
        assertEquals(1, sent.getRestrictedZone().getForbiddenZonesCount());
        assertEquals(1, sent.getRestrictedZone().getVirtualWallsCount());
    }

    @Test
    public void anEleventhZoneIsRefused() throws Exception {
        T2320NoGoZoneActivity page = open();
        // Eleven zone taps: the assert expects the saved edit to hold 10, so the eleventh is
        // dropped rather than sent.
        for (int i = 0; i < 11; i++) {
            page.findViewById(R.id.no_go_zone_zoom).performClick();
        }
        page.findViewById(R.id.common_header_end_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MapEditRequest sent = MapEditRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(
                (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("170"))));
        assertEquals(10, sent.getRestrictedZone().getForbiddenZonesCount());
    }

    private T2320NoGoZoneActivity open() {
        T2320NoGoZoneActivity page = Robolectric.buildActivity(T2320NoGoZoneActivity.class,
                new Intent(app, T2320NoGoZoneActivity.class).putExtra("deviceId", "x9-1")).setup().get();
        // idleFor moves the looper clock on by one second, which runs work the page posts with a
        // delay as well as work that is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }
}

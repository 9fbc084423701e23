/*
 * Robolectric tests of the restricted-area map editor for a T2190 robot. Each test starts the app
 * with the robovac route group, registers the edit-map binding, puts the device online with its
 * starting data points and stores a map in shared preferences. It then starts the page by its
 * route and builds the activity from the intent the router started. openPage waits until the map
 * view is ready, and save presses the header's end icon through its bound HeaderInfo. What went
 * out is read back from data point 124 of the device bean as hex-encoded text, and a finishing
 * page marks a saved edit.
 */
package com.dortevex.renvevik.robovac.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderWhitTipsLayoutBinding;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.RobovacActivityEditMapBinding;
import com.dortevex.renvevik.databinding.RobovacActivityEditMapBindingImpl;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.robovac.ui.widget.path.ZoneModel;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** No-go zones drawn on the path robot's map go out as its area data point. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class EditMapActivityTest {
    // a 100 x 100 cell map at 5 cm a cell, its charging base found near the bottom left corner
    private static final String MAP = "{\"data\":{\"mapId\":7,\"width\":100,\"height\":100,\"resolution\":0.05,"
            + "\"x_min\":0,\"y_min\":0,\"map\":\"\",\"chargeHandleState\":\"find\",\"chargeHandlePos\":[300,300],\"area\":[]}}";

    /**
     * Set by openPage, or directly by a test that needs a different stored map, so each test
     * starts with fresh values.
     */
    private Application app;
    private RobovacT2190 robovac;
    private EditMapActivity page;
    private RobovacActivityEditMapBinding binding;

    /**
     * Runs both before and after every test, so no test begins or ends without
     * TestApp.forgetARouterInit having run.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    private void openPage() throws Exception {
        app = TestApp.start(new ARouter$$Group$$robovac());
        // The binding constructor is registered before the activity inflates its layout, since the
        // page is built only after this.
        AppBindings.add(R.layout.robovac_activity_edit_map, RobovacActivityEditMapBindingImpl::new);
        robovac = TestApp.onlineDevice("vac-1", "T2190",
                "{\"2\":false,\"103\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"0\"}");
        // The map is stored before the page opens, so the map view has it to draw when the page
        // starts.
        SpHelper.saveRobovacMapData2(app, MAP);
        SpHelper.saveEditMapTips2(app, "vac-1");

        Bundle args = new Bundle();
        args.putString("deviceId", "vac-1");
        // The router starts the route; the intent it started is taken from the shadow application
        // and built into the activity by hand, so the page gets the extras the route put in.
        Utils.startActivity("/robovac/map/restricted_area", args);
        Intent started = shadowOf(app).getNextStartedActivity();
        page = Robolectric.buildActivity(EditMapActivity.class, started).setup().get();
        // The first child of the content view is the root of the inflated layout, and its binding
        // is looked up from it.
        binding = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        // the map is drawn off the main thread
        for (int i = 0; i < 100 && !binding.mapView.isReady(); i++) {
            // Each round waits 20 ms for the drawing thread, then runs the work it posted to the
            // main looper; 100 rounds allow about two seconds before the assert below fails.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(binding.mapView.isReady());
    }

    private void save() throws Exception {
        // The HeaderInfo sits in the header binding's private field mHeaderInfo, so reflection
        // reaches it and onEndIconClick2 is called as the end icon's click would call it.
        Field field = CommonHeaderWhitTipsLayoutBinding.class.getDeclaredField("mHeaderInfo");
        field.setAccessible(true);
        ((HeaderInfo) field.get(binding.headerBinding)).onEndIconClick2();
        // Lets the posted save work run before the test checks what went out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNeverCleanZoneGoesOutAsTheRobotsAreas() throws Exception {
        openPage();
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");

        // One press adds one zone to the never-clean list, which the assert confirms before
        // saving.
        page.findViewById(R.id.edit_map_never_clean).performClick();
        assertEquals(1, binding.mapView.getForbidCleanList().size());
        save();

        // Data point 124 holds a hex string; decoding it gives the JSON text, which must name data
        // point 116, the forbid action and the forbid type for all cleaning.
        String sent = new String(HexUtil.hexStringToBytes((String) bean.getDps().get("124")));
        assertTrue(sent, sent.contains("\"dp\":\"116\""));
        assertTrue(sent, sent.contains("\"active\":\"forbid\""));
        assertTrue(sent, sent.contains("\"forbidType\":\"all\""));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aZoneIsSavedWhenTheStoredMapHasNoAreaList() throws Exception {
        openPage();
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");
        // the same map kept without its area list, as a map with no zones may come
        SpHelper.saveRobovacMapData2(app, MAP.replace(",\"area\":[]", ""));

        page.findViewById(R.id.edit_map_never_clean).performClick();
        save();

        assertTrue(bean.getDps().containsKey("124"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aZoneOverTheChargingBaseIsNotSaved() throws Exception {
        openPage();
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");

        page.findViewById(R.id.edit_map_never_mop).performClick();
        ZoneModel zone = binding.mapView.getForbidMopList().get(0);
        // moved onto the charging base: 30 cm (6 cells) from the map's left and bottom edges
        float baseX = 6 * binding.mapView.getSWidth() / 100f;
        float baseY = 94 * binding.mapView.getSHeight() / 100f;
        // offsetTo places the top left corner, so half the zone's width and height are taken off
        // to put its centre on the base.
        zone.getRect().offsetTo(baseX - zone.getRect().width() / 2, baseY - zone.getRect().height() / 2);
        save();

        // A rejected zone sends nothing and keeps the page open.
        assertFalse(bean.getDps().containsKey("124"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void noMoreThanFifteenZonesMayBeDrawn() throws Exception {
        openPage();

        for (int i = 0; i < 16; i++) {
            // Even presses add a never-mop zone and odd ones a never-clean zone, so 16 presses
            // would make 8 of each; the combined count stops at 15.
            page.findViewById(i % 2 == 0 ? R.id.edit_map_never_mop : R.id.edit_map_never_clean).performClick();
        }

        assertEquals(15, binding.mapView.getForbidMopList().size() + binding.mapView.getForbidCleanList().size());
    }

    @Test
    public void aStoredMapWithoutItsDataOpensAndSaveSaysThereIsNoMap() throws Exception {
        app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_edit_map, RobovacActivityEditMapBindingImpl::new);
        TestApp.onlineDevice("vac-1", "T2190",
                "{\"2\":false,\"103\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"0\"}");
        // The stored map has null data, so the page is built without waiting for the map view to
        // become ready.
        SpHelper.saveRobovacMapData2(app, "{\"data\":null}");
        SpHelper.saveEditMapTips2(app, "vac-1");

        Bundle args = new Bundle();
        args.putString("deviceId", "vac-1");
        Utils.startActivity("/robovac/map/restricted_area", args);
        page = Robolectric.buildActivity(EditMapActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        binding = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        save();

        // The toast's view is read as a TextView to compare its text with the no-data tip.
        assertEquals(page.getString(R.string.robo_main_never_no_data_tips), 
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(page.isFinishing());
    }
}

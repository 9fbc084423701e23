/*
 * Robolectric tests that entryToDetailDeviceMainControl opens a device's control screen through
 * ARouter, using the route its product code leads to and passing the device id as the "deviceId"
 * extra. The plug test sets ARouter up by hand: it calls Utils.init, gives the package a version
 * name, calls init, adds route groups directly and then reruns the private afterInit. The
 * wet-dry-vac test leaves all of that to TestApp.start with its own route group. forgetARouterInit
 * runs both before and after each test to clear ARouter's static init flag.
 */
package com.dortevex.renvevik.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$wet_dry_vac_cleaner;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;
import com.dortevex.renvevik.testing.TestApp;
import com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** A device's control panel is opened by the route its product code names, with its id. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommonDeviceSwitchClassTest {

    /** ARouter keeps its init for the process: let each test's init take its own application. */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        // hasInit is a private static field, so it is reached by reflection and written with a
        // null instance.
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
    }

    @Test
    public void aPlugOpensThePlugPanelWithItsId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The shadow package info gets a version name before ARouter.init reads the package info.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        // no dex to scan for route tables: hand ARouter its own group and the plug route, whose
        // screen is not built, as a plain activity
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/plug/control_panel",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/plug/control_panel", "plug", null, -1, Integer.MIN_VALUE)));
        // ARouter.init already ran afterInit, before these groups existed, so the private method
        // is invoked again through reflection now that they are added.
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        // The parsed detail carries id p-1 and product code T1202, and the test expects that code
        // to lead to /plug/control_panel.
        DeviceDetail detail = new Gson().fromJson("{\"id\":\"p-1\",\"product\":{\"product_code\":\"T1202\"}}", DeviceDetail.class);

        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(new Device(detail));

        Intent started = shadowOf(app).getNextStartedActivity();
        // The plain Activity class shows that the route added above was the one navigated to.
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        // The id travels as the "deviceId" extra.
        assertEquals("p-1", started.getStringExtra("deviceId"));
    }

    @Test
    public void aWetDryVacOpensItsOwnPanelWithItsId() throws Exception {
        // TestApp.start installs the wet-dry-vac route group, so here the route resolves to the
        // real controller screen.
        Application app = TestApp.start(new ARouter$$Group$$wet_dry_vac_cleaner());
        // This builds an online device from an id, a product code and a status JSON.
        WetDryVacCleaner vac = TestApp.onlineDevice("wdv-1", "T2770", "{\"103\":\"Sleeping\"}");

        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(vac);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WetDryVacControllerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("wdv-1", started.getStringExtra("deviceId"));
    }
}

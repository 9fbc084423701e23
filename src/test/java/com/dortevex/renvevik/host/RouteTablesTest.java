package com.dortevex.renvevik.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.DeviceProviderIml;
import com.galnolor.eufy.ota.view.DeviceOTAActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The start hands ARouter the generated tables it finds on the class path, as its plugin would. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RouteTablesTest {

    /** ARouter keeps its init for the process: let each test's init take its own application. */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
    }

    @Test
    public void routesOfTheTablesOnTheClassPathOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);

        assertTrue(RouteTables.register().contains("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi"));

        // the device provider's path, which no table listed before
        Object provider = ARouter.getInstance().build("/device/DeviceProvider/path").navigation();
        assertTrue(provider instanceof DeviceProviderIml);

        // an activity route goes through the interceptor service the root table brings
        ARouter.getInstance().build("/ota/device_ota_path").withString("deviceId", "d-1").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceOTAActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("d-1", started.getStringExtra("deviceId"));
    }
}

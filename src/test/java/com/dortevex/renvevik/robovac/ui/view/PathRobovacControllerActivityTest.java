package com.dortevex.renvevik.robovac.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.SkinEngine;
import com.dortevex.renvevik.databinding.RobovacActivityPathControllerBindingImpl;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.dortevex.renvevik.testing.AppBindings;
import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The path robot's control panel: start and pause go out as the robot's data points, its reports come back on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PathRobovacControllerActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
    }

    @Test
    public void startAndPauseGoOutAndTheReportedStateIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        SkinEngine.getInstance().init(app, R.style.ThemeLightMode, new int[] {R.attr.t1, R.attr.t3}, new Class[0]);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        // the robovac group table names screens not built yet: the panel's own route, as that table has it
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/robovac/control_panel/path/2190",
                RouteMeta.build(RouteType.ACTIVITY, PathRobovacControllerActivity.class, "/robovac/control_panel/path/2190", "robovac", null, -1, Integer.MIN_VALUE)));
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        AppBindings.add(R.layout.robovac_activity_path_controller, RobovacActivityPathControllerBindingImpl::new);

        // the signed-in user's device list holds the robot, standing by on its dock
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        DeviceDatabaseManager.getInstance().updateDeviceAndGroups(Collections.singletonList(new Gson().fromJson(
                "{\"id\":\"vac-1\",\"index\":1,\"product\":{\"product_code\":\"T2190\"}}", DeviceDetail.class)), new ArrayList<>());
        DevicesAndGroupsHelper.lastRequestTime = SystemClock.uptimeMillis();
        DeviceManager.getInstance().init3("u-1");
        shadowOf(Looper.getMainLooper()).idle();
        RobovacT2190 robovac = (RobovacT2190) DeviceManager.getInstance().getDeviceById("vac-1");
        TuyaHomeSdk.newDeviceInstance("vac-1").publishDps("{\"2\":false,\"103\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"0\",\"137\":\"0\"}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");
        bean.setIsOnline(true);
        robovac.getController().initDevice(1L, bean);

        Bundle args = new Bundle();
        args.putString("deviceId", "vac-1");
        Utils.startActivity("/robovac/control_panel/path/2190", args);
        Intent started = shadowOf(app).getNextStartedActivity();
        PathRobovacControllerActivity panel = Robolectric.buildActivity(PathRobovacControllerActivity.class, started).setup().get();
        TextView state = panel.findViewById(R.id.alert_text);
        TextView startLabel = panel.findViewById(R.id.robovac_path_start_tv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.common_standby), state.getText().toString());

        panel.findViewById(R.id.robovac_path_start).performClick();
        assertEquals("auto", bean.getDps().get("5"));

        // the robot answers that it is cleaning
        robovac.getController().getDevice().publishDps("{\"2\":true,\"5\":\"auto\",\"15\":\"Running\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.common_cleaning), state.getText().toString());
        assertEquals(app.getString(R.string.common_pause), startLabel.getText().toString());

        panel.findViewById(R.id.robovac_path_start).performClick();
        assertEquals("Pause", bean.getDps().get("122"));
    }
}

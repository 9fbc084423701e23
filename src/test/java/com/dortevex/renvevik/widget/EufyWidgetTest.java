/*
 * Places the home-screen widget for a signed-in user who has two robots in the local device
 * database, only one of them saved as the widget's choice. It then checks the widget's layout, its
 * device list and the clean button on the list's row. The provider and the row service are loaded
 * by name, and the test is skipped when either class is absent. The row list is wired by hand:
 * Robolectric binds a service only for an intent it has been given, so the service's binder is
 * registered before the widget is created.
 */
package com.dortevex.renvevik.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.lib_tuya.controller.TuyaBaseController;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.dortevex.renvevik.host.HomeScreen;
import com.dortevex.renvevik.main.menu.widget.bean.WidgetDeviceRealm;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget: placed by a signed-in user, it lists the robot the user chose for it, and its row starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = HomeScreen.class)
public class EufyWidgetTest {

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
    }

    /**
     * Builds a DeviceDetail through Gson from JSON text carrying the given id, alias_name, index
     * and product_code, always marked online.
     */
    private static DeviceDetail detail(String id, String name, String productCode, int index) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"alias_name\":\"" + name + "\",\"index\":" + index
                + ",\"product\":{\"product_code\":\"" + productCode + "\"},\"device_status\":{\"is_online\":true}}", DeviceDetail.class);
    }

    /**
     * The provider and its list services join the build with the home screen and the Application
     * (they read MainDeviceListActivity and RenveVikApplication): until then this test is skipped.
     */
    private static Class<?> built(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(e);
            // Never reached, since assumeNoException throws whenever it is given an exception, and
            // that throw ends the test as skipped.
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aPlacedWidgetListsTheRobotChosenForItAndItsRowStartsIt() throws Exception {
        Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) built("com.dortevex.renvevik.widget.EufyWidgetProvider");
        Class<? extends RemoteViewsService> robovacRows = (Class<? extends RemoteViewsService>) built("com.dortevex.renvevik.widget.adapter.RobovacWidgetService");
        Application app = TestApp.start();
        SpHelper.setToken2(app, "token-1");
        // Two robots of the same product are stored, with index 1 and 2, so the single row
        // asserted below shows that the widget's saved choice filters the list.
        DeviceDatabaseManager.getInstance().updateDeviceAndGroups(Arrays.asList(
                detail("vac-1", "RoboVac", "T2128", 1), detail("vac-2", "Upstairs", "T2128", 2)), new ArrayList<>());
        DevicesAndGroupsHelper.lastRequestTime = SystemClock.uptimeMillis();
        DeviceManager.getInstance().init3("u-1");
        // Idling lets the manager finish any work init3 posted before vac-1 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // the first robot online, idle on its base
        Device chosen = DeviceManager.getInstance().getDeviceById("vac-1");
        TuyaHomeSdk.newDeviceInstance("vac-1").publishDps("{\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\"}", null);
        // The bean is marked online before initDevice hands that same bean to the controller.
        TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1").setIsOnline(true);
        ((TuyaBaseController) chosen.getController()).initDevice(1L, TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1"));
        // the widget settings page saved the first robot only
        WidgetDeviceRealm.saveDevices(Collections.singletonList(chosen));

        Intent rows = new Intent(app, robovacRows);
        // setupService creates the row service, and the binder from its onBind is what a later
        // bindService for this intent gets back.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(rows, new ComponentName(app, robovacRows), Robolectric.setupService(robovacRows).onBind(rows));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget inflates the given layout and runs the provider's update for the new widget
        // id, and idling lets posted work finish.
        int widgetId = widgets.createWidget(provider, R.layout.widget_eufy);
        shadowOf(Looper.getMainLooper()).idle();

        View widget = widgets.getViewFor(widgetId);
        // With a token saved and a robot chosen, the controller block shows while the add prompt
        // and the device grid stay hidden.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.ll_controller).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.rl_add_widget).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.gv_device).getVisibility());

        // the widget's robot list, as the home screen binds its service: the chosen robot's row
        ListView list = widget.findViewById(R.id.lv_device);
        // There is one child even though the database holds two robots, because only vac-1 was
        // saved as the widget's choice.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("RoboVac", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // its clean button starts the robot
        row.findViewById(R.id.iv_clean).performClick();
        // The click's effect is read after idling, as dp 5 set to auto in vac-1's SDK bean.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("auto", TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1").getDps().get("5"));
    }
}

/*
 * This Robolectric test covers AddRobovacWidgetActivity. A route for the page is registered by
 * hand in TestApp, two robots are written to the device database and loaded into DeviceManager,
 * and one of them is saved as already on the widget through WidgetDeviceRealm. The page is reached
 * through ARouter navigation. The test checks its two lists, adds the remaining robot with its add
 * button and saves through the header's end text. tearDown clears the widget rows and ARouter
 * state so that later tests start empty.
 */
package com.dortevex.renvevik.main.menu.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.dortevex.renvevik.main.menu.widget.bean.WidgetDeviceRealm;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The menu's add-robot widget page: the robot added on it is saved for the widget beside the one chosen before. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddRobovacWidgetActivityTest {

    @After
    public void tearDown() throws Exception {
        // the widget rows stay in the store the sandbox keeps
        WidgetDeviceRealm.clearRobovacWidgets();
        // Resetting ARouter lets the next test initialise it with its own application and route
        // table.
        TestApp.forgetARouterInit();
    }

    /**
     * The device JSON is parsed by Gson, so only the fields named here are set. Both robots share
     * one product code and are reported online.
     */
    private static DeviceDetail detail(String id, String name, int index) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"alias_name\":\"" + name + "\",\"index\":" + index
                + ",\"product\":{\"product_code\":\"T2128\"},\"device_status\":{\"is_online\":true}}", DeviceDetail.class);
    }

    @Test
    public void aRobotAddedOnThePageIsSavedForTheWidget() throws Exception {
        // the page's route as the menu group lists it (the group table waits on the caring pages)
        Application app = TestApp.start(atlas -> atlas.put("/menu/add_robovac_widget", RouteMeta.build(RouteType.ACTIVITY,
                AddRobovacWidgetActivity.class, "/menu/add_robovac_widget", "menu", null, -1, Integer.MIN_VALUE)));
        // Layout bindings are installed after TestApp.start, before any page is built.
        AppLayoutBindings.install();
        // Two robots are added with indexes 1 and 2, and the group list is empty.
        DeviceDatabaseManager.getInstance().updateDeviceAndGroups(Arrays.asList(detail("vac-1", "RoboVac", 1),
                detail("vac-2", "Upstairs", 2)), new ArrayList<>());
        // This records a device request as made just now, on the uptime clock that Robolectric
        // controls.
        DevicesAndGroupsHelper.lastRequestTime = SystemClock.uptimeMillis();
        // DeviceManager is loaded for user u-1, and idling the main looper lets its posted work
        // finish before getDeviceById is called.
        DeviceManager.getInstance().init3("u-1");
        shadowOf(Looper.getMainLooper()).idle();
        // vac-1 is already on the widget, which leaves vac-2 as the only robot that can be added.
        WidgetDeviceRealm.saveDevices(Collections.singletonList(DeviceManager.getInstance().getDeviceById("vac-1")));

        // Under Robolectric, navigation only records the started Intent. The page is then built
        // from that Intent so that whatever the route put into it is kept.
        ARouter.getInstance().build("/menu/add_robovac_widget").navigation(app);
        Intent started = ScreenTestSupport.awaitStartedActivity(app);
        Activity page = Robolectric.buildActivity(AddRobovacWidgetActivity.class, started).setup().visible().get();

        // the chosen robot and the one that can be added, each in its list; the empty page hidden
        RecyclerView chosen = page.findViewById(R.id.robovac_recycler_view);
        // By the assertions, selected_robovac_recycler_view is the list of robots that can be
        // added and robovac_recycler_view is the list already chosen.
        RecyclerView addable = page.findViewById(R.id.selected_robovac_recycler_view);
        assertEquals(1, chosen.getAdapter().getItemCount());
        assertEquals(1, addable.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, chosen.getVisibility());
        assertEquals(View.VISIBLE, addable.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.empty_devices_page_binding).getVisibility());

        // The only addable row is tapped, and 100 ms of looper time lets the lists update.
        addable.getChildAt(0).findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, chosen.getAdapter().getItemCount());
        // Once no robot is left to add, that list is hidden.
        assertEquals(View.GONE, addable.getVisibility());

        // the header takes a tap half a second after the last one at the earliest
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.findViewById(R.id.common_header_end_tv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<Device> saved = WidgetDeviceRealm.getRobovacDevices();
        // The saved list keeps the robot chosen earlier first and the newly added one second.
        assertEquals(Arrays.asList("vac-1", "vac-2"), Arrays.asList(saved.get(0).getId(), saved.get(1).getId()));
    }
}

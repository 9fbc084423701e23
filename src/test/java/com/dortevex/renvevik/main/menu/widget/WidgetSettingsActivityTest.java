/*
 * This test opens WidgetSettingsActivity with routes for the two add pages registered in TestApp.
 * It taps the parent of the robot icon and then the parent of the bulb icon. After each tap it
 * reads the class of the activity started, which must be the matching add page.
 */
package com.dortevex.renvevik.main.menu.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.testing.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The menu's widget settings page: its robot and bulb rows open their add pages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WidgetSettingsActivityTest {

    @After
    public void tearDown() throws Exception {
        // Resetting ARouter state again after the test keeps later tests independent of the routes
        // registered here.
        TestApp.forgetARouterInit();
    }

    @Test
    public void eachRowOpensItsAddPage() throws Exception {
        // a test before may leave ARouter initialised with its own application
        TestApp.forgetARouterInit();
        // TestApp.start takes a callback that fills the route map, and both add pages are listed
        // in the "menu" group.
        Application app = TestApp.start(atlas -> {
            atlas.put("/menu/add_robovac_widget", RouteMeta.build(RouteType.ACTIVITY, AddRobovacWidgetActivity.class,
                    "/menu/add_robovac_widget", "menu", null, -1, Integer.MIN_VALUE));
            atlas.put("/menu/add_bulb_widget", RouteMeta.build(RouteType.ACTIVITY, AddBulbWidgetActivity.class,
                    "/menu/add_bulb_widget", "menu", null, -1, Integer.MIN_VALUE));
        });
        AppLayoutBindings.install();
        // visible() attaches the page to a window before its rows are clicked.
        Activity page = Robolectric.buildActivity(WidgetSettingsActivity.class).setup().visible().get();

        ((View) page.findViewById(R.id.iv_robovac).getParent()).performClick();
        // Each awaited Intent is checked right after its own click, so the two results cannot be
        // confused.
        assertEquals(AddRobovacWidgetActivity.class.getName(), ScreenTestSupport.awaitStartedActivity(app).getComponent().getClassName());
        ((View) page.findViewById(R.id.iv_bulb).getParent()).performClick();
        assertEquals(AddBulbWidgetActivity.class.getName(), ScreenTestSupport.awaitStartedActivity(app).getComponent().getClassName());
    }
}

/*
 * Opens the X7 cleaning-records page by its ARouter route for a robot that TestApp puts online and
 * docked, then runs the main looper so the page's loading settles. The test checks that the route
 * resolves to CleaningRecordsActivity, that no toast has appeared and that the records list holds
 * zero items.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ActivityCleaningrecordsBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An X7's cleaning records, opened by their route: the robot's history comes from the map cloud. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CleaningRecordsActivityTest {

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
    public void anEmptyHistoryShowsNoFailureAndAnEmptyList() throws Exception {
        // The robovac route group is handed to TestApp.start; it has to hold
        // /robovac/cleaning_records for the navigation below to resolve.
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.activity_cleaningrecords, ActivityCleaningrecordsBindingImpl::new);
        // The reported data points put the robot docked and charging; the same id, x7-1, goes out
        // below as the route's deviceId extra.
        TestApp.onlineDevice("x7-1", "T2182", "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"Charging\",\"104\":80,\"106\":\"0\",\"137\":\"0\"}");

        ARouter.getInstance().build("/robovac/cleaning_records").withString("deviceId", "x7-1").navigation(app);
        // Under Robolectric, navigation(app) only records the start on the shadow application, so
        // the intent is taken from there and the activity is built by hand.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CleaningRecordsActivity.class.getName(), started.getComponent().getClassName());
        CleaningRecordsActivity page = Robolectric.buildActivity(CleaningRecordsActivity.class, started).setup().get();
        // Idling drains posted main-thread work, so any history load and its adapter update finish
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // the map cloud holds no record of this robot: no failure, nothing listed
        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}

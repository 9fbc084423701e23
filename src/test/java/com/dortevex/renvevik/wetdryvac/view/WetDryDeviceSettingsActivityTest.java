/*
 * Opens WetDryDeviceSettingsActivity through its ARouter route for a device that TestApp makes
 * online. Each test clicks a row found by its title, then checks which activity was started and
 * with which device id. The T2770 test uses the first row of the main list. The two X9 tests share
 * x9Row, which builds a T2320 with a fixed report, opens the page and returns the row with a given
 * title from a given list. The accessories test first drags the scroll view up twice, since that
 * row starts off screen.
 */
package com.dortevex.renvevik.wetdryvac.view;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.alibaba.android.arouter.routes.ARouter$$Group$$schedule;
import com.alibaba.android.arouter.routes.ARouter$$Group$$setting;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.DeviceWetdrySettingsActivityBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.main.menu.accessory.NewAccessoriesListActivity;
import com.dortevex.renvevik.testing.TestApp;
import com.dortevex.schedule.view.ScheduleListActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wet-dry vac's settings page, as its panel opens it: the history row opens the cleaning records. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WetDryDeviceSettingsActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theHistoryRowOpensTheCleaningRecords() throws Exception {
        // Each test hands ARouter the route groups for its path, and the settings route resolves
        // from main.
        Application app = TestApp.start(new ARouter$$Group$$main(), new ARouter$$Group$$robovac());
        // The settings layout's binding is registered before the activity inflates it.
        AppBindings.add(R.layout.device_wetdry_settings_activity, DeviceWetdrySettingsActivityBindingImpl::new);
        TestApp.onlineDevice("wdv-1", "T2770", "{\"103\":\"Running\",\"105\":\"steam\",\"108\":\"50000000\"}");

        // Navigation only records the intent, and the activity is then built from it by hand.
        ARouter.getInstance().build("/main/device_wetdry_settings").withString("deviceId", "wdv-1").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        WetDryDeviceSettingsActivity page = Robolectric.buildActivity(WetDryDeviceSettingsActivity.class, started).setup().get();
        // Idling lets posted main-thread work run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = page.findViewById(R.id.reclcyer_device_setting);
        // The history row must be the first child, and its title is checked before the click so
        // that a reordered list fails here.
        View history = rows.getChildAt(0);
        assertEquals(app.getString(R.string.robo_main_clean_history_label),
                ((TextView) history.findViewById(R.id.text_item_name)).getText().toString());
        history.performClick();
        // Idling before the started intent is read lets work posted by the click run.
        shadowOf(Looper.getMainLooper()).idle();

        Intent records = shadowOf(app).getNextStartedActivity();
        assertEquals(WetDryVacCleaningRecordsActivity.class.getName(), records.getComponent().getClassName());
        // The records page must get the same deviceId extra that the settings page was opened
        // with.
        assertEquals("wdv-1", records.getStringExtra("deviceId"));
    }


    /** An X9's settings (the panel's station dialogs open them): its schedules row opens its schedules. */
    @Test
    @Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
    public void anX9sSchedulesRowOpensItsSchedules() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$main(), new ARouter$$Group$$schedule());
        // Builds the X9 page and returns the row titled with common_schedules from the first list.
        View schedules = x9Row(app, R.id.reclcyer_device_setting, R.string.common_schedules);
        schedules.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ScheduleListActivity.class.getName(), opened.getComponent().getClassName());
        // The schedule list gets the X9's id as a single deviceId string.
        assertEquals("x9-1", opened.getStringExtra("deviceId"));
    }

    /** Its accessories row, below the screen in the page's second list, shows under a finger's drag up the page and opens the accessories of this robot. */
    @Test
    @Config(sdk = 35, qualifiers = "w360dp-h640dp", instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
    public void anX9sAccessoriesRowShowsUnderADragAndOpensItsAccessories() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$main(), new ARouter$$Group$$setting());
        // The row sits in the second list; with the 360x640 dp screen set by qualifiers it starts
        // below the visible area, so getGlobalVisibleRect returns false.
        View accessories = x9Row(app, R.id.reclcyer_device_setting_two, R.string.accessory_title_accessoryservice);
        assertFalse(accessories.getGlobalVisibleRect(new Rect()));
        // The drag goes to the page's scroll view, found from the row's root view.
        View page = accessories.getRootView().findViewById(R.id.edit_scrollview);
        for (int drag = 0; drag < 2; drag++) { // a finger drags up the page, twice
            // Each drag presses down at 95% of the height, moves four times by 22.5% 20 ms apart
            // (72.5%, 50%, 27.5%, 5%) and lifts at 5% after 100 ms, so the finger travels 90% of
            // the page upward.
            long now = SystemClock.uptimeMillis();
            float x = page.getWidth() / 2f;
            page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, page.getHeight() * 0.95f, 0));
            for (int i = 1; i <= 4; i++) {
                page.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, page.getHeight() * (0.95f - 0.225f * i), 0));
            }
            page.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, page.getHeight() * 0.05f, 0));
            // A second of looper time lets the scrolling from the gesture finish before the next
            // drag or the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // After the two drags the row must be on screen, which shows that the page scrolled.
        assertTrue(accessories.getGlobalVisibleRect(new Rect()));
        accessories.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NewAccessoriesListActivity.class.getName(), opened.getComponent().getClassName());
        // The accessories page gets a deviceIds array whose first entry is this robot's id.
        assertEquals("x9-1", opened.getStringArrayExtra("deviceIds")[0]);
    }

    /** An idle X9's settings page, opened by its route; the row with that title in that list. */
    private View x9Row(Application app, int list, int title) {
        // Both X9 tests call this, and each call re-registers the same constructor for the same
        // layout id.
        AppBindings.add(R.layout.device_wetdry_settings_activity, DeviceWetdrySettingsActivityBindingImpl::new);
        // its protobuf reports all still empty
        StringBuilder report = new StringBuilder("{\"163\":80");
        // Data point 163 gets 80 and each listed one gets "00", so the report reads
        // {"163":80,"152":"00",…,"180":"00"}.
        for (int dp : new int[] {152, 153, 154, 157, 162, 164, 166, 167, 168, 169, 170, 172, 173, 174, 176, 177, 178, 179, 180}) {
            report.append(",\"").append(dp).append("\":\"00\"");
        }
        // The X9 is product T2320 with id x9-1, the id the tests expect in the started intents.
        TestApp.onlineDevice("x9-1", "T2320", report.append("}").toString());
        ARouter.getInstance().build("/main/device_wetdry_settings").withString("deviceId", "x9-1").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        WetDryDeviceSettingsActivity page = Robolectric.buildActivity(WetDryDeviceSettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the list's current children are searched, so a row that is not laid out is reported
        // as missing.
        RecyclerView rows = page.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.text_item_name);
            if (app.getString(title).equals(name.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        // When no row matches, the test fails with the title that was looked for.
        throw new AssertionError("no row " + app.getString(title));
    }
}

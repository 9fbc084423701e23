/*
 * Exercises the T2260 schedule pages. The first test opens the list by its route, taps add and
 * saves the edit page with its defaults. It then reads the cloud's timers back through
 * TuyaNetworkHelper: the first timer of the first group must hold on data point 124 a Base64 JSON
 * command, scheduleAutoClean with cleanTimes 1, and have status 1. Back on the list after a pause
 * and resume, one row is shown and the add button is hidden. The second test opens the edit page
 * with a room schedule for a robot whose map the phone does not hold, and expects OK on the mode
 * sheet to set the clean mode text to auto cleaning.
 */
package com.dortevex.renvevik.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.Robovac2260ActivityEditScheduleBinding;
import com.dortevex.renvevik.databinding.Robovac2260ActivityEditScheduleBindingImpl;
import com.dortevex.renvevik.databinding.RobovacT2260ScheduleActivityBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.sdk.api.IRequestCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A schedule added on the T2260's schedule page goes to the cloud as the robot's timer, its clean command on dp 124. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class T2260ScheduleActivityTest {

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
    public void aScheduleAddedGoesOutAsTheRobotsTimerAndIsListed() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        // Bindings for both the list layout and the edit layout are given, since the first test
        // passes through both pages.
        AppBindings.add(R.layout.robovac_t2260_schedule_activity, RobovacT2260ScheduleActivityBindingImpl::new);
        AppBindings.add(R.layout.robovac_2260_activity_edit_schedule, Robovac2260ActivityEditScheduleBindingImpl::new);
        TestApp.onlineDevice("t2260-s", "T2260", "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"Charging\",\"104\":80,\"106\":\"0\",\"137\":\"0\"}");

        Bundle args = new Bundle();
        args.putString("deviceId", "t2260-s");
        Utils.startActivity("/robovac/t2260/schedule", args);
        ActivityController<T2260ScheduleActivity> listPage = Robolectric.buildActivity(T2260ScheduleActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        T2260ScheduleActivity list = listPage.get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no schedule yet, the add button must be visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.schedule_add_btn).getVisibility());

        list.findViewById(R.id.schedule_add_btn).performClick();
        // The add click records the edit page's start; building the page from that intent gives it
        // the extras the list passes.
        Intent add = shadowOf(app).getNextStartedActivity();
        EditRobovac2260ScheduleActivity<?, ?> edit = Robolectric.buildActivity(EditRobovac2260ScheduleActivity.class, add).setup().get();
        // idleFor moves the main looper one second ahead, so delayed work on the edit page runs
        // before the save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The header's end text saves; the page must be finishing afterwards.
        edit.findViewById(R.id.common_header_end_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());

        // the cloud holds the timer: auto clean (dp 124, Base64 of the robot's command) at the picked time
        JSONArray timers = new JSONArray(allTimers("t2260-s"));
        JSONObject timer = timers.getJSONObject(0).getJSONArray("groups").getJSONObject(0).getJSONArray("timers").getJSONObject(0);
        // The data point 124 value is Base64 with NO_WRAP, decoded as UTF-8 text into a JSON
        // command.
        JSONObject cmd = new JSONObject(new String(Base64.decode(timer.getJSONObject("dps").getString("124"), Base64.NO_WRAP), "UTF-8"));
        assertEquals("scheduleAutoClean", cmd.getString("method"));
        assertEquals(1, cmd.getJSONObject("data").getInt("cleanTimes"));
        assertEquals(1, timer.getInt("status"));

        // back on the list, the schedule is read back and shown
        listPage.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.schedules_recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Once one schedule is listed, the add button must be gone.
        assertEquals(View.GONE, list.findViewById(R.id.schedule_add_btn).getVisibility());
    }

    @Test
    public void aRoomScheduleWhoseMapIsNoLongerCachedGoesBackToAutoOnOk() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_2260_activity_edit_schedule, Robovac2260ActivityEditScheduleBindingImpl::new);
        TestApp.onlineDevice("t2260-r", "T2260", "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"Charging\",\"104\":80,\"106\":\"0\",\"137\":\"0\"}");
        // a room schedule saved while the map was valid; the phone holds no map for the robot now
        EditScheduleModel room = new EditScheduleModel();
        // Clean mode 2 with room id 1 selected, and both effect flags true, make up the saved room
        // schedule; no map for t2260-r is held on the phone.
        room.cleanMode = 2;
        room.isMapEffect = true;
        room.isScheduleEffect = true;
        room.selectedRoomIdArray = new int[]{1};
        // The model goes in as the robovac_timer_edit_model extra, opening the edit page on that
        // saved schedule.
        EditRobovac2260ScheduleActivity<?, ?> edit = Robolectric.buildActivity(EditRobovac2260ScheduleActivity.class,
                new Intent(app, EditRobovac2260ScheduleActivity.class).putExtra("deviceId", "t2260-r")
                        .putExtra("robovac_timer_edit_model", room)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Robovac2260ActivityEditScheduleBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));

        // the rooms row opens the mode sheet, which offers auto only; OK takes it
        binding.linearEditRoom.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.schedule_mode_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.dialog_mode_auto_cleaning), binding.textCleanMode.getText().toString());
    }

    /**
     * Asks TuyaNetworkHelper for all of a device's schedules and returns the answer's string form.
     * The result is read straight after the call, so the callback must already have run by then;
     * if it has not, null is returned. A failure callback throws an AssertionError with the code
     * and message.
     */
    private static String allTimers(String devId) {
        // A one-element array lets the anonymous callback store the result, because a captured
        // local must be effectively final.
        String[] answer = new String[1];
        TuyaNetworkHelper.getAllScheduleList(devId, new IRequestCallback() {
            @Override
            public void onFailure(String code, String message) {
                throw new AssertionError(code + " " + message);
            }

            @Override
            public void onSuccess(Object o) {
                answer[0] = o.toString();
            }
        });
        return answer[0];
    }
}

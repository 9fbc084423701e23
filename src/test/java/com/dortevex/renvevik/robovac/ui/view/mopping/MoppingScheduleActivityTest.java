/*
 * Tests a robot's schedule list and its edit page against the cloud timer API, reached through
 * TuyaNetworkHelper. Before each test, robot() resets the router, starts the app, binds both
 * layouts and brings x9-1 online. The first test seeds one timer through addRobovacSchedule, opens
 * the list through the router, and deletes the timer through the row's delete and the confirm
 * dialog. The second test adds a schedule on x9-2 through the edit page, then reopens it from the
 * list, adds Monday and saves. The helpers read the whole timer list back through
 * getAllScheduleList, then count groups or decode the clean command stored in a timer's dps.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.RobovacMoppingActivityEditScheduleBindingImpl;
import com.dortevex.renvevik.databinding.RobovacT2260ScheduleActivityBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.utils.system.ContextUtil;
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

import java.io.ByteArrayInputStream;
import java.time.Duration;

import proto.cloud.Control;

/**
 * An X9's schedule list (the older mopping page): the robot's cloud timer is listed, a delete
 * confirmed removes it, and a schedule added or edited goes out as the robot's clean command.
 */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class MoppingScheduleActivityTest {

    /**
     * Set by robot() and used by each test to pull the next started intent from the shadow
     * application.
     */
    private Application app;

    @Before
    public void robot() throws Exception {
        TestApp.forgetARouterInit();
        app = TestApp.start(new ARouter$$Group$$robovac());
        ContextUtil.initContext(app);
        AppBindings.add(R.layout.robovac_t2260_schedule_activity, RobovacT2260ScheduleActivityBindingImpl::new);
        AppBindings.add(R.layout.robovac_mopping_activity_edit_schedule, RobovacMoppingActivityEditScheduleBindingImpl::new);
        TestApp.onlineDevice("x9-1", "T2320", "{\"153\":\"00\",\"154\":\"00\",\"157\":\"00\",\"166\":\"00\",\"169\":\"00\",\"173\":\"00\",\"176\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
    }

    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theRobotsTimerIsListedAndADeleteConfirmedRemovesIt() throws Exception {
        // the robot's timer in the cloud: an auto clean at 9:30
        EditScheduleModel timer = new EditScheduleModel();
        timer.startHour = 9;
        timer.startMin = 30;
        // Answer turns any error reply into a failure, so a failed seed stops the test here; the
        // count then confirms one group exists before the page opens.
        TuyaNetworkHelper.addRobovacSchedule("x9-1", "+00:00", timer, new Answer(), false);
        assertEquals(1, groups("x9-1"));

        Bundle args = new Bundle();
        args.putString("deviceId", "x9-1");
        Utils.startActivity("/robovac/moppping/schedule", args);
        MoppingScheduleActivity list = Robolectric.buildActivity(MoppingScheduleActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.schedules_recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        // With one schedule listed, the add button is hidden; in the second test the list starts
        // empty and the button is clicked.
        assertEquals(View.GONE, list.findViewById(R.id.schedule_add_btn).getVisibility());

        // the row's delete, then the dialog's yes
        View delete = new View(list);
        delete.setId(R.id.schedules_delete_tv);
        list.onItemChildClick((BaseQuickAdapter) rows.getAdapter(), delete, 0);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The right button confirms; the idle after it lets the delete reply and the list refresh
        // run before both counts are checked.
        dialog.findViewById(R.id.dialog_btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Zero groups in the cloud and zero rows show that the delete reached both the server and
        // the adapter.
        assertEquals(0, groups("x9-1"));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aScheduleAddedGoesOutAsTheRobotsCleanCommandAndAnEditKeepsIt() throws Exception {
        // A second device keeps this test's timers apart from x9-1's, so onlyGroup can require
        // exactly one group.
        TestApp.onlineDevice("x9-2", "T2320", "{\"153\":\"00\",\"154\":\"00\",\"157\":\"00\",\"166\":\"00\",\"169\":\"00\",\"173\":\"00\",\"176\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
        Bundle args = new Bundle();
        args.putString("deviceId", "x9-2");
        Utils.startActivity("/robovac/moppping/schedule", args);
        // The controller is kept so the list can later be paused and resumed.
        ActivityController<MoppingScheduleActivity> listPage = Robolectric.buildActivity(MoppingScheduleActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        MoppingScheduleActivity list = listPage.get();
        shadowOf(Looper.getMainLooper()).idle();

        // add: mop only, high intensity, saved
        list.findViewById(R.id.schedule_add_btn).performClick();
        EditMoppingScheduleActivity add = Robolectric.buildActivity(EditMoppingScheduleActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // the header drops taps in the first half second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clean way first, then mop type; each opens a choice dialog that pick confirms.
        add.findViewById(R.id.linear_clean_way).performClick();
        pick(R.id.rl_mop);
        add.findViewById(R.id.linear_mop_type).performClick();
        pick(R.id.rl_high);
        // The header's end text is the save action, and it must be visible before it is clicked.
        assertEquals(View.VISIBLE, add.findViewById(R.id.common_header_end_tv).getVisibility());
        add.findViewById(R.id.common_header_end_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing());

        JSONObject group = onlyGroup("x9-2");
        Control.ModeCtrlRequest cmd = command(group);
        // Method 7 and the enum value 1 for clean type and extent are checked as raw numbers;
        // loops "0000000" has no day set, since none was picked.
        assertEquals(7, cmd.getMethodValue());
        assertEquals(1, cmd.getScheAutoClean().getCleanType().getValueValue());
        assertEquals(1, cmd.getScheAutoClean().getCleanExtent().getValueValue());
        assertEquals("0000000", timer(group).getString("loops"));

        // edit: the row opens the schedule as saved; Monday added and saved updates the same timer
        listPage.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.schedules_recycler_view);
        View row = new View(list);
        row.setId(R.id.item_layout);
        // The same direct call as the delete, now with the item layout id, opens the edit page for
        // row 0.
        list.onItemChildClick((BaseQuickAdapter) rows.getAdapter(), row, 0);
        EditMoppingScheduleActivity edit = Robolectric.buildActivity(EditMoppingScheduleActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Again waits past the header's half-second tap guard before any click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(edit.getString(R.string.mop_only), ((TextView) edit.findViewById(R.id.tv_clean_way)).getText().toString());
        edit.findViewById(R.id.monday_cb).performClick();
        edit.findViewById(R.id.common_header_end_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());

        JSONObject edited = onlyGroup("x9-2");
        // The same id before and after shows the edit updated the existing group; onlyGroup
        // already fails if a second group appeared.
        assertEquals(group.getString("id"), edited.getString("id"));
        // Checking Monday turns on the second character of loops, giving "0100000".
        assertEquals("0100000", timer(edited).getString("loops"));
        // The clean type chosen at add, mop only, survives the edit.
        assertEquals(1, command(edited).getScheAutoClean().getCleanType().getValueValue());
    }

    /** The open choice dialog: a row, then its OK. */
    private static void pick(int rowId) {
        // Both choice dialogs used here close with the suction_ok button after a row is clicked.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(rowId).performClick();
        dialog.findViewById(R.id.suction_ok).performClick();
    }

    private static JSONObject onlyGroup(String devId) throws Exception {
        // Counting first makes a reply with more than one group fail, rather than quietly
        // returning the first.
        assertEquals(1, groups(devId));
        Answer answer = new Answer();
        TuyaNetworkHelper.getAllScheduleList(devId, answer);
        // The reply is a JSON array; the path taken is entry 0, its groups array, then group 0.
        return new JSONArray(answer.value.toString()).getJSONObject(0).getJSONArray("groups").getJSONObject(0);
    }

    private static JSONObject timer(JSONObject group) throws Exception {
        return group.getJSONArray("timers").getJSONObject(0);
    }

    /** dp 124: the command's Base64 text, sent as bytes (Base64 again in the cloud's JSON). */
    private static Control.ModeCtrlRequest command(JSONObject group) throws Exception {
        // First decode: the value in the cloud's JSON is Base64 of UTF-8 text, and that text is
        // itself Base64.
        String sent = new String(Base64.decode(timer(group).getJSONObject("dps").getString("124"), Base64.NO_WRAP), "UTF-8");
        // Second decode gives length-prefixed protobuf bytes, hence parseDelimitedFrom.
        return Control.ModeCtrlRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(Base64.decode(sent, Base64.DEFAULT)));
    }

    /**
     * Sums the group arrays across every entry of the reply, so groups spread over several entries
     * are all counted.
     */
    private static int groups(String devId) throws Exception {
        Answer answer = new Answer();
        // answer.value is used as soon as the call returns, with no waiting.
        TuyaNetworkHelper.getAllScheduleList(devId, answer);
        JSONArray all = new JSONArray(answer.value.toString());
        int n = 0;
        for (int i = 0; i < all.length(); i++) {
            n += all.getJSONObject(i).getJSONArray("groups").length();
        }
        return n;
    }

    /**
     * Keeps the success reply in value; any failure becomes an AssertionError, so the test fails
     * at the call that caused it.
     */
    private static class Answer implements IRequestCallback {
        Object value;

        @Override
        public void onSuccess(Object o) {
            value = o;
        }

        @Override
        public void onFailure(String code, String message) {
            throw new AssertionError(code + " " + message);
        }
    }
}

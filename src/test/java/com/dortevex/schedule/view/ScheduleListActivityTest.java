/*
 * Opens the schedule list page for an X9 whose dps 164 already holds one 08:30 Monday timer, then
 * deletes it through the row's delete icon and the confirm dialog. The timer is framed by hand as
 * a TimerResponse: the body is written field by field, then prefixed with its length as a varint,
 * the length-delimited form parseDelimitedFrom reads back afterwards. After the delete, dps 164 is
 * decoded again and the list is laid out and counted. Router and schedule-channel state are
 * cleared before and after each test.
 */
package com.dortevex.schedule.view;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$schedule;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.testing.TestApp;
import com.dortevex.schedule.R;
import com.dortevex.schedule.interact.ScheduleResponsibilityFactory;
import com.dranetor.utils.system.ContextUtil;
import com.google.protobuf.CodedOutputStream;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import proto.cloud.TimingOuterClass.TimerInfo;
import proto.cloud.TimingOuterClass.TimerRequest;
import proto.cloud.TimingOuterClass.TimerResponse;

/** The X9's schedule list shows the timers the robot holds; one deleted, once confirmed, leaves the robot and the list. */
@RunWith(RobolectricTestRunner.class)
// the status parser's native logic cannot load on a JVM: its package is instrumented and its library loader shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class ScheduleListActivityTest {

    /**
     * Runs on both sides of each test, so a failed test leaves nothing for the next one and
     * earlier leftovers are gone first.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
        // one schedule channel per device for the process: the next test starts from none
        ScheduleResponsibilityFactory.Companion.clearAll();
    }

    @Test
    public void aScheduleDeletedAndConfirmedLeavesTheRobotAndTheList() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$schedule());
        ContextUtil.initContext(app);
        // the robot holds one timer, 08:30 on Mondays
        TimerInfo timer = TimerInfo.newBuilder()
                .setId(TimerInfo.Id.newBuilder().setValue(7))
                .setStatus(TimerInfo.Status.newBuilder().setOpened(true).setValid(true))
                .setDesc(TimerInfo.Desc.newBuilder()
                        .setTiming(TimerInfo.Desc.Timing.newBuilder().setHours(8).setMinutes(30))
                        .setCycle(TimerInfo.Desc.Cycle.newBuilder().setWeekBits(1 << 1)))
                .build();
        // Only field 4, the timers, is written, so every other response field keeps its default.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        CodedOutputStream b = CodedOutputStream.newInstance(body);
        b.writeMessage(4, timer); // TimerResponse's timers
        b.flush();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream o = CodedOutputStream.newInstance(out);
        // The length goes as a bare varint ahead of the body, making one delimited message; a body
        // under 128 bytes takes a single length byte.
        o.writeUInt32NoTag(body.size());
        o.writeRawBytes(body.toByteArray());
        o.flush();
        // The bean is read back from the SDK's data just below, so the device is put online before
        // its dps entry 164 is set.
        TestApp.onlineDevice("x9-2", "T2320", "{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
        // Stored as a hex string, the form the page decodes from dps 164.
        TuyaHomeSdk.getDataInstance().getDeviceBean("x9-2").getDps().put("164", HexUtil.bytesToHexString(out.toByteArray()));

        Bundle args = new Bundle();
        args.putString("deviceId", "x9-2");
        // No delete-mode flag is passed here, unlike the detail page's add flag; the router
        // records the start, and the activity is built from that intent.
        Utils.startActivity("/schedule/schedule_list_path", args);
        ScheduleListActivity page = Robolectric.buildActivity(ScheduleListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the page asks the robot for its timers and lists the one it holds
        RecyclerView list = page.findViewById(R.id.rcv_in_effect_list);
        // The list is given a size and laid out, so its one row exists as child 0 before its
        // delete icon is tapped.
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog is found as the latest Dialog shown, and its submit button sends the
        // delete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TimerResponse answer = TimerResponse.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(
                (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-2").getDps().get("164"))));
        // The delete is now the value in dps 164, and it carries no timers.
        assertEquals(TimerRequest.Method.DELETE, answer.getMethod());
        assertEquals(0, answer.getTimersCount());
        layout(list);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Exact specs force the list to 1080 x 1920 whatever its parent, and layout then creates the
     * rows that fit.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}

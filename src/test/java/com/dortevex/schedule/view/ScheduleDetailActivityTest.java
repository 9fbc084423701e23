/*
 * Drives the schedule detail page under Robolectric for one online X9 device, x9-1. The first test
 * sets a time, two weekdays and max suction through the page's pickers, taps save, and decodes the
 * timer command left in the device's dps entry "164". The second drags the minute wheel and reads
 * the saved time off the page. The third taps the clean-area row and expects the no-map toast.
 * Each test starts the app with the schedule route group, puts the device online and opens the
 * page through open(), idling the main looper after each tap so posted work and dialog fragments
 * are in place before the next step.
 */
package com.dortevex.schedule.view;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$schedule;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.testing.TestApp;
import com.dortevex.schedule.R;
import com.dortevex.schedule.databinding.ActivityScheduleDetailBinding;
import com.dortevex.schedule.databinding.DialogScheduleTimerSelectorBinding;
import com.dortevex.schedule.dialog.ScheduleCleanParamsDialog;
import com.dortevex.schedule.dialog.ScheduleTimerSelectorDialog;
import com.dortevex.schedule.dialog.ScheduleWeekSelectorDialog;
import com.dortevex.schedule.interact.ScheduleResponsibilityFactory;
import com.dranetor.utils.system.ContextUtil;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;

import proto.cloud.CleanParamOuterClass.Fan;
import proto.cloud.TimingOuterClass.TimerInfo;
import proto.cloud.TimingOuterClass.TimerRequest;
import proto.cloud.TimingOuterClass.TimerResponse;

/** A schedule added on an X9's schedule page is checked against the robot's timers, then sent as its timer command. */
@RunWith(RobolectricTestRunner.class)
// the status parser's native logic cannot load on a JVM: its package is instrumented and its library loader shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class ScheduleDetailActivityTest {

    /**
     * Runs both before and after each test, so a test that fails midway leaves no router init or
     * schedule channel behind, and leftovers from an earlier class are gone before the first test
     * here.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
        // one schedule channel per device for the process: the next test starts from none
        ScheduleResponsibilityFactory.Companion.clearAll();
    }

    @Test
    public void aScheduleSavedOnThePageGoesOutAsTheRobotsTimerCommand() throws Exception {
        // Registers the schedule group's routes, which open() needs to turn its path into an
        // intent.
        Application app = TestApp.start(new ARouter$$Group$$schedule());
        ContextUtil.initContext(app);
        // The id must match the one open() passes to the page; the JSON is the device's starting
        // dps map, each listed key at "00".
        TestApp.onlineDevice("x9-1", "T2320",
                "{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
        ScheduleDetailActivity page = open(app);

        // 08:30 as the time picker hands it back; Monday and Wednesday ticked in the week picker
        page.onTimeSelected(8, 30);
        // Runs posted work and also moves the clock a second on, as before the save tap below,
        // before the repeat row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.tv_repeat_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The week picker is the only fragment at this point, so index 0 is it; the day list and
        // save button live in its Dialog.
        Dialog week = ((ScheduleWeekSelectorDialog) page.getSupportFragmentManager().getFragments().get(0)).getDialog();
        RecyclerView days = week.findViewById(R.id.rcv_data);
        // Day rows are children in list order; rows 1 and 3 become bits 1 and 3 of the week mask
        // checked at the end.
        days.getChildAt(1).performClick();
        days.getChildAt(3).performClick();
        // Saving closes the week picker, which the cast to the params dialog below relies on,
        // since it again takes fragment 0.
        week.findViewById(R.id.tv_save).performClick();
        // max suction, the last icon of the clean-mode picker's suction row
        DataBindingUtil.<ActivityScheduleDetailBinding>findBinding(page.findViewById(R.id.iv_add_schedule)).getClick().onParamsClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog params = ((ScheduleCleanParamsDialog) page.getSupportFragmentManager().getFragments().get(0)).getDialog();
        // mop only (the default) hides the suction row: sweep and mop (the first mode) shows it
        View mode = params.findViewById(R.id.siv_clean_mode);
        // A single ACTION_UP one pixel inside the left padding lands on the first mode, sweep and
        // mop.
        mode.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, mode.getPaddingLeft() + 1, 1, 0));
        // Lets the mode change show the suction row before its width is read.
        shadowOf(Looper.getMainLooper()).idle();
        View suction = params.findViewById(R.id.siv_suction_power);
        // One pixel inside the right padding lands on the row's last icon, max suction.
        suction.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, suction.getWidth() - suction.getPaddingRight() - 1, 1, 0));
        // the save button takes one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.iv_add_schedule).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the page asks the robot for the timers it holds (none), then adds the schedule: the robot keeps it
        TimerResponse answer = TimerResponse.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(
                (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("164"))));
        // Only the value last left in dps 164 is read: hex of one length-prefixed TimerResponse,
        // so the add shows and not the listing request sent before it.
        assertEquals(TimerRequest.Method.ADD, answer.getMethod());
        TimerInfo add = answer.getTimers(0);
        assertTrue(add.getStatus().getOpened());
        assertEquals(8, add.getDesc().getTiming().getHours());
        assertEquals(30, add.getDesc().getTiming().getMinutes());
        // Rows 1 and 3 tapped give 2 | 8 = 10.
        assertEquals((1 << 1) | (1 << 3), add.getDesc().getCycle().getWeekBits());
        assertEquals(Fan.Suction.MAX, add.getAction().getScheAutoClean().getGeneral().getFan().getSuction());
    }

    /**
     * Native graphics mode lets the wheel really measure and draw, so touch offsets map onto its
     * items.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMinuteWheelDraggedGivesTheMinuteAtItsCentreOnSave() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$schedule());
        ContextUtil.initContext(app);
        TestApp.onlineDevice("x9-1", "T2320", "{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
        ScheduleDetailActivity page = open(app);
        // 08:30 is set first, so the wheel starts at minute 30 and the drag's result can be judged
        // against it.
        page.onTimeSelected(8, 30);
        DataBindingUtil.<ActivityScheduleDetailBinding>findBinding(page.findViewById(R.id.iv_add_schedule)).getClick().onTimeClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((ScheduleTimerSelectorDialog) page.getSupportFragmentManager().getFragments().get(0)).getDialog();
        // a finger drags the minute wheel up and lifts; saved before the wheel's fling settles
        View minutes = picker.findViewById(R.id.loop_view_minute);
        // The finger goes down at y 300, moves up 75 pixels every 20 ms four times to y 0, and
        // lifts there at 100 ms: a 300-pixel drag upward.
        minutes.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        for (int i = 1; i <= 4; i++) {
            minutes.dispatchTouchEvent(MotionEvent.obtain(0, 20 * i, MotionEvent.ACTION_MOVE, 10, 300 - 75 * i, 0));
        }
        minutes.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 0, 0));
        // confirm is called straight after the lift with no idle, so the minute is taken while the
        // wheel may still be moving.
        DataBindingUtil.<DialogScheduleTimerSelectorBinding>findBinding(minutes).getClick().confirm();
        shadowOf(Looper.getMainLooper()).idle();
        String time = ((TextView) page.findViewById(R.id.tv_schedule_time)).getText().toString();
        // The minute is characters 3 and 4 of HH:mm; only an 08 hour with a minute past 30 passes,
        // and the exact minute is not pinned.
        assertTrue(time, time.startsWith("08:") && Integer.parseInt(time.substring(3, 5)) > 30);
    }

    @Test
    public void roomsAreRefusedForARobotWithoutAMap() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$schedule());
        ContextUtil.initContext(app);
        TestApp.onlineDevice("x9-1", "T2320", "{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
        ScheduleDetailActivity page = open(app);
        View area = page.findViewById(R.id.siv_clean_area);
        // A lift one pixel inside the right padding of the clean-area row; no map has been given
        // for this device, and the toast must be the no-map guide text.
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, area.getWidth() - area.getPaddingRight() - 1, 1, 0));
        assertEquals(page.getString(R.string.no_map_guide), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Routes to the detail page in add mode for x9-1 as the app would; under Robolectric the start
     * is only recorded, so the activity is built from that recorded intent, setup() takes it
     * through resume, and idling runs what that posted.
     */
    private static ScheduleDetailActivity open(Application app) {
        Bundle args = new Bundle();
        args.putString("deviceId", "x9-1");
        args.putBoolean("key_is_add_schedule", true);
        Utils.startActivity("/schedule/schedule_detail_path", args);
        ScheduleDetailActivity page = Robolectric.buildActivity(ScheduleDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}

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
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.renvevik.testing.TestApp;
import com.dortevex.schedule.R;
import com.dortevex.schedule.interact.ScheduleResponsibilityFactory;
import com.dranetor.utils.system.ContextUtil;
import com.google.protobuf.ByteString;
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

/** The X9's schedule list shows the timers the robot holds; one deleted, once confirmed, goes out as its delete command. */
@RunWith(RobolectricTestRunner.class)
// the status parser's native logic cannot load on a JVM: its package is instrumented and its library loader shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class ScheduleListActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
        // one schedule channel per device for the process: the next test starts from none
        ScheduleResponsibilityFactory.Companion.clearAll();
    }

    @Test
    public void aScheduleDeletedAndConfirmedGoesOutAsTheRobotsDeleteCommand() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$schedule());
        ContextUtil.initContext(app);
        RobovacT2320 robovac = TestApp.onlineDevice("x9-2", "T2320",
                "{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");

        Bundle args = new Bundle();
        args.putString("deviceId", "x9-2");
        Utils.startActivity("/schedule/schedule_list_path", args);
        ScheduleListActivity page = Robolectric.buildActivity(ScheduleListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the page asks the robot for its timers; it holds one, 08:30 on Mondays
        TimerRequest inquiry = sent();
        assertEquals(TimerRequest.Method.INQUIRY, inquiry.getMethod());
        TimerInfo timer = TimerInfo.newBuilder()
                .setId(TimerInfo.Id.newBuilder().setValue(7))
                .setStatus(TimerInfo.Status.newBuilder().setOpened(true).setValid(true))
                .setDesc(TimerInfo.Desc.newBuilder()
                        .setTiming(TimerInfo.Desc.Timing.newBuilder().setHours(8).setMinutes(30))
                        .setCycle(TimerInfo.Desc.Cycle.newBuilder().setWeekBits(1 << 1)))
                .build();
        answer(robovac, TimerRequest.Method.INQUIRY, inquiry.getSeq(), timer);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.findViewById(R.id.rcv_in_effect_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TimerRequest delete = sent();
        assertEquals(TimerRequest.Method.DELETE, delete.getMethod());
        assertEquals(7, delete.getTimer().getId().getValue());
    }

    /** The robot's answer, a TimerResponse (method 1, result 2, seq 3, timers 4) as the robot frames it. */
    private static void answer(RobovacT2320 robovac, TimerRequest.Method method, int seq, TimerInfo timer) throws Exception {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        CodedOutputStream r = CodedOutputStream.newInstance(result);
        r.writeEnum(1, TimerResponse.Result.Value.SUCCESS.getNumber());
        r.flush();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        CodedOutputStream b = CodedOutputStream.newInstance(body);
        b.writeEnum(1, method.getNumber());
        b.writeBytes(2, ByteString.copyFrom(result.toByteArray()));
        b.writeInt32(3, seq);
        b.writeMessage(4, timer);
        b.flush();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream o = CodedOutputStream.newInstance(out);
        o.writeUInt32NoTag(body.size());
        o.writeRawBytes(body.toByteArray());
        o.flush();
        robovac.getController().getDevice().publishDps("{\"164\":\"" + HexUtil.bytesToHexString(out.toByteArray()) + "\"}", null);
    }

    private static TimerRequest sent() throws Exception {
        String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-2").getDps().get("164");
        return TimerRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(hex)));
    }
}

package com.dortevex.renvevik.robovac.ui.view.mopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.RobovacT2260ScheduleActivityBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.utils.system.ContextUtil;
import com.tuya.smart.sdk.api.IRequestCallback;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** An X9's schedule list (the older mopping page): the robot's cloud timer is listed, and a delete confirmed removes it. */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = MoppingScheduleActivityTest.ShadowInitSo.class)
public class MoppingScheduleActivityTest {
    @Implements(className = "com.weldelia.crossplatform.InitSo")
    public static class ShadowInitSo {
        @Implementation
        protected static void initSo() {
        }
    }

    private Application app;

    @Before
    public void robot() throws Exception {
        TestApp.forgetARouterInit();
        app = TestApp.start(new ARouter$$Group$$robovac());
        ContextUtil.initContext(app);
        AppBindings.add(R.layout.robovac_t2260_schedule_activity, RobovacT2260ScheduleActivityBindingImpl::new);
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
        assertEquals(View.GONE, list.findViewById(R.id.schedule_add_btn).getVisibility());

        // the row's delete, then the dialog's yes
        View delete = new View(list);
        delete.setId(R.id.schedules_delete_tv);
        list.onItemChildClick((BaseQuickAdapter) rows.getAdapter(), delete, 0);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, groups("x9-1"));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    private static int groups(String devId) throws Exception {
        Answer answer = new Answer();
        TuyaNetworkHelper.getAllScheduleList(devId, answer);
        JSONArray all = new JSONArray(answer.value.toString());
        int n = 0;
        for (int i = 0; i < all.length(); i++) {
            n += all.getJSONObject(i).getJSONArray("groups").length();
        }
        return n;
    }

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

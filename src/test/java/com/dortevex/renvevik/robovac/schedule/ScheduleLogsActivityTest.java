package com.dortevex.renvevik.robovac.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.testing.TestApp;
import com.dortevex.renvevik.utils.TuyaScheduleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A Tuya robot's schedule logs: a saved schedule's change listed, then all cleared after the confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScheduleLogsActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void aScheduleChangeIsListedAndTheLogsAreCleared() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        UserBean.getUserBean().realmSet$nick_name("Lee");
        // the edit page logs each saved schedule of the timer group so
        TuyaScheduleUtils.logTimerOperation("vac-1", "2");
        ScheduleLogsActivity page = Robolectric.buildActivity(ScheduleLogsActivity.class, new Intent(app, ScheduleLogsActivity.class)
                .putExtra("device_id", "vac-1").putExtra("product_code", "T2118")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the title row, then the change: who made it
        assertEquals(2, page.logsAdapter.getItemCount());
        assertTrue(page.logsAdapter.items.get(1).logData.display_message.startsWith(
                app.getString(R.string.robo_weekly_schedule_666_modified_the_schedule_at_666, "Lee", "")));

        TextView clear = page.findViewById(R.id.common_header_end_tv);
        assertEquals(app.getString(R.string.robo_schedule_record_clear), clear.getText().toString());
        assertEquals(View.VISIBLE, clear.getVisibility());
        // the header allows a click half a second after the last
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clear.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.robo_schedule_record_blank),
                ((TextView) page.findViewById(R.id.prompt_empty_tv)).getText().toString());
        // none left on the cloud: loading again lists none
        page.onRetry();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.logsAdapter.getItemCount());
    }
}

/*
 * Tests of manual driving for a T2190, opened directly with a deviceId extra rather than through a
 * route. Touches land on the control ring at points measured from its centre, and each direction
 * goes out as data point 3 of the device bean. After a key is let go, assertNothingMoreGoesOut
 * overwrites data point 3 and lets two seconds pass, so a command still repeating would show as a
 * changed value.
 */
package com.dortevex.renvevik.robovac.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.RobovacActivityManualControlsBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Manual control of a T2190: the ring's keys drive the robot while held, and stop when let go. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ManualControlsActivityTest {

    private DeviceBean bean;
    private View ring;

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    private void open() throws Exception {
        TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_manual_controls, RobovacActivityManualControlsBindingImpl::new);
        // standing by off its dock
        TestApp.onlineDevice("vac-1", "T2190", "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"no_error\"}");
        bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");
        Intent intent = new Intent().putExtra("deviceId", "vac-1");
        ManualControlsActivity page = Robolectric.buildActivity(ManualControlsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ring = page.findViewById(R.id.control_view);
        // the ring takes its sizes as it is drawn
        ring.draw(new Canvas(Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * dx and dy are fractions of 0.7 of the ring's half width, measured from its centre; on a 200
     * px ring r is 70, so (0.1, −1) lands at (107, 30), just right of straight up.
     */
    private void touch(int action, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        float r = ring.getWidth() / 2f * 0.7f;
        ring.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                ring.getWidth() / 2f + dx * r, ring.getHeight() / 2f + dy * r, 0));
        // Runs the work the touch posted, so the command is on the bean before the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertNothingMoreGoesOut() {
        // Writing "no" over data point 3 and advancing two seconds shows whether a held command
        // still repeats.
        bean.getDps().put("3", "no");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("no", bean.getDps().get("3"));
    }

    @Test
    public void theUpAndRightKeysDriveWhileHeldOnly() throws Exception {
        open();
        touch(MotionEvent.ACTION_DOWN, 0.1f, -1);
        assertEquals("forward", bean.getDps().get("3"));
        touch(MotionEvent.ACTION_UP, 0.1f, -1);
        assertNothingMoreGoesOut();

        // (1, 0.2) is on the right, a little below centre, which picks the right key.
        touch(MotionEvent.ACTION_DOWN, 1, 0.2f);
        assertEquals("right", bean.getDps().get("3"));
        touch(MotionEvent.ACTION_UP, 1, 0.2f);
        assertNothingMoreGoesOut();
    }

    @Test
    public void aFingerSlidFromLeftToUpMovesForwardAndStopsWhenLifted() throws Exception {
        open();
        // The finger starts on the left key and slides to the up key without lifting; a second
        // passes so the new direction can go out.
        touch(MotionEvent.ACTION_DOWN, -1, 0.2f);
        assertEquals("left", bean.getDps().get("3"));
        touch(MotionEvent.ACTION_MOVE, 0.1f, -1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("forward", bean.getDps().get("3"));
        touch(MotionEvent.ACTION_UP, 0.1f, -1);
        assertNothingMoreGoesOut();
    }
}

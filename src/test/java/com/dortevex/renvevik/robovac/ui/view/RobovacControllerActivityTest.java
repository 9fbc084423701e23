/*
 * Tests of a T2118's control panel, opened through
 * CommonDeviceSwitchClass.entryToDetailDeviceMainControl with the intent it starts built into the
 * activity by hand. Each panel test registers the controller binding, puts the robot online
 * standing by off its dock, and reads commands back from the device bean's data points; reports
 * are fed in through the robot's device and the main looper is idled to show them. Other tests
 * cover a centre press cancelled by its parent and a held key when the page closes. The last
 * counts the bitmaps RoundControlPanel draws for different attribute sets.
 */
package com.dortevex.renvevik.robovac.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.RobovacActivityControllerBinding;
import com.dortevex.renvevik.databinding.RobovacActivityControllerBindingImpl;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.device.robovac.RobovacT2118;
import com.dortevex.renvevik.robovac.ui.widget.RoundControlPanel;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

/** The robot's control panel, opened as the device list opens it: start, pause, go home and suction go out as data points, reports come back on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RobovacControllerActivityTest {

    /**
     * Runs both before and after every test, so no test begins or ends without
     * TestApp.forgetARouterInit having run.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void startAndPauseGoOutAndTheReportedStateIsShown() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_controller, RobovacActivityControllerBindingImpl::new);
        // standing by off its dock
        RobovacT2118 robovac = TestApp.onlineDevice("vac-1", "T2118",
                "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"no_error\"}");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");

        // The panel is opened through the same call the device list uses, and the intent that call
        // started is taken from the shadow application.
        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(robovac);
        Intent started = shadowOf(app).getNextStartedActivity();
        RobovacControllerActivity panel = Robolectric.buildActivity(RobovacControllerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The binding is looked up from the root of the inflated layout, the content view's first
        // child.
        RobovacActivityControllerBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(app.getString(R.string.common_standby), binding.errorText.getText().toString());

        // A centre tap while standing by sends auto on data point 5.
        tapCentre(binding.roundControlPanel);
        assertEquals("auto", bean.getDps().get("5"));

        // the robot answers that it is cleaning
        robovac.getController().getDevice().publishDps("{\"2\":true,\"5\":\"auto\",\"15\":\"Running\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.common_cleaning), binding.errorText.getText().toString());

        // After the running report, a centre tap writes false to data point 2.
        tapCentre(binding.roundControlPanel);
        assertEquals(false, bean.getDps().get("2"));
    }

    @Test
    public void goHomeAndSuctionShowTheirWordsAndGoOutAsDataPoints() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_controller, RobovacActivityControllerBindingImpl::new);
        RobovacT2118 robovac = TestApp.onlineDevice("vac-1", "T2118",
                "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"no_error\"}");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");
        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(robovac);
        RobovacControllerActivity panel = Robolectric.buildActivity(RobovacControllerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RobovacActivityControllerBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0));

        // each control shows its word, so a finger finds it
        assertEquals(app.getString(R.string.robovac_go_home), binding.rechargeText.getText().toString());
        assertEquals(app.getString(R.string.common_pause), binding.pauseText.getText().toString());
        assertEquals(app.getString(R.string.common_max), binding.maxText.getText().toString());

        // Suction goes out as Max on data point 102, and go home as true on data point 101.
        binding.maxText.performClick();
        assertEquals("Max", bean.getDps().get("102"));
        binding.rechargeText.performClick();
        assertEquals(true, bean.getDps().get("101"));
    }

    @Test
    public void anErrorTheRobotReportsIsShownInTheAlertBar() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_controller, RobovacActivityControllerBindingImpl::new);
        RobovacT2118 robovac = TestApp.onlineDevice("vac-1", "T2118",
                "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"no_error\"}");
        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(robovac);
        RobovacControllerActivity panel = Robolectric.buildActivity(RobovacControllerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View alertBar = panel.findViewById(R.id.alert_dialog_layout);
        // With no error reported, the alert bar starts hidden.
        assertEquals(View.GONE, alertBar.getVisibility());

        // the robot reports its wheels stuck
        robovac.getController().getDevice().publishDps("{\"106\":\"Wheel_stuck\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, alertBar.getVisibility());
        assertEquals(app.getString(R.string.robo_err_wheels_stuck),
                ((TextView) panel.findViewById(R.id.title_view)).getText().toString());

        // cleared on the robot: the bar goes
        robovac.getController().getDevice().publishDps("{\"106\":\"no_error\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, alertBar.getVisibility());
    }

    @Test
    public void aCentrePressCancelledByItsParentDoesNotStartTheRobot() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_controller, RobovacActivityControllerBindingImpl::new);
        RobovacT2118 robovac = TestApp.onlineDevice("vac-1", "T2118",
                "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"no_error\"}");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");
        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(robovac);
        RobovacControllerActivity panel = Robolectric.buildActivity(RobovacControllerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View centre = panel.findViewById(R.id.round_control_panel);

        // the finger goes down on the centre, and a scrolling parent takes the gesture over
        float x = centre.getWidth() / 2f;
        float y = centre.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        centre.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        centre.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Data point 5 stays at its starting value, so the cancelled press sent no start.
        assertEquals("Nosweep", bean.getDps().get("5"));
    }

    @Test
    public void aDirectionHeldWhileThePanelClosesStopsGoingOut() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_controller, RobovacActivityControllerBindingImpl::new);
        RobovacT2118 robovac = TestApp.onlineDevice("vac-1", "T2118",
                "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"no_error\"}");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");
        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(robovac);
        ActivityController<RobovacControllerActivity> page = Robolectric.buildActivity(RobovacControllerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RobovacActivityControllerBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0));
        // The panel's private listener field is read by reflection, so the left key's start can be
        // called without a touch.
        Field keys = RoundControlPanel.class.getDeclaredField("listener");
        keys.setAccessible(true);

        // the left key is held, then the page closes before it is let go
        ((RoundControlPanel.OnControlPanelListener) keys.get(binding.roundControlPanel)).onLeftTouchStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("left", bean.getDps().get("3"));
        // finish runs before the lifecycle steps, so the page is finishing while it pauses, stops
        // and is destroyed, as when the user closes it.
        page.get().finish();
        page.pause().stop().destroy();

        // Writing "no" over data point 3 and advancing two seconds shows whether the held left key
        // still repeats after the page is gone.
        bean.getDps().put("3", "no");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("no", bean.getDps().get("3"));
    }

    @Test
    public void theBottomArrowFollowsItsOwnAttributeNotTheRing() throws Exception {
        TestApp.start(new ARouter$$Group$$robovac());
        // the ring hidden, the centre too: the four arrows are left
        assertEquals(4, bitmapsDrawn(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.outerVisible, "false").addAttribute(R.attr.centerVisible, "false").build()));
        // the bottom arrow hidden: the ring and three arrows
        assertEquals(4, bitmapsDrawn(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bottomVisible, "false").addAttribute(R.attr.centerVisible, "false").build()));
    }

    /**
     * Builds a panel from the given attributes, measures it with a zero spec and lays it out at
     * its measured size, then draws it on a canvas that counts calls to drawBitmap with source and
     * destination rects instead of drawing; other drawBitmap overloads are not counted.
     */
    private static int bitmapsDrawn(AttributeSet attrs) {
        RoundControlPanel panel = new RoundControlPanel(RuntimeEnvironment.getApplication(), attrs);
        panel.measure(0, 0);
        panel.layout(0, 0, panel.getMeasuredWidth(), panel.getMeasuredHeight());
        // A one-element array lets the anonymous canvas raise the count from inside its method.
        int[] count = {0};
        panel.draw(new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                count[0]++;
            }
        });
        return count[0];
    }

    /**
     * Sends a down and an up 50 ms apart at the view's centre, then idles so the click's work runs
     * before the caller checks the data points.
     */
    private static void tapCentre(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

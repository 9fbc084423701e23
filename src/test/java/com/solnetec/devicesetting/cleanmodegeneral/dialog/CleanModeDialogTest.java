package com.solnetec.devicesetting.cleanmodegeneral.dialog;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.ui.widget.RoomCustomView;
import com.dranetor.utils.system.ContextUtil;
import com.solnetec.devicesetting.R;
import com.solnetec.devicesetting.laboratory.widgets.DeepCleanAlongWallItemView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** An X9's clean mode sheet (the X9 panel opens it): the suction picked goes out as the robot's suction command. */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class CleanModeDialogTest {

    private Application app;

    @Before
    public void robot() throws Exception {
        TestApp.forgetARouterInit();
        app = TestApp.start();
        ContextUtil.initContext(app);
        // the robot's last report: standard suction, the rest still empty
        TestApp.onlineDevice("x9-1", "T2320", "{\"153\":\"00\",\"154\":\"00\",\"157\":\"00\",\"158\":\"Standard\",\"166\":\"00\",\"169\":\"00\",\"173\":\"00\",\"176\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
    }

    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theStrongestSuctionPickedGoesOutAsTheSuctionCommand() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Device robot = com.dortevex.renvevik.device.DeviceManager.getInstance().getDeviceById("x9-1");
        CleanModeDialog dialog = new CleanModeDialog(host, "x9-1", false, robot.mCleanCustomService);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        RoomCustomView suction = dialog.findViewById(R.id.rcv_suction);
        assertEquals(View.VISIBLE, suction.getVisibility());
        assertEquals(1, suction.getProgress());
        // the sheet lays its rows out one below another: the suction row has its height
        assertTrue(((View) suction.getParent()).getHeight() > 0);
        // a tap at the right end of the track: the strongest of the robot's four levels
        float x = suction.getWidth() - 1f, y = suction.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        suction.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        suction.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // the highlight slides, then the pick is handed on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("Max", TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("158"));
    }

    @Test
    public void theMopTypeRowNamesTheRobotsMopTypeNotAWaterLevel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Device robot = com.dortevex.renvevik.device.DeviceManager.getInstance().getDeviceById("x9-1");
        CleanModeDialog dialog = new CleanModeDialog(host, "x9-1", false, robot.mCleanCustomService);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        // the robot mops at its normal intensity: the mop type row says so
        assertEquals(app.getString(R.string.mopping_intensity_option_normal),
                ((TextView) dialog.findViewById(R.id.tv_mop_type)).getText().toString());
    }

    @Test
    public void edgeDeepMoppingTurnedOnGoesOutAndItsTipShowsOnItsRowOnce() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Device robot = com.dortevex.renvevik.device.DeviceManager.getInstance().getDeviceById("x9-1");
        CleanModeDialog dialog = new CleanModeDialog(host, "x9-1", false, robot.mCleanCustomService);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // a tap at the left end of the mode track: a mode that mops
        RoomCustomView mode = dialog.findViewById(R.id.rcv_mode);
        long now = SystemClock.uptimeMillis();
        mode.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, mode.getHeight() / 2f, 0));
        mode.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, mode.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // General is picked: its edge deep mopping row shows, the custom one does not
        DeepCleanAlongWallItemView row = dialog.findViewById(R.id.dcaw_general);
        assertTrue(row.isShown());
        assertFalse(dialog.findViewById(R.id.dcaw_customize).isShown());

        row.getMBinding().switchView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("00", TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("154"));
        // the first turn-on shows the tip, worded, and its Got it closes it
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof com.dranetor.ui.CommonConfirmDialog && tip.isShowing());
        assertEquals(app.getString(R.string.edge_deep_mopping_tips), ((TextView) tip.findViewById(R.id.tvMessage)).getText().toString());
        TextView gotIt = tip.findViewById(R.id.tvSubmit);
        assertEquals(app.getString(R.string.common_got_it), gotIt.getText().toString());
        gotIt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tip.isShowing());
        assertTrue(dialog.isShowing() && row.getMBinding().switchView.isOpened());
    }
}

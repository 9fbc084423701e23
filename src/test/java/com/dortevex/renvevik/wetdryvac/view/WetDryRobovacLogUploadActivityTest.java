/*
 * Drives the log upload page through the app's router, with a T2770 wet-dry vac online as wdv-1.
 * It taps the page's switch and checks both directions of the link. The tap changes the stored
 * value of data point 120 and shows a dialog, and a report pushed back through the device's
 * controller flips the switch on. Every check comes after the main looper is idled, so that posted
 * work has run first.
 */
package com.dortevex.renvevik.wetdryvac.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$wetdry;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.databinding.RobovacActivityLogUploadBindingImpl;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The wet-dry vac's log upload switch: turning it on goes out as dp 120, the vac's reported setting is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WetDryRobovacLogUploadActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void switchingOnGoesOutAndTheVacsSettingIsShown() throws Exception {
        // The route group handed in is the one whose name matches the first segment of the path
        // opened below, /wetdry.
        Application app = TestApp.start(new ARouter$$Group$$wetdry());
        AppBindings.add(R.layout.robovac_activity_log_upload, RobovacActivityLogUploadBindingImpl::new);
        // log upload off (status byte 01)
        WetDryVacCleaner vac = TestApp.onlineDevice("wdv-1", "T2770", "{\"103\":\"Sleeping\",\"108\":\"50000000\",\"120\":\"0100\"}");

        Bundle args = new Bundle();
        args.putString("deviceId", "wdv-1");
        Utils.startActivity("/wetdry/log_upload", args);
        // Robolectric records the intent the router fired instead of launching it. The activity is
        // built from that intent, with its deviceId extra, and setup() carries it through create,
        // start and resume.
        WetDryRobovacLogUploadActivity page = Robolectric.buildActivity(WetDryRobovacLogUploadActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SwitchView switchView = page.findViewById(R.id.log_upload_sv);
        // The switch starts closed, matching the initial dp 120 value of 0100.
        assertFalse(switchView.isOpened());
        assertEquals(app.getString(R.string.wetvac_log_upload_des),
                ((TextView) page.findViewById(R.id.log_upload_desc)).getText().toString());

        tap(switchView);
        // The tap is checked on the SDK's cached device bean: after it, the string held there for
        // dp 120 is 010000.
        assertEquals("010000", TuyaHomeSdk.getDataInstance().getDeviceBean("wdv-1").getDps().get("120"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // the vac reports log upload on (status byte 00)
        vac.getController().getDevice().publishDps("{\"120\":\"0000\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(switchView.isOpened());
    }

    /**
     * A down and an up at the same point, 50 ms apart, reach the view through its touch handling
     * rather than through performClick. Idling afterwards lets anything the view posted run before
     * the caller asserts.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

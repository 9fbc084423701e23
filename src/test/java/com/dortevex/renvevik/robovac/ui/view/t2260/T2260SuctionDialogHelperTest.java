/*
 * Opens the T2260 panel from a docked device, taps the suction row and checks the sheet it shows.
 * The max row must be laid out with a non-zero size and titled with the suction_level_max string.
 * Tapping that row must write Max to data point 102 and show its tick. The screen qualifier fixes
 * the width, height and density, so the sheet's sizes are measured on a known screen.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.RobovacActivityT2260ControllerBindingImpl;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.ui.view.T2260RobovacControllerActivity;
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

/** The X8 panel's suction sheet: each level shows with its word, and the level picked goes out as the suction data point. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class T2260SuctionDialogHelperTest {

    /**
     * Runs both before and after each test, so the router's init from TestApp.start is cleared on
     * both sides.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theMaxLevelPickedGoesOutAsTheSuction() throws Exception {
        android.app.Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_t2260_controller, RobovacActivityT2260ControllerBindingImpl::new);
        RobovacT2260 robovac = TestApp.onlineDevice("t2260-1", "T2260", "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"Charging\",\"102\":\"Standard\",\"104\":80,\"106\":\"0\",\"137\":\"0\"}");
        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(robovac);
        Intent started = shadowOf(app).getNextStartedActivity();
        T2260RobovacControllerActivity panel = Robolectric.buildActivity(T2260RobovacControllerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        panel.findViewById(R.id.robovac_suction_layout).performClick();
        // Idling before the sheet is fetched lets any work posted by the click run first.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View max = sheet.findViewById(R.id.suction_max_layout);
        // the row has its place and its word
        assertTrue(max.getWidth() > 0 && max.getHeight() > 0);
        assertEquals(app.getString(R.string.suction_level_max), ((TextView) sheet.findViewById(R.id.suction_max_title)).getText().toString());

        max.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Data point 102 was registered as Standard, so a value of Max here can only come from the
        // tap.
        assertEquals("Max", TuyaHomeSdk.getDataInstance().getDeviceBean("t2260-1").getDps().get("102"));
        // The tick is looked up again on the same sheet after the tap, so the sheet must still
        // hold the row.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.suction_max_icon).getVisibility());
    }
}

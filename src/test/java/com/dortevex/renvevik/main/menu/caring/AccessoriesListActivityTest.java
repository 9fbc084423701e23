/*
 * Tests the menu's accessory list and detail screens for robots put online through TestApp with
 * given dp values. Each test starts the app with the menu route group and opens the list by route
 * with a deviceIds extra. It builds the list activity from the intent the router recorded and lays
 * out the list, so the first device's row and its nested accessory list are bound. Where a part is
 * opened, the detail activity is built from the next recorded start. The reset test confirms the
 * dialog, checks the command written to dp 115, then updates dp 112 and sends a report for it, as
 * the robot's clearing report, and reads the success dialog.
 */
package com.dortevex.renvevik.main.menu.caring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$menu;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.lib_tuya.controller.TuyaBaseController;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.Device;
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

/**
 * An accessory picked from the robot's accessories list is reset on the robot, and its report tells
 * the user; a T2257's list holds its own accessories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccessoriesListActivityTest {

    /**
     * The same method runs both before and after each test, so no test inherits another test's
     * router state.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theSideBrushPickedFromTheListIsResetOnTheRobot() throws Exception {
        // Registers the menu route group, so the /menu/accessories/list path resolves.
        Application app = TestApp.start(new ARouter$$Group$$menu());
        // the side brush has run 60 hours
        Device robot = TestApp.onlineDevice("vac-2", "T2190", "{\"103\":false,\"15\":\"standby\",\"112\":216000,\"106\":\"0\",\"137\":\"0\"}");

        Bundle args = new Bundle();
        args.putStringArray("deviceIds", new String[] {"vac-2"});
        // Names the caring page as the screen the list was opened from.
        args.putString("preActivity", "CaringMain");
        // The router's start is recorded by Robolectric rather than launched. The recorded intent
        // is handed to buildActivity below, so its extras reach the list.
        Utils.startActivity("/menu/accessories/list", args);
        AccessoriesListActivity list = Robolectric.buildActivity(AccessoriesListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView devices = list.findViewById(R.id.accessories_list);
        // measure(0, 0) is an unspecified measure in both directions. Laying out at fixed bounds
        // is then enough for the adapter's view holders to be bound and found by position.
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 1920);
        RecyclerView accessories = devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.device_main_list);
        // the robot's main accessories start with the side brush
        accessories.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("vac-2", opened.getStringExtra("deviceId"));
        // Built from the recorded intent, so the detail screen gets the deviceId the list put
        // there.
        AccessoriesDetailActivity detail = Robolectric.buildActivity(AccessoriesDetailActivity.class, opened).setup().get();
        TextView left = detail.findViewById(R.id.accessories_replace_time);
        // The shown text is the assertion message, so a failure prints what the screen actually
        // said.
        assertTrue(left.getText().toString(), left.getText().toString().endsWith(": 190"));

        // the side brush can be reset and bought: its reset is the start button
        detail.findViewById(R.id.start_button).performClick();
        // The right-hand dialog button confirms the reset.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming, dp 115 on the device bean holds the side brush's reset value.
        assertEquals("SideBsh", TuyaHomeSdk.getDataInstance().getDeviceBean("vac-2").getDps().get("115"));

        // the robot reports the brush's hours cleared: the SDK keeps the dp, then tells its listener
        TuyaHomeSdk.getDataInstance().getDeviceBean("vac-2").getDps().put("112", 0);
        ((TuyaBaseController) robot.getController()).onDpUpdate("vac-2", "{\"112\":0}");
        // Runs whatever the controller's listener posted to the main thread, so the success dialog
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The newest dialog is the success dialog opened by the report, not the confirm dialog
        // from before.
        TextView done = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_describe_tv);
        assertEquals("Accessory card succeed: Maintenance mode side brush", done.getText().toString());
    }

    @Test
    public void aT2257ListsItsFourPartsWithTheHoursItReports() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$menu());
        // the side brush has run 60 hours
        TestApp.onlineDevice("vac-7", "T2257", "{\"103\":false,\"15\":\"standby\",\"112\":216000,\"106\":\"0\",\"137\":\"0\"}");

        Bundle args = new Bundle();
        args.putStringArray("deviceIds", new String[] {"vac-7"});
        // No preActivity extra is given here, unlike the reset test.
        Utils.startActivity("/menu/accessories/list", args);
        AccessoriesListActivity list = Robolectric.buildActivity(AccessoriesListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView devices = list.findViewById(R.id.accessories_list);
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 1920);
        RecyclerView accessories = devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.device_main_list);
        // The T2257 gets four rows in its main accessory list.
        assertEquals(4, accessories.getAdapter().getItemCount());
        accessories.findViewHolderForAdapterPosition(0).itemView.performClick();

        AccessoriesDetailActivity detail = Robolectric.buildActivity(AccessoriesDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView left = detail.findViewById(R.id.accessories_replace_time);
        assertTrue(left.getText().toString(), left.getText().toString().endsWith(": 190"));
    }

    @Test
    public void aT2118ShowsAllFiveOfItsMainParts() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$menu());
        // A charging robot with values in dps 112, 113 and 114.
        TestApp.onlineDevice("vac-8", "T2118", "{\"15\":\"Charging\",\"112\":71,\"113\":83,\"114\":29}");

        Bundle args = new Bundle();
        args.putStringArray("deviceIds", new String[] {"vac-8"});
        Utils.startActivity("/menu/accessories/list", args);
        AccessoriesListActivity list = Robolectric.buildActivity(AccessoriesListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView devices = list.findViewById(R.id.accessories_list);
        // getChildCount counts the rows laid out on screen, not the adapter's items, so all five
        // must fit and be attached.
        RecyclerView accessories = devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.device_main_list);
        // side brush, rolling brush, filter, sensor and rubber strip each get a row on screen
        assertEquals(5, accessories.getChildCount());
    }
}

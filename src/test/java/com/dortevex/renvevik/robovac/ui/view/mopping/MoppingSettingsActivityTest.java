/*
 * Drives the settings pages of an online X9 ("x9-1") as a user would, and reads back the command
 * each change writes into the robot's data points. Setup starts a fresh test app, hands it to the
 * context utility and puts the robot online with its settings data points empty. Each test
 * registers its page's binding, builds the page with the robot's id and idles the main looper. It
 * then clicks a row found through row() and reads the written data point from the SDK's device
 * bean. Hex data points are turned into bytes and parsed as length-delimited protobuf messages;
 * one BoostIQ data point is compared as a plain value instead.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ActivityAiseeSettingBindingImpl;
import com.dortevex.renvevik.databinding.ActivityCarpetCleaningBindingImpl;
import com.dortevex.renvevik.databinding.ActivityMoppingStationBindingImpl;
import com.dortevex.renvevik.databinding.ActivityRobotSettingBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.ui.widget.SwitchView;
import com.dranetor.ui.widget.dialog.BottomListDialog;
import com.solnetec.devicesetting.basestationset.activity.ComponentBaseStationSettingActivity;
import com.solnetec.devicesetting.databinding.ActivityCompontBaseStationSetBindingImpl;
import com.dranetor.utils.system.ContextUtil;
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

import proto.cloud.CleanParamOuterClass.CleanParamRequest;
import proto.cloud.Station.StationResponse;
import proto.cloud.UndisturbedOuterClass.UndisturbedRequest;
import proto.cloud.Unisetting.UnisettingRequest;

/** An X9's settings pages, opened with the robot's id as their routes pass it: a change goes out as the robot's command. */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class MoppingSettingsActivityTest {

    /**
     * Made anew for each test in robot(); every page intent and the context utility use this app.
     */
    private Application app;

    @Before
    public void robot() throws Exception {
        // Called here and again in @After, so each test both starts and ends with the router's
        // init state forgotten.
        TestApp.forgetARouterInit();
        app = TestApp.start();
        // Given before any page is built, so pages built afterwards can reach this test's app
        // through the utility.
        ContextUtil.initContext(app);
        // the robot's last report as the SDK keeps it: the settings the pages read, still empty
        TestApp.onlineDevice("x9-1", "T2320", "{\"153\":\"00\",\"154\":\"00\",\"157\":\"00\",\"166\":\"00\",\"169\":\"00\",\"173\":\"00\",\"176\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
    }

    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void aCarpetStrategyPickedGoesOutAsTheCleanParamCommand() throws Exception {
        // Registers the binding for the page's layout before the page is built, since setup()
        // inflates that layout; each test registers the binding of the page it opens.
        AppBindings.add(R.layout.activity_carpet_cleaning, ActivityCarpetCleaningBindingImpl::new);
        CarpetCleaningActivity page = Robolectric.buildActivity(CarpetCleaningActivity.class,
                new Intent(app, CarpetCleaningActivity.class).putExtra("deviceId", "x9-1")).setup().get();
        // Runs what the page posted to the main looper during setup before any row is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // the strategy row opens its choices; "avoid carpet" (1) picked
        row(page, R.id.rv_cleaning_list, 0).findViewById(R.id.cl_item_root).performClick();
        // The click shows the choices as a dialog; the cast throws ClassCastException if the
        // latest dialog is of another type, and the next assert checks that it is on screen.
        BottomListDialog dialog = (BottomListDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Index 1 of the choices; the assert below expects that same number, 1, as the carpet
        // strategy value sent.
        dialog.onItemClick(1);
        // The command is written by posted work, so the looper is idled before the data point is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // Dp 154 in the SDK's device bean holds what the page sent, as a hex string.
        String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("154");
        // The bytes carry a varint length prefix before the message, which is why
        // parseDelimitedFrom is used rather than parseFrom; the later tests repeat this read-back
        // with other data points and message types.
        CleanParamRequest sent = CleanParamRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(hex)));
        assertEquals(1, sent.getCleanParam().getCleanCarpet().getStrategyValue());
    }

    @Test
    public void aiSeeSwitchedOnGoesOutAsTheSettingCommand() throws Exception {
        AppBindings.add(R.layout.activity_aisee_setting, ActivityAiseeSettingBindingImpl::new);
        AISeeSettingActivity page = Robolectric.buildActivity(AISeeSettingActivity.class,
                new Intent(app, AISeeSettingActivity.class).putExtra("deviceId", "x9-1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // One click on the first row's switch; the assert expects the AI See value sent to be
        // true.
        row(page, R.id.rv_ai_list, 0).findViewById(R.id.switch_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("176");
        UnisettingRequest sent = UnisettingRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(hex)));
        assertTrue(sent.getAiSee().getValue());
    }

    @Test
    public void doNotDisturbTappedTwiceGoesOutOnThenOff() throws Exception {
        AppBindings.add(R.layout.activity_robot_setting, ActivityRobotSettingBindingImpl::new);
        RobotSettingActivity page = Robolectric.buildActivity(RobotSettingActivity.class,
                new Intent(app, RobotSettingActivity.class).putExtra("deviceId", "x9-1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // its first row: the switch turned on, then off again
        for (boolean on : new boolean[] {true, false}) {
            // row() runs on each pass, so the view holder is looked up again after the previous
            // click's update.
            row(page, R.id.rv_robot_setting, 0).findViewById(R.id.switch_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("157");
            UndisturbedRequest sent = UndisturbedRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(hex)));
            assertEquals(on, sent.getUndisturbed().getSw().getValue());
        }
    }

    @Test
    public void aMopWashFrequencyByTimeGoesOutAsTheStationCommand() throws Exception {
        AppBindings.add(R.layout.activity_mopping_station, ActivityMoppingStationBindingImpl::new);
        BaseStationSettingActivity page = Robolectric.buildActivity(BaseStationSettingActivity.class,
                new Intent(app, BaseStationSettingActivity.class).putExtra("deviceId", "x9-1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the frequency row opens its choices: "by time" (1) at 10 minutes, confirmed
        row(page, R.id.rv_station_setting, 0).findViewById(R.id.cl_item_root).performClick();
        BottomListDialog dialog = (BottomListDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choice 1 selects by time; onSlide(10) then sets 10 minutes, and the assert expects the
        // result only after tv_confirm is clicked.
        dialog.onItemClick(1);
        dialog.onSlide(10);
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The station data point 173 is read back as a StationResponse, the station's status
        // message, not as a request type.
        String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("173");
        StationResponse reported = StationResponse.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(hex)));
        // Mode value 1 matches choice 1, and the slide to 10 minutes is expected to arrive as
        // duration level 1, a level value rather than a count of minutes.
        assertEquals(1, reported.getAutoCfgStatus().getWash().getWashFreq().getModeValue());
        assertEquals(1, reported.getAutoCfgStatus().getWash().getWashFreq().getDuration().getLevelValue());
    }

    @Test
    public void theAutoDryingSwitchOnTheStationPageGoesOutAsTheStationCommand() throws Exception {
        AppBindings.add(R.layout.activity_mopping_station, ActivityMoppingStationBindingImpl::new);
        BaseStationSettingActivity page = Robolectric.buildActivity(BaseStationSettingActivity.class,
                new Intent(app, BaseStationSettingActivity.class).putExtra("deviceId", "x9-1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the drying row (1) switched on
        row(page, R.id.rv_station_setting, 1).findViewById(R.id.switch_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("173");
        StationResponse reported = StationResponse.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(hex)));
        // Drying only has to be non-zero, so any enabled dry config value passes.
        assertTrue(reported.getAutoCfgStatus().getDry().getCfgValue() != 0);
    }

    @Test
    public void theCarpetRowsShowUnderTheHeaderAndBoostIqGoesOutOnThenOff() throws Exception {
        AppBindings.add(R.layout.activity_carpet_cleaning, ActivityCarpetCleaningBindingImpl::new);
        CarpetCleaningActivity page = Robolectric.buildActivity(CarpetCleaningActivity.class,
                new Intent(app, CarpetCleaningActivity.class).putExtra("deviceId", "x9-1")).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the list starts below the header, and the BoostIQ row's switch stands beside its title
        View list = page.findViewById(R.id.rv_cleaning_list);
        // The list's top must sit at or below the header's bottom, so the header does not cover
        // the first row.
        assertTrue(list.getTop() >= page.findViewById(R.id.common_header_layout).getBottom());
        View boost = ((RecyclerView) list).findViewHolderForAdapterPosition(1).itemView;
        View title = boost.findViewById(R.id.tv_title);
        View sw = boost.findViewById(R.id.switch_view);
        // getLocationInWindow puts x at [0] and y at [1] of each array.
        int[] t = new int[2], w = new int[2];
        title.getLocationInWindow(t);
        sw.getLocationInWindow(w);
        // Beside the title means two things: the switch's left edge lies at or past the title's
        // right edge, and the switch's top lies above the title's bottom, so the two share a line.
        assertTrue(w[0] >= t[0] + title.getWidth() && w[1] < t[1] + title.getHeight());

        for (boolean on : new boolean[] {true, false}) {
            // The same switch view, taken once above, is clicked on both passes.
            sw.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Dp 159 is compared directly with on as a boxed Boolean, with no hex or protobuf in
            // between.
            assertEquals(on, TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("159"));
        }
    }

    @Test
    public void autoDryingOnThenOffGoesOutWithTheStationsOtherSettings() throws Exception {
        // This page and its layout come from the device-setting module, so that module's R and
        // binding are used.
        AppBindings.add(com.solnetec.devicesetting.R.layout.activity_compont_base_station_set, ActivityCompontBaseStationSetBindingImpl::new);
        ComponentBaseStationSettingActivity page = Robolectric.buildActivity(ComponentBaseStationSettingActivity.class,
                new Intent(app, ComponentBaseStationSettingActivity.class).putExtra("deviceId", "x9-1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // auto washing on first (row 0), then the drying row's switch (row 1) on and off
        row(page, R.id.rv_station_setting, 0).findViewById(R.id.switch_view).performClick();
        for (boolean on : new boolean[] {true, false}) {
            row(page, R.id.rv_station_setting, 1).findViewById(R.id.switch_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("173");
            StationResponse reported = StationResponse.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(hex)));
            // The dry config counts as on when it is non-zero, so the first pass expects non-zero
            // and the second zero.
            assertEquals(on, reported.getAutoCfgStatus().getDry().getCfgValue() != 0);
            assertEquals(1, reported.getAutoCfgStatus().getWash().getCfgValue());
        }
    }

    @Test
    public void autoWashingAndDryingSetShowOnThePageOpenedAgain() throws Exception {
        AppBindings.add(com.solnetec.devicesetting.R.layout.activity_compont_base_station_set, ActivityCompontBaseStationSetBindingImpl::new);
        Intent intent = new Intent(app, ComponentBaseStationSettingActivity.class).putExtra("deviceId", "x9-1");
        ComponentBaseStationSettingActivity page = Robolectric.buildActivity(ComponentBaseStationSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // auto washing on (row 0), then drying (row 1) on and off, the page opened again after each
        row(page, R.id.rv_station_setting, 0).findViewById(R.id.switch_view).performClick();
        for (boolean on : new boolean[] {true, false}) {
            row(page, R.id.rv_station_setting, 1).findViewById(R.id.switch_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The old page is finished and a new one is built from the same intent, so the switch
            // states checked next must come from the robot's stored data and not from the old
            // page's views.
            page.finish();
            page = Robolectric.buildActivity(ComponentBaseStationSettingActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Row 0 is expected to stay on after each reopen, while row 1 follows the pass's
            // value.
            assertTrue(((SwitchView) row(page, R.id.rv_station_setting, 0).findViewById(R.id.switch_view)).isOpened());
            assertEquals(on, ((SwitchView) row(page, R.id.rv_station_setting, 1).findViewById(R.id.switch_view)).isOpened());
        }
    }

    /**
     * Returns the item view at position in the page's list. Measuring at exactly 1080 by 1920 and
     * laying out at that size makes the RecyclerView bind the rows that fit. Without that step
     * findViewHolderForAdapterPosition returns null and reading itemView throws, so position must
     * fall among the rows that fit that height.
     */
    private static View row(android.app.Activity page, int listId, int position) {
        RecyclerView list = page.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

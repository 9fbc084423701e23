/*
 * Checks pieces that the X9 panel opens or asks. These are the room page writing the map's room
 * selection, the rules that tell a new work event from a repeat, and a self-dismissing bottom
 * dialog. They also cover the charging station page following reported status, a report with an
 * unknown suction level, and the station page for an unknown robot. Setup starts a fresh app with
 * the router init forgotten, and tests that need the robot put it online with REPORT. The station
 * test reaches the status object's private main page model by reflection, sets its flags, then
 * publishes a report so the page shows them.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.host.NativeMoppingLogic;
import com.dortevex.devicefunction.model.moping.MoppingStatus;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.map.edit.MapCommonDataManager;
import com.dranetor.map.edit.data.RoomBean;
import com.dranetor.map.edit.data.RoomDetailBean;
import com.weldelia.crossplatform.logic.model.T2080UIModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

/** Pages and rules the X9 panel (T2320ControlActivity) opens and asks. */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = {ShadowInitSo.class, NativeMoppingLogic.class})
public class X9PanelPagesTest {

    /** An X9's last report as the SDK keeps it: work status, station, info and codes, all empty. */
    private static final String REPORT = "{\"153\":\"00\",\"154\":\"00\",\"157\":\"00\",\"166\":\"00\",\"169\":\"00\","
            + "\"173\":\"00\",\"176\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}";

    private Application app;

    @Before
    public void robot() throws Exception {
        TestApp.forgetARouterInit();
        app = TestApp.start();
    }

    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theRoomsChosenOnTheRoomPageBecomeTheMapsRoomSelection() {
        // Room 3 is named and room 5 is not, the order puts 5 first, and only 3 starts selected,
        // so the page's order, fallback label and checks can each be told apart.
        RoomBean rooms = MapCommonDataManager.getInstance().getOrCreateCurrentMapData("x9-1").getRoomBean();
        rooms.getRoomMap().put(3, room(3, "Kitchen"));
        rooms.getRoomMap().put(5, room(5, ""));
        rooms.setRoomOrder(new java.util.LinkedList<>(Arrays.asList(5, 3)));
        rooms.setRoomIds(Collections.singletonList(3));

        // as the panel's mode tap: the sticky event first, then the page with a plain intent
        EventBus.getDefault().postSticky(new MapBuilderCommandEvent("x9-1", MapBuilderCommandEvent.SHOW_MAPS));
        RoomSelectionActivity page = Robolectric.buildActivity(RoomSelectionActivity.class).setup().get();

        LinearLayout list = page.findViewById(R.id.ll_rooms);
        assertEquals(2, list.getChildCount());
        CheckBox first = (CheckBox) list.getChildAt(0);
        CheckBox second = (CheckBox) list.getChildAt(1);
        // Rows follow the room order, not the map's keys; a room with an empty name is shown as
        // "Room" followed by its id.
        assertEquals("Room 5", first.getText().toString());
        assertEquals("Kitchen", second.getText().toString());
        assertFalse(first.isChecked());
        assertTrue(second.isChecked());

        first.setChecked(true);
        second.setChecked(false);
        page.findViewById(R.id.tv_confirm).performClick();

        // Confirm is expected to replace the map's selection with the rooms now checked and to
        // finish the page.
        assertEquals(Collections.singletonList(5), rooms.getRoomIds());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aWorkEventIsNewOnlyAtTheStartOfARunAndPerRobot() {
        Device x9 = TestApp.onlineDevice("x9-1", "T2320", REPORT);
        int pause = WorkStatus.PAUSE_PEDDING_EVENT;
        int confirm = CSBreakPointTimeOutEvent.PUSH_BREAK_POINT_MESSAGE_CONFIRM;

        assertFalse(WorkStatus.isNewPausePeddingEvent(null, pause));
        assertTrue(WorkStatus.isNewPausePeddingEvent(x9, pause));
        assertFalse(WorkStatus.isNewPausePeddingEvent(x9, pause));
        assertFalse(WorkStatus.isNewPausePeddingEvent(x9, confirm));
        assertTrue(WorkStatus.isNewPausePeddingEvent(x9, pause));

        assertTrue(WorkStatus.isNewBreakPointTimeOutEvent(x9, confirm));
        assertFalse(WorkStatus.isNewBreakPointTimeOutEvent(x9, confirm));
        assertTrue(WorkStatus.isNewBreakPointTimeOutEvent(x9, CSBreakPointTimeOutEvent.PUSH_BREAK_POINT_MESSAGE_TIMEOUT));
        assertFalse(WorkStatus.isNewBreakPointTimeOutEvent(x9, pause));
    }

    @Test
    public void aSelfDismissingDialogClosesBeforeItsButtonIsHandled() {
        // A plain Activity is enough to host the dialog, which the builder makes with self-dismiss
        // and the bottom layout on.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MikotoasterDialog[] clicked = new MikotoasterDialog[1];
        boolean[] showingWhenClicked = new boolean[1];
        MikotoasterDialog dialog = new MikotoasterBuilder(activity)
                .setISelfDismiss(true)
                .setBottomDialog(true)
                .setContent("station lost")
                .setRightBtnInfo("connect")
                .setRightBtnTextColor(Color.GREEN)
                .setClickListener(new MikotoasterBuilder.IClickEventListener() {
                    @Override
                    public void onLeftClick(MikotoasterDialog dlg) {
                    }

                    @Override
                    public void onRightClick(MikotoasterDialog dlg) {
                        // Kept so the test can check that the listener got this very dialog and
                        // whether it was still showing when called.
                        clicked[0] = dlg;
                        showingWhenClicked[0] = dlg.isShowing();
                    }
                }).create();
        dialog.show();
        TextView right = dialog.findViewById(R.id.tv_right);
        assertEquals("connect", right.getText().toString());
        assertEquals(Color.GREEN, right.getCurrentTextColor());

        // With self-dismiss on, the dialog is expected to be gone before onRightClick runs, so
        // showingWhenClicked stays false.
        right.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(dialog, clicked[0]);
        assertFalse(showingWhenClicked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theStationPageShowsWhatTheStationDoesAsTheRobotReports() throws Exception {
        RobovacT2320 x9 = TestApp.onlineDevice("x9-1", "T2320", REPORT);
        // The model belongs to the status object and is reached by reflection; the flags set on it
        // are what the page is expected to show.
        T2080UIModel.MainPageModel model = mainPage(x9.getStatus());
        model.isWashing = true;

        ChargingStationActivity page = Robolectric.buildActivity(ChargingStationActivity.class,
                ChargingStationActivity.getIntent(app, "x9-1")).setup().get();
        TextView state = page.findViewById(R.id.tv_station_state);
        assertEquals(app.getString(R.string.charging_station_state_mop_washing), state.getText().toString());

        // the next report: washing done, drying
        model.isWashing = false;
        model.isDrying = true;
        // The published report makes the status update; the page is then expected to show drying
        // from the flags just set.
        x9.getController().getDevice().publishDps("{\"153\":\"00\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.charging_station_state_mop_drying), state.getText().toString());
    }

    @Test
    public void aSuctionLevelTheAppDoesNotKnowLeavesTheRestOfTheReportRead() {
        RobovacT2320 x9 = TestApp.onlineDevice("x9-1", "T2320", REPORT);
        // a newer firmware's suction level, with the volume in the same report
        x9.getController().getDevice().publishDps("{\"158\":\"Whisper\",\"161\":7}", null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, x9.getStatus().getVolume());
    }

    @Test
    public void theStationPageOfAnUnknownRobotCloses() {
        // No robot was put online under "gone-1", so the page has no device to show and is
        // expected to be finishing right after setup.
        ChargingStationActivity page = Robolectric.buildActivity(ChargingStationActivity.class,
                ChargingStationActivity.getIntent(app, "gone-1")).setup().get();
        assertTrue(page.isFinishing());
    }

    /** The model the robots' native status logic fills from a report. */
    private static T2080UIModel.MainPageModel mainPage(MoppingStatus status) throws Exception {
        // mainPageMode is private in MoppingStatus; setAccessible lets the test read it, and
        // getDeclaredField throws NoSuchFieldException if no field has that name.
        Field field = MoppingStatus.class.getDeclaredField("mainPageMode");
        field.setAccessible(true);
        return (T2080UIModel.MainPageModel) field.get(status);
    }

    // A room with only its id and name set, as the room page reads them.
    private static RoomDetailBean room(int id, String name) {
        RoomDetailBean room = new RoomDetailBean();
        room.setRoomId(id);
        room.setRoomName(name);
        return room;
    }
}

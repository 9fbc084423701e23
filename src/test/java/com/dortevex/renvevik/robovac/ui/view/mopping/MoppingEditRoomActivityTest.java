/*
 * Tests room merge and room divide on the edit-room page of a T2320. Native map code is shadowed,
 * and the test builds a 40 x 40 MapCommonData itself, with every grid cell set to 2 and a room
 * byte per cell. It decodes the rooms through the protobuf translate manager and installs the map
 * as current for the device before opening the page. Taps at fractions of the map view select
 * rooms, and after each confirmation sent() reads data point 170 back from the device bean. The
 * divide part moves one end of the line to check that a refused split sends nothing.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.host.NativeMapOpt;
import com.dortevex.renvevik.host.NativeMoppingLogic;
import com.dortevex.renvevik.host.ShadowInitSo;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.map.edit.MapCommonDataManager;
import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.edit.parse.MapProtobufTranslateManager;
import com.dranetor.map.ui.views.MapView;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.Arrays;

import proto.cloud.MapEdit.MapEditRequest;

/** The room-edit page: rooms merged and split go out as the robot's map edit; a bad split line is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform",
        shadows = {ShadowInitSo.class, NativeMoppingLogic.class, NativeMapOpt.class})
public class MoppingEditRoomActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void mergedAndSplitRoomsGoOutAsTheMapEditAndASplitLineEndingInTheRoomIsRefused() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        BindingTable.register();
        TestApp.onlineDevice("x9-1", "T2320", "{\"153\":\"00\",\"169\":\"00\",\"170\":\"00\",\"176\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
        // a 40 x 40 map, rooms 1 and 2 side by side (room byte: id above the 2 type bits), as parsed
        byte[] rooms = new byte[1600];
        int[] grid = new int[1600];
        for (int i = 0; i < 1600; i++) {
            // Column i % 40 picks the room: for i = 0 the column is 0, below 20, giving 1 << 2 | 2
            // = 6; for i = 25 the column is 25, giving 2 << 2 | 2 = 10.
            rooms[i] = (byte) ((i % 40 < 20 ? 1 : 2) << 2 | 2);
            grid[i] = 2;
        }
        MapCommonData map = new MapCommonData("x9-1");
        map.getBaseMapInfo().setMapId(1);
        map.getBaseMapInfo().setMapWidth(40);
        map.getBaseMapInfo().setMapHeight(40);
        map.getBaseMapInfo().setResolution(5);
        map.getBaseMapInfo().setMapTag("T2320");
        map.setGridData(grid);
        map.setRoomBean(MapProtobufTranslateManager.Companion.getInstance().decodeZoningBytes(40, 40, rooms, 1600, null, "T2320"));
        // Installed before the page opens, so the page finds a map for x9-1 already in place.
        MapCommonDataManager.getInstance().setCurrentMapCommonData("x9-1", map);

        Bundle args = new Bundle();
        args.putString("deviceId", "x9-1");
        args.putInt("map_id", 1);
        Utils.startActivity("/robovac/map/mopping/edit_room", args);
        MoppingEditRoomActivity page = Robolectric.buildActivity(MoppingEditRoomActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        MapView mapView = page.findViewById(R.id.mapView);
        // Readiness is asynchronous: up to 100 rounds of a 50 ms real sleep plus 20 ms of looper
        // time.
        for (int i = 0; i < 100 && !mapView.isReady(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        // merge: a tap on each room, then confirm
        page.findViewById(R.id.tv_merge).performClick();
        // The first tap is aimed at the left half of the view, room 1, and the second at the right
        // half, room 2, both at half height.
        touch(mapView, 0.25f, 0.5f);
        touch(mapView, 0.75f, 0.5f);
        page.findViewById(R.id.tv_confirm_merge).performClick();
        MapEditRequest merge = sent();
        assertEquals(MapEditRequest.Method.MERGE_ROOMS, merge.getMethod());
        // The merge request lists both rooms, 1 then 2.
        assertEquals(Arrays.asList(1, 2), merge.getMergeRooms().getRoomIdsList());

        // divide: a tap on room 2 lays a line across it; with one end moved into the room it no
        // longer crosses the room and the page refuses it; back across, it goes out
        page.onBackPressed();
        page.findViewById(R.id.tv_divide).performClick();
        touch(mapView, 0.75f, 0.5f);
        // The point is changed in place, and the page's own divide points are what clickOk checks,
        // so saving x lets the test restore the line afterwards.
        PointF end = page.getMapHelper().getRoomDividePoints().get(0);
        float x = end.x;
        end.x = 150;
        page.clickOk();
        assertEquals(page.getString(R.string.edit_room_devide_toast_intersect),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The refused split sent nothing: dp 170 still holds the earlier merge request.
        assertEquals(MapEditRequest.Method.MERGE_ROOMS, sent().getMethod());
        end.x = x;
        page.clickOk();
        MapEditRequest divide = sent();
        assertEquals(MapEditRequest.Method.DIVIDE_ROOM, divide.getMethod());
        // The divide targets room 2, the room that was tapped.
        assertEquals(2, divide.getDivideRoom().getRoomId());
    }

    /** A finger's tap on a view at a fraction of its width and height. */
    private static void touch(View view, float fx, float fy) {
        // The up follows the down by 80 ms at the same point, and the idle afterwards runs
        // whatever the view posted in response.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() * fx, y = view.getHeight() * fy;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last map edit (dp 170) the robot was sent. */
    private static MapEditRequest sent() throws Exception {
        String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("170");
        // The bytes carry a varint length prefix before the message, which is why
        // parseDelimitedFrom is used rather than parseFrom.
        return MapEditRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(hex)));
    }
}

/*
 * Opens the T2351 scene task page to edit a room task and checks what the page hands back. A T2351
 * device is created from a detail JSON and loaded. Map 5 is built with a 20 by 20 grid and rooms 3
 * and 4, and the task names rooms 3 and 9. After ctl_start is tapped, the task in the result
 * intent keeps id 7 and the room mode and holds room 3 alone. Room 9, which map 5 does not hold,
 * is dropped.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.GsonUtils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.ActivitySceneTaskCreateBindingImpl;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanConfigParams;
import com.dortevex.renvevik.scene.bean.CleanModeEnum;
import com.dortevex.renvevik.scene.bean.GeneralParams;
import com.dortevex.renvevik.scene.bean.SceneCleanModel;
import com.dortevex.renvevik.scene.bean.TaskInfo;
import com.dortevex.renvevik.scene.bean.TaskType;
import com.dranetor.map.edit.MapCommonDataManager;
import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.edit.data.RoomDetailBean;
import com.galnolor.aiot_sdk.device.AIotDeviceManager;
import com.galnolor.aiot_sdk.util.ContextUtils;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A T2351 scene's room task opened for editing: only the rooms the map holds are kept, and save
 * hands the task back to the scene page.
 */
@RunWith(RobolectricTestRunner.class)
// the robot's status logic loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class SceneTaskCreateActivityTest {

    /**
     * Releases the device manager and destroys all AIoT devices after the test, so the device made
     * here is let go from both managers.
     */
    @After
    public void tearDown() {
        DeviceManager.getInstance().release();
        AIotDeviceManager.Companion.getInstance().destroyAll();
    }

    @Test
    public void aRoomTaskKeepsTheMapsRoomsAndIsSavedBack() throws Exception {
        Application app = ScreenTestSupport.start(new ARouter$$Group$$robovac());
        ContextUtils.init(app);
        ScreenTestSupport.signIn("u-1", "u@b.example");
        ScreenTestSupport.bindLayout(R.layout.activity_scene_task_create, ActivitySceneTaskCreateBindingImpl::new);
        // The factory picks the device type from the product_code T2351 in the detail JSON.
        Device robovac = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"x-1\",\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class));
        ScreenTestSupport.load(robovac);

        // the robot's map 5, with rooms 3 and 4
        MapCommonData map = MapCommonDataManager.getInstance().getOrCreateMapData("x-1", 5);
        // The map id, size and grid are filled in by hand; 20 by 20 cells give the 400-entry grid
        // set below.
        map.getBaseMapInfo().setMapId(5);
        map.getBaseMapInfo().setMapWidth(20);
        map.getBaseMapInfo().setMapHeight(20);
        map.setGridData(new int[400]);
        for (int roomId : new int[] {3, 4}) {
            RoomDetailBean room = new RoomDetailBean();
            room.setRoomId(roomId);
            // Rooms are keyed by their id, so 3 and 4 are the rooms the page can find in map 5.
            map.getRoomBean().getRoomMap().put(roomId, room);
        }

        // the task names room 3 and room 9, which the map no longer holds
        GeneralParams params = new CleanConfigParams().transferToGeneralParams();
        // A LinkedHashMap keeps room 3 before room 9 in the serialised task.
        Map<Integer, GeneralParams> rooms = new LinkedHashMap<>();
        rooms.put(3, params);
        rooms.put(9, params);
        // The task id 7 and the room mode set here are expected back unchanged in the result.
        TaskInfo task = new TaskInfo(7, TaskType.CURRENT_ROOM, SceneCleanModel.SMART_AUTO, CleanModeEnum.room, null, null, rooms);
        SceneTaskCreateActivity page = Robolectric.buildActivity(SceneTaskCreateActivity.class,
                new Intent(app, SceneTaskCreateActivity.class)
                        .putExtra("clean_params_dev_id", "x-1")
                        .putExtra("clean_params_map_id", 5)
                        .putExtra("clean_params_adjustment", GsonUtils.toJson(task, false))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping ctl_start sets the result that is read below.
        page.findViewById(R.id.ctl_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(page);
        assertEquals(SceneTaskCreateActivity.RESULT_OK, shadow.getResultCode());
        TaskInfo back = GsonUtils.fromJson(shadow.getResultIntent().getStringExtra("clean_params_adjustment"), TaskInfo.class);
        assertEquals(7, back.getTaskId());
        assertEquals(CleanModeEnum.room, back.getCleanMode());
        // One entry is left: room 3 is kept, and room 9 is dropped because map 5 has no such room.
        assertEquals(1, back.getRoomMaps().size());
        assertEquals(true, back.getRoomMaps().containsKey(3));
    }
}

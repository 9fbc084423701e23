package com.dranetor.map.edit.t2276;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.calverex.smart.android.common.utils.HexUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dranetor.map.edit.MapCommonDataManager;
import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.edit.data.RoomCustomParams;
import com.dranetor.map.edit.data.RoomDetailBean;
import com.selmetro.smarthome.protobuftool.T2266Map;

import net.jpountz.lz4.LZ4Factory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/** An X8 Pro's map frame and its layers, as the robot sends them, become the map the view draws. */
@RunWith(RobolectricTestRunner.class)
// the room colouring is native: its package is instrumented, so it colours nothing, and its library loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class T2276MapCommonDataParseTest {

    private static final int WIDTH = 4;
    private static final int HEIGHT = 2;

    /** The frame: "pam" header, map geometry, then the LZ4 block of the grid and its point sections. */
    private static byte[] mapFrame() throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // grid: one byte a pixel, room id in the high 6 bits, pixel type in the low 2; room 1 left, room 2 right
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                body.write(((x < 2 ? 1 : 2) << 2) | 1);
            }
        }
        // room names (6): id, length with its 2-byte head, name
        body.write(new byte[]{6, 2, 1, 9});
        body.write("Kitchen".getBytes());
        body.write(new byte[]{2, 6});
        body.write("Hall".getBytes());
        // custom rooms (9): the count byte is the delimited message's length
        body.write(9);
        T2266Map.MapCustomRoomConfig.newBuilder()
                .setCustomEnabled(T2266Map.MapCustomRoomEnabled.newBuilder().setEnabled(true).build())
                .addCustom(T2266Map.MapCustomRoom.newBuilder().setId(1).setCleanTimes(2).setFanValue(3).setWaterValue(2).build())
                .build().writeDelimitedTo(body);
        // one no-go zone (3): four corners
        ByteBuffer zone = ByteBuffer.allocate(2 + 16).put((byte) 3).put((byte) 1);
        for (short v : new short[]{10, 10, 50, 10, 50, 40, 10, 40}) {
            zone.putShort(v);
        }
        body.write(zone.array());
        // the dock (11) and the map's times (12)
        body.write(11);
        T2266Map.MapDockPose.newBuilder().setX(130).setY(90).build().writeDelimitedTo(body);
        body.write(12);
        T2266Map.MapInfo.newBuilder().setMapCtime(1700000000L).setMapUtime(1700000500L).build().writeDelimitedTo(body);

        byte[] raw = body.toByteArray();
        byte[] packed = LZ4Factory.fastestInstance().fastCompressor().compress(raw);
        return ByteBuffer.allocate(24 + packed.length)
                .put(new byte[]{0, 'p', 'a', 'm'})
                .putShort((short) 7).put((byte) 0).put((byte) 1)
                .putShort((short) WIDTH).putShort((short) HEIGHT)
                .putShort((short) 100).putShort((short) 80)
                .putInt(packed.length).putInt(raw.length)
                .put(packed).array();
    }

    private static BaseLayerModel layer(int index, String hex) {
        BaseLayerModel model = new BaseLayerModel();
        model.mapId = ValueDataId.getMapDataId(index);
        model.dataList = Collections.singletonList(hex);
        return model;
    }

    @Test
    public void aMapFrameAndItsLayersBecomeRoomsPinsAndPath() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        DatabaseSdk.initialize(RuntimeEnvironment.getApplication(), null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        T2276MapCommonDataParse parse = new T2276MapCommonDataParse("vac-8", "T2276");

        MapCommonData map = parse.parseMapData2(mapFrame());

        assertEquals(7, map.getBaseMapInfo().getMapId());
        assertEquals(WIDTH, map.getBaseMapInfo().getMapWidth());
        assertEquals(1700000000L, map.getBaseMapInfo().getCreateTime());
        // rooms from the grid, named from the frame, room 1 with its custom cleaning
        RoomDetailBean kitchen = map.getRoomBean().getRoomMap().get(1);
        RoomDetailBean hall = map.getRoomBean().getRoomMap().get(2);
        assertEquals("Kitchen", kitchen.getRoomName());
        assertEquals("Hall", hall.getRoomName());
        assertEquals(0, kitchen.getRect().left);
        assertEquals(2, hall.getRect().left);
        RoomCustomParams custom = kitchen.getRoomCustomParams();
        assertEquals(2, custom.getCleanTimes());
        assertEquals(2, custom.getCleanLevel());
        assertEquals(1, custom.getWaterMode());
        assertTrue(map.getRoomBean().isModified());
        // the dock is kept relative to the map origin; the no-go zone keeps its four corners
        assertEquals(1, map.getChargingPiles().size());
        assertEquals(30, map.getChargingPiles().get(0).getPositionX());
        assertEquals(10, map.getChargingPiles().get(0).getPositionY());
        List<PointF> zone = map.getForbiddenBean().getForbiddenAreas().get(0);
        assertEquals(4, zone.size());
        assertEquals(new PointF(50, 40), zone.get(2));
        assertTrue(map == MapCommonDataManager.getInstance().getOrCreateCurrentMapData("vac-8"));

        // the pose layer places the robot; the path layer (x 5, y -3, then x 6, y -3) draws its path
        ByteArrayOutputStream pose = new ByteArrayOutputStream();
        T2266Map.MapPose.newBuilder().setX(12).setY(-4).build().writeDelimitedTo(pose);
        parse.parseMapPathData2(layer(ValueDataId.POSE_VALUE_INDEX, HexUtil.bytesToHexString(pose.toByteArray())));
        parse.parseMapPathData2(layer(ValueDataId.PATH_VALUE_INDEX,
                String.format("%08x%08x", (1 << 29) | (3 << 15) | 5, (1 << 29) | (3 << 15) | 6)));

        assertEquals(12, map.getRobotPosition().getPositionX());
        assertEquals(-4, map.getRobotPosition().getPositionY());
        assertEquals(180, map.getRobotPosition().getHeading());
        assertEquals(2, map.getPathList().size());
        assertEquals(5, map.getPathList().get(0).getPointX());
        assertEquals(-3, map.getPathList().get(0).getPointY());
        assertEquals(6, map.getPathList().get(1).getPointX());
    }
}

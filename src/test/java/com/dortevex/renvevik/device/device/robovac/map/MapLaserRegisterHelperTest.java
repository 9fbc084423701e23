package com.dortevex.renvevik.device.device.robovac.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calverex.smart.home.sdk.bean.TransferDataBean;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.device.device.robovac.map.layered.Tuya2260RealTimeDataHelper;
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.Tuya2260CleanData;
import com.selmetro.smarthome.protobuftool.T2260Map;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The T2260 controller screen's map helper: a pose frame the robot sends reaches the screen decoded. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MapLaserRegisterHelperTest {

    @Test
    public void aPoseFrameFromTheRobotReachesTheScreenDecoded() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        user.realmSet$nick_name("ann");
        Field signedIn = UserBean.class.getDeclaredField("sUserBean");
        signedIn.setAccessible(true);
        signedIn.set(null, user);

        List<Object> screen = new ArrayList<>();
        MapLaserRegisterHelper helper = new MapLaserRegisterHelper("vac-1", "T2262");
        // the map cloud is offline here: its config retries give up, the screen hears nothing
        helper.startReceiveSweeperData(new OnMapCallBackListener() {
            @Override
            public void onSweeperMapLayeredUpdate(String deviceId, BaseLayerModel respond) {
                screen.add(respond);
            }

            @Override
            public void onSweeperMapUpdate(String deviceId, int type, byte[] bytes) {
                screen.add(type);
            }
        });
        // the full map comes in (as the sweeper channel hands it on): the layered channel opens
        helper.onSweeperMapUpdate("vac-1", MapLaserRegisterHelper.SWEEPER_DATA_TYPE_MAP, new byte[24]);

        // the robot's pose layer: 15-byte header (record 7, pose layer id), then a delimited MapPose
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        T2260Map.MapPose.newBuilder().setX(120).setY(-40).setTheta(90).build().writeDelimitedTo(body);
        ByteBuffer frame = ByteBuffer.allocate(15 + body.size()).putShort((short) 7)
                .put((byte) ValueDataId.getMapDataId(ValueDataId.POSE_VALUE_INDEX)).put((byte) 0).put((byte) 0)
                .putInt(0).putInt(0).putShort((short) body.size()).put(body.toByteArray());
        // the transfer channel hands the frame to the listener the helper registered with it
        Tuya2260RealTimeDataHelper.getInstance().onSuccess(new TransferDataBean() {
            @Override
            public byte[] getData() {
                return frame.array();
            }

            @Override
            public String getDevId() {
                return "vac-1";
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        helper.stopReceiveSweeperData();

        assertEquals(2, screen.size());
        assertEquals(MapLaserRegisterHelper.SWEEPER_DATA_TYPE_MAP, screen.get(0));
        Tuya2260CleanData pose = (Tuya2260CleanData) screen.get(1);
        assertEquals(7, pose.subRecordId);
        assertEquals(120, pose.mapPose.getX());
        assertEquals(-40, pose.mapPose.getY());
        assertEquals(90, pose.mapPose.getTheta());
    }
}

/*
 * Checks the X9's room-edit calls at the dp level, through the Tuya SDK's local device bean for
 * product T2320. Merge and divide must write a length-delimited MapEditRequest as hex on dp 170,
 * and a MapEditResponse published back on that dp must turn the robot's merge result to failed.
 * Each test gets a fresh online robot from TestApp, and TestApp's ARouter init is forgotten both
 * before and after each test.
 */
package com.dortevex.renvevik.device.device.mopping;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;

import com.dortevex.devicefunction.model.moping.RoomEditType;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.utils.system.ContextUtil;
import com.google.protobuf.CodedOutputStream;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import proto.cloud.MapEdit.MapEditRequest;
import proto.cloud.MapEdit.MapEditResponse;

/** The X9's room edits as its edit-room page sends them: merged and split rooms go out on dp 170, the robot's refusal is read back. */
@RunWith(RobolectricTestRunner.class)
// the status parser's native logic cannot load on a JVM: its package is instrumented and its library loader shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class RoomEditTest {

    private RobovacT2320 robovac;

    @Before
    public void robot() throws Exception {
        TestApp.forgetARouterInit();
        Application app = TestApp.start();
        ContextUtil.initContext(app);
        // Seeds the five status dps with hex "00", so the robot starts with each of its reports
        // present.
        robovac = TestApp.onlineDevice("x9-4", "T2320",
                "{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
    }

    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void twoRoomsMergedGoOutAsTheMergeCommand() throws Exception {
        // Merges rooms 3 and 5 on map 1; the asserts check that both ids and the map id arrive
        // unchanged in the request.
        robovac.mergeRoom(Arrays.asList(3, 5), 1, null);

        MapEditRequest sent = sent();
        assertEquals(MapEditRequest.Method.MERGE_ROOMS, sent.getMethod());
        assertEquals(Arrays.asList(3, 5), sent.getMergeRooms().getRoomIdsList());
        assertEquals(1, sent.getMapId());
    }

    @Test
    public void aRoomSplitGoesOutAsItsLine() throws Exception {
        // The assertions below expect x 10 for 10.7f, so the coordinates are truncated to
        // integers, not rounded.
        robovac.divideRoom(new PointF(10.7f, 20f), new PointF(30f, 40f), 3, 1, null);

        MapEditRequest sent = sent();
        assertEquals(MapEditRequest.Method.DIVIDE_ROOM, sent.getMethod());
        assertEquals(3, sent.getDivideRoom().getRoomId());
        assertEquals(2, sent.getDivideRoom().getPointsCount());
        assertEquals(10, sent.getDivideRoom().getPoints(0).getX());
        assertEquals(40, sent.getDivideRoom().getPoints(1).getY());
    }

    @Test
    public void aMergeTheRobotRefusesIsReadAsFailed() throws Exception {
        robovac.mergeRoom(Arrays.asList(3, 5), 1, null);
        // The answer carries the sent request's seq, which ties it to the pending merge.
        answer(MapEditRequest.Method.MERGE_ROOMS, MapEditResponse.Result.FAILED, sent().getSeq());

        assertTrue(robovac.isRoomEditFail(RoomEditType.merge));
        assertFalse(robovac.isRoomEditSuccess(RoomEditType.merge));
    }

    private MapEditRequest sent() throws Exception {
        // The bean keeps only the latest value written to dp 170, as hex, so this reads the most
        // recent command.
        String hex = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("x9-4").getDps().get("170");
        return MapEditRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(hex)));
    }

    /** The robot's answer, a MapEditResponse (method 1, result 2, seq 3) as the robot frames it. */
    private void answer(MapEditRequest.Method method, MapEditResponse.Result result, int seq) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        CodedOutputStream b = CodedOutputStream.newInstance(body);
        b.writeEnum(1, method.getNumber());
        b.writeEnum(2, result.getNumber());
        b.writeInt32(3, seq);
        b.flush();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream o = CodedOutputStream.newInstance(out);
        // Prefixes the body with its varint length, the framing parseDelimitedFrom reads; a body
        // under 128 bytes gets one prefix byte equal to its size.
        o.writeUInt32NoTag(body.size());
        o.writeRawBytes(body.toByteArray());
        o.flush();
        robovac.getController().getDevice().publishDps("{\"170\":\"" + HexUtil.bytesToHexString(out.toByteArray()) + "\"}", null);
    }
}

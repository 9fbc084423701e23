/*
 * Serialises a scene-add SceneRequest with protobuf and checks that parsing the bytes back yields
 * the same message. The check goes field by field, then compares the whole message. A second test
 * cuts off the last three bytes and expects the parser to reject what is left. addSceneRequest
 * builds the nested message from the bottom up (info, one room unit, a task holding it, the scene,
 * then the request), so both tests start from identical bytes.
 */
package proto.cloud;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import proto.cloud.SceneOuterClass.SceneInfo;
import proto.cloud.SceneOuterClass.SceneRequest;
import proto.cloud.SceneOuterClass.SceneTask;
import proto.cloud.SceneOuterClass.SceneTask.CurrentRoom.Unit;

public class SceneOuterClassTest {

    /** The add-scene request the app sends: method, seq and a scene with one room task. */
    private static SceneRequest addSceneRequest() {
        SceneInfo info = SceneInfo.newBuilder()
                .setId(SceneInfo.Id.newBuilder().setValue(7).build())
                .setValid(true).setName("Kitchen").setMapid(3)
                .setType(SceneInfo.Type.AFTER_DINNER_CLEANING).build();
        Unit unit = Unit.newBuilder()
                .setRoomClean2(Unit.RoomClean.newBuilder().setRoomId(12).build())
                .setGeneral3(SceneTask.General.newBuilder().setCleanTimes8(2).build()).build();
        SceneTask task = SceneTask.newBuilder().setIndex(1).setType(SceneTask.Type.CURRENT_ROOM)
                .setCurrentRoom(SceneTask.CurrentRoom.newBuilder()
                        .setMode(SceneTask.CleanMode.SMART).addAllUnits(Collections.singletonList(unit)))
                .build();
        SceneRequest.Scene scene = SceneRequest.Scene.newBuilder()
                .setInfo(info).addAllTasks(Collections.singletonList(task)).build();
        return SceneRequest.newBuilder().setMethod(SceneRequest.Method.ADD_SCENE).setSeq(42)
                .setScene(scene).build();
    }

    @Test
    public void addSceneRequestSurvivesRoundTrip() throws Exception {
        SceneRequest sent = addSceneRequest();
        SceneRequest got = SceneRequest.parseFrom(sent.toByteArray());

        assertEquals(SceneRequest.Method.ADD_SCENE, got.getMethod());
        assertEquals(42, got.getSeq());
        // getParamCase reports which member of the request's oneof is set. SCENE shows the scene
        // came through as that choice.
        assertEquals(SceneRequest.ParamCase.SCENE, got.getParamCase());
        SceneInfo info = got.getScene().getInfo();
        assertEquals(7, info.getId().getValue());
        assertEquals("Kitchen", info.getName());
        assertEquals(SceneInfo.Type.AFTER_DINNER_CLEANING, info.getType());
        SceneTask.CurrentRoom room = got.getScene().getTasks(0).getCurrentRoom();
        assertEquals(SceneTask.CleanMode.SMART, room.getMode());
        assertEquals(12, room.getUnits(0).getRoomClean().getRoomId());
        assertEquals(2, room.getUnits(0).getGeneral().getCleanTimes());
        // Whole-message equality also covers the fields not asserted one by one above, such as
        // valid and mapid.
        assertEquals(sent, got);
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void truncatedRequestIsRejected() throws Exception {
        byte[] bytes = addSceneRequest().toByteArray();
        // Cutting the last three bytes leaves a field whose declared length or value runs past the
        // end of the input. The expected exception shows the parser reports this rather than
        // returning a partial message.
        SceneRequest.parseFrom(Arrays.copyOf(bytes, bytes.length - 3));
    }
}

/*
 * Round-trips two MapEditRequest protobuf messages through one byte stream with length-delimited
 * framing. One is a restricted-zone edit built from a raw method number; the other is a
 * merge-rooms edit built from the enum. Both are written back to back and parsed in the same order
 * from a single input stream. This works because writeDelimitedTo prefixes each message with its
 * length, and parseDelimitedFrom reads exactly that many bytes.
 */
package proto.cloud;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

import proto.cloud.MapEdit.MapEditRequest;
import proto.cloud.stream.Stream;

public class MapEditRequestTest {

    private static Common.Point point(int x, int y) {
        return Common.Point.newBuilder().setX(x).setY(y).build();
    }

    /** The restricted-zone and merge-rooms edits the map screen sends, delimited as on the dp. */
    @Test
    public void mapEditRequestSurvivesDelimitedRoundTrip() throws Exception {
        Common.Quadrangle zone = Common.Quadrangle.newBuilder().setP03(point(-10, 5)).setP13(point(300, 5))
                .setP22(point(300, 400)).setP32(point(-10, 400)).build();
        Stream.RestrictedZone restricted = Stream.RestrictedZone.newBuilder().addForbiddenZones(zone)
                .addVirtualWalls(Common.Line.newBuilder().setP02(point(1, 2)).setP12(point(3, 4)).build()).build();
        // setMethodValue sets the enum field by its wire number, so the assertions below expect 4
        // back from getMethodValue.
        MapEditRequest zones = MapEditRequest.newBuilder().setMethodValue(4).setRestrictedZone(restricted)
                .setMapId(7).setSeq(300).build();
        // No seq is set here, so this message's seq stays at the proto default.
        MapEditRequest merge = MapEditRequest.newBuilder().setMethod(MapEditRequest.Method.MERGE_ROOMS)
                .setMergeRooms(MapEditRequest.MergeRooms.newBuilder().addAllRoomIds(Arrays.asList(1, 200, 3)))
                .setMapId(7).build();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        zones.writeDelimitedTo(out);
        merge.writeDelimitedTo(out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        MapEditRequest gotZones = MapEditRequest.parser().parseDelimitedFrom(in);
        MapEditRequest gotMerge = MapEditRequest.parser().parseDelimitedFrom(in);

        assertEquals(zones, gotZones);
        assertEquals(4, gotZones.getMethodValue());
        assertEquals(-10, gotZones.getRestrictedZone().getForbiddenZones(0).getP0().getX());
        assertEquals(4, gotZones.getRestrictedZone().getVirtualWalls(0).getP1().getY());
        assertEquals(merge, gotMerge);
        // Repeated ints keep their order, so the list must come back as 1, 200, 3.
        assertEquals(Arrays.asList(1, 200, 3), gotMerge.getMergeRooms().getRoomIdsList());
    }
}

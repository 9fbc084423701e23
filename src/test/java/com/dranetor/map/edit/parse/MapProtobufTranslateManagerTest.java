/*
 * Builds Stream.RoomParams and P2Pdata.MapPixels by hand with CodedOutputStream, field number by
 * field number, and hands them to MapProtobufTranslateManager's singleton. Two reported rooms, one
 * with a clean order and one without, come out keyed by room id with their names, order and custom
 * flags. An empty message gives no rooms. A 3 x 3 grid of two-bit pixels, LZ4-compressed with its
 * raw length, decodes to one int a pixel, row by row from the top.
 */
package com.dranetor.map.edit.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranetor.map.edit.data.BaseMapInfo;
import com.dranetor.map.edit.data.RoomDetailBean;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import net.jpountz.lz4.LZ4Factory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import proto.cloud.p2p.P2Pdata;
import proto.cloud.stream.Stream;

/** The room parameters a robot reports become the map's rooms, named, ordered and customised. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MapProtobufTranslateManagerTest {

    /** A reported room: id (1), clean order (4: value 1) and name (5), as the robot encodes it. */
    private static byte[] room(int id, String name, Integer order) throws Exception {
        // Fields go out as 1 (id), then optionally 4, then 5 (name).
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeUInt32(1, id);
        if (order != null) {
            ByteArrayOutputStream orderBytes = new ByteArrayOutputStream();
            CodedOutputStream orderOut = CodedOutputStream.newInstance(orderBytes);
            // The order is field 1 of its own nested message, written as field 4's bytes.
            orderOut.writeUInt32(1, order);
            orderOut.flush();
            out.writeByteArray(4, orderBytes.toByteArray());
        }
        out.writeString(5, name);
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void reportedRoomsAreParsedWithTheirNamesAndOrder() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Field 1 is set true; each room follows as one entry of the repeated field 2.
        out.writeBool(1, true);
        out.writeByteArray(2, room(1, "Kitchen", 2));
        out.writeByteArray(2, room(3, "Hall", null));
        out.flush();
        Stream.RoomParams params = Stream.RoomParams.parseFrom(bytes.toByteArray());

        HashMap<Integer, RoomDetailBean> rooms = MapProtobufTranslateManager.Companion.getInstance().toRoomDetailMap(params);

        assertEquals(2, rooms.size());
        RoomDetailBean kitchen = rooms.get(1);
        assertEquals("Kitchen", kitchen.getRoomCustomParams().getName());
        assertEquals(2, kitchen.getRoomCustomParams().getCleanOrder());
        // Kitchen has an order and Hall has none, and only Kitchen is custom; no other room
        // parameters are sent, so hasCustomParams stays false.
        assertTrue(kitchen.getRoomCustomParams().getHasCustom());
        assertFalse(kitchen.getRoomCustomParams().getHasCustomParams());
        RoomDetailBean hall = rooms.get(3);
        assertEquals("Hall", hall.getRoomCustomParams().getName());
        assertFalse(hall.getRoomCustomParams().getHasCustom());
    }

    @Test
    public void noRoomsReportedGivesNoRooms() throws Exception {
        // Zero bytes parse as a message with every field at its default, so there are no rooms.
        Stream.RoomParams params = Stream.RoomParams.parseFrom(new byte[0]);
        assertTrue(MapProtobufTranslateManager.Companion.getInstance().toRoomDetailMap(params).isEmpty());
    }

    @Test
    public void aGridWhosePixelCountIsNotAMultipleOfFourIsDecoded() throws Exception {
        // a 3 x 3 map: 9 two-bit pixels need 3 bytes; the last byte holds only pixel 8, the top-left
        byte[] raw = {0x55, 0x55, 0x02};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Field 1 holds the LZ4 block; field 2 holds the uncompressed length, 3, which the lz4
        // fast decompressor needs.
        out.writeByteArray(1, LZ4Factory.fastestInstance().fastCompressor().compress(raw));
        out.writeUInt32(2, raw.length);
        out.flush();
        P2Pdata.MapPixels pixels = P2Pdata.MapPixels.parseFrom(ByteString.copyFrom(bytes.toByteArray()));
        BaseMapInfo info = new BaseMapInfo();
        info.setMapWidth(3);
        info.setMapHeight(3);

        // Nine pixels at four a byte need 9 / 4 rounded up = 3 bytes; the last row, pixels 6 to 8,
        // comes out first, so pixel 8's value 2 ends up at index 2.
        int[] grid = MapProtobufTranslateManager.Companion.getInstance().toPixelArray(pixels, info);

        // rows run top-down, so the first output row holds pixels 6 to 8
        assertArrayEquals(new int[]{1, 1, 2, 1, 1, 1, 1, 1, 1}, grid);
    }
}

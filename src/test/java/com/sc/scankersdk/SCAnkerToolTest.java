/*
 * Builds a little-endian map blob and a room blob, deflates both with zlib, and feeds them to
 * SCAnkerTool, room first and then map, because the tool pairs them by the upload date each one
 * carries. The tests check the result codes: 0 for a matching pair, -2 when the dates differ, -3
 * for room data one word short, and -4 from the room call before any map has arrived.
 */
package com.sc.scankersdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.zip.Deflater;

@RunWith(RobolectricTestRunner.class)
public class SCAnkerToolTest {

    private static final int SIZE = 20;

    /** 84-byte header then SIZE*SIZE cells; bounds 8..12 crop to 14x14 from x,y = 3. */
    private static byte[] map(int uploadDate) {
        // The header is 84 bytes: 16 ints and 5 floats, 21 fields of 4 bytes each.
        ByteBuffer b = ByteBuffer.allocate(84 + SIZE * SIZE).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(1).putInt(uploadDate).putInt(1).putInt(0).putInt(0).putInt(0);
        b.putInt(8).putInt(12).putInt(8).putInt(12);          // vMinX vMaxX vMinY vMaxY
        b.putInt(1).putInt(0).putInt(7).putInt(SIZE).putInt(SIZE); // version, valueType, mapHeadId, sizeX, sizeY
        b.putFloat(-10f).putFloat(-10f).putFloat(10f).putFloat(10f).putFloat(0.5f);
        b.putInt(SIZE * SIZE);
        byte[] cells = new byte[SIZE * SIZE];
        // The row index is SIZE minus y, so (10,10) lands at 10 * 20 + 10 = 210.
        cells[(SIZE - 10) * SIZE + 10] = -1;  // (10,10): wall
        cells[(SIZE - 10) * SIZE + 11] = 30;  // (11,10): room value, clamped as noise
        b.put(cells);
        return b.array();
    }

    private static byte[] room(int uploadDate, int words) {
        ByteBuffer b = ByteBuffer.allocate(words * 4).order(ByteOrder.LITTLE_ENDIAN);
        // Seven ints make a full record; passing fewer words cuts it short, which
        // truncatedRoomDataIsRejected does with 6.
        int[] all = {uploadDate, 1, 3, 1, 1, 2, 3};
        for (int i = 0; i < words; i++) {
            b.putInt(all[i]);
        }
        return b.array();
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        // The buffer is 64 bytes larger than the input, which is enough for one deflate call on
        // these small, mostly zero inputs; n is the compressed length.
        byte[] buf = new byte[data.length + 64];
        int n = deflater.deflate(buf);
        deflater.end();
        byte[] out = new byte[n];
        System.arraycopy(buf, 0, out, 0, n);
        return out;
    }

    @Test
    public void roomThenMapGiveCroppedMapMaskAndOrigin() {
        SCAnkerTool tool = new SCAnkerTool();
        assertEquals(-4, tool.setRoomData(deflate(room(1234, 7)), "dev", false).getCode());
        SCResultModel result = tool.setMapData(deflate(map(1234)), "dev", false, 360, 640);

        assertEquals(0, result.getCode());
        byte[] out = result.getMapData();
        byte[] mask = result.getRoomData();
        assertEquals(14 * 14, out.length);
        // Cell (10,10) minus the crop offset of 3 is (7,7), and cropped rows also count from the
        // top: (14 - 7) * 14 + 7 = 105.
        int wall = (14 - 7) * 14 + 7;
        assertEquals(1, out[wall]);
        assertEquals(2, out[wall + 1]);
        assertEquals(0, out[wall + 2]);
        assertEquals(1, mask[wall]);
        assertEquals(2, mask[wall + 1]);
        Map<?, ?> origin = (Map<?, ?>) result.getExt();
        assertEquals(-850, origin.get("x"));
        assertEquals(14, origin.get("width"));
    }

    @Test
    public void mapOfAnotherUploadDateIsRejected() {
        SCAnkerTool tool = new SCAnkerTool();
        tool.setRoomData(deflate(room(999, 7)), "dev", false);
        assertEquals(-2, tool.setMapData(deflate(map(1234)), "dev", false, 360, 640).getCode());
    }

    @Test
    public void truncatedRoomDataIsRejected() {
        SCAnkerTool tool = new SCAnkerTool();
        assertEquals(-3, tool.setRoomData(deflate(room(1234, 6)), "dev", false).getCode());
    }
}

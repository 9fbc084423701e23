package com.dortevex.renvevik.host;

import com.weldelia.crossplatform.logic.model.MapParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the robots' native map beautifier (MapOptUtils' JNI library, which has no JVM
 * build): it beautifies nothing. The map comes back as it was given (size, origin, pixel types) and
 * each of its pixels gets, in the room bitmap, the room byte the robot's room outline holds for that
 * cell (room id above the two type bits), or its own type where the outline has none. Room colours
 * (caclColor) are given room by room, in order, as the lowest colour index none of the room's
 * already coloured neighbours has, answered as [room id, colour index] pairs.
 */
@Implements(className = "com.weldelia.crossplatform.MapOptUtils")
public class NativeMapOpt {
    @Implementation
    protected static byte[] optimizeMap(byte[] map, int width, int height, int ox, int oy,
            byte[] rooms, int roomWidth, int roomHeight, int roomOx, int roomOy,
            String fileName, byte[] roomBitmap, int[] pathX, int[] pathY, int paths,
            int[] obstacleX, int[] obstacleY, int obstacles, int x10, MapParams out) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rx = x + ox - roomOx, ry = y + oy - roomOy;
                boolean inRooms = rooms != null && rx >= 0 && ry >= 0 && rx < roomWidth && ry < roomHeight;
                roomBitmap[y * width + x] = inRooms ? rooms[ry * roomWidth + rx] : map[y * width + x];
            }
        }
        out.mapData = map;
        out.mapWidth = width;
        out.mapHeight = height;
        out.ox = ox;
        out.oy = oy;
        return roomBitmap;
    }

    @Implementation
    protected static int[][] caclColor(int[] rooms, int[][] neighbours) {
        java.util.Map<Integer, Integer> colours = new java.util.HashMap<>();
        int[][] out = new int[rooms.length][];
        for (int i = 0; i < rooms.length; i++) {
            java.util.Set<Integer> taken = new java.util.HashSet<>();
            for (int n : neighbours[i] == null ? new int[0] : neighbours[i]) {
                if (colours.containsKey(n)) {
                    taken.add(colours.get(n));
                }
            }
            int colour = 0;
            while (taken.contains(colour)) {
                colour++;
            }
            colours.put(rooms[i], colour);
            out[i] = new int[] {rooms[i], colour};
        }
        return out;
    }
}

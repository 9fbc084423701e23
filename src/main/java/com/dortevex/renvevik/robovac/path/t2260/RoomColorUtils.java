/*
 * Turns a map's per-pixel type and room-id byte arrays into per-room data. initRoom first runs
 * initRoomIdRelationship, which fills the caller's roomMap with symmetric neighbour sets and
 * roomGravityCenter with average pixel positions. It then hands those neighbour sets to
 * MapOptUtils.caclColor to pick a color index per room. Whether the product type is a T218X device
 * decides which room ids count as valid, and the same choice is used in both steps.
 */
package com.dortevex.renvevik.robovac.path.t2260;

import android.graphics.Color;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.weldelia.crossplatform.MapOptUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;

public class RoomColorUtils {
    public static final int DEFAULT_COLOR = Color.parseColor("#1E1E1E");

    public static final int COLOR_NORMAL_INDEX = 0;
    public static final int COLOR_SELECT_INDEX = 1;
    public static final int COLOR_OFFLINE_INDEX = 2;
    private static final int MAX_ROOM_ID = 64;

    private static final int DIRECTION_LEFT_TOP = 100;
    private static final int DIRECTION_TOP = 101;
    private static final int DIRECTION_RIGHT_TOP = 102;
    private static final int DIRECTION_LEFT = 103;
    private static final int DIRECTION_RIGHT = 104;
    private static final int DIRECTION_LEFT_BOTTOM = 105;
    private static final int DIRECTION_BOTTOM = 106;
    private static final int DIRECTION_RIGHT_BOTTOM = 107;

    /**
     * On non-T218X devices these ids are rejected as rooms and are set to color index -1 after
     * coloring.
     */
    private static final int[] sDefaultRoomIds = new int[]{60, 61, 62, 63};
    /**
     * On T218X devices only id 0 is set to color index -1, and checkRoomId already rejects it
     * there.
     */
    private static final int[] sDefaultRoomIdsT218X = new int[]{0};
    /**
     * Only right and bottom neighbours are probed. The symmetric pass in initRoomIdRelationship
     * supplies the left and top links.
     */
    private static final int[] sDirectionList = new int[]{DIRECTION_RIGHT, DIRECTION_BOTTOM};
    /**
     * Each row has three entries, matching the three COLOR_*_INDEX values 0 to 2, and the first
     * and last entries of every row are the same color.
     */
    public static final int[][] sColor = new int[][]{
            {Color.parseColor("#83C5C4"), Color.parseColor("#94DEDD"), Color.parseColor("#83C5C4")},
            {Color.parseColor("#D88B99"), Color.parseColor("#F29CAC"), Color.parseColor("#D88B99")},
            {Color.parseColor("#FFBA7A"), Color.parseColor("#FFC794"), Color.parseColor("#FFBA7A")},
            {Color.parseColor("#A58CCC"), Color.parseColor("#BA9EE6"), Color.parseColor("#A58CCC")}
    };

    /**
     * True only when bs is non-null and index lies in 0 to length - 1.
     */
    public static boolean checkIndex(byte[] bs, int index) {
        if (index < 0 || bs == null || index >= bs.length) {
            return false;
        }
        return true;
    }

    /**
     * T218X devices accept only 1 to 63. Other devices accept any value except 60 to 63, so
     * negative values from signed bytes pass as well.
     */
    public static boolean checkRoomId(int value, boolean t218X) {
        if (t218X) {
            if (value > 0 && value < MAX_ROOM_ID) {
                return true;
            } else {
                return false;
            }
        } else {
            for (int i : sDefaultRoomIds) {
                if (i == value) {
                    return false;
                }
            }
            return true;
        }
    }

    private static int directionRoomId(int direction, int index, T2260MapData map, boolean t218X) {
        // Takes the pixel arrays and width from the given map data.
        return getDirectionRoomId(direction, index, map.mapPixelArr, map.mapRoomIdArr, map.mapWidth, t218X);
    }

    /**
     * Steps from index in the given direction and returns the neighbour's room id only when that
     * pixel exists, has type 0 and has a valid id. Otherwise it returns -1, which
     * initRoomIdRelationship strips from each set. Example with width 4: index 5 going bottom
     * reads pixel 9.
     */
    private static int getDirectionRoomId(int direction, int index, byte[] types, byte[] ids, int width, boolean t218X) {
        int ins = operationIndex(direction, index, width);
        if (checkIndex(types, ins)) {
            byte pixelType = getPixelType(types, ins);
            int roomID = getPixelRoomID(types, ids, ins);
            if (t218X) {
                if (roomID == 0) {
                    return -1;
                }
            }
            if (!checkRoomId(roomID, t218X)) {
                return -1;
            }
            if (pixelType == 0) {
                return roomID;
            }
        }
        return -1;
    }

    /**
     * The grid is row-major with width columns. A right step past the last column gives -1; for
     * other directions only the flat index is range-checked later, not the row. An unknown
     * direction gives -1, which checkIndex always rejects.
     */
    private static int operationIndex(int direction, int index, int width) {
        switch (direction) {
            case DIRECTION_LEFT_TOP:
                return index - width - 1;
            case DIRECTION_TOP:
                return index - width;
            case DIRECTION_RIGHT_TOP:
                return index - width + 1;
            case DIRECTION_LEFT:
                return index - 1;
            case DIRECTION_RIGHT:
                return (index + 1) % width == 0 ? -1 : index + 1;
            case DIRECTION_LEFT_BOTTOM:
                return index + width - 1;
            case DIRECTION_BOTTOM:
                return index + width;
            case DIRECTION_RIGHT_BOTTOM:
                return index + width + 1;
            default:
                return -1;
        }
    }


    public static int getPixelRoomID(byte[] pixelArr, byte[] roomIdArr, int pos) {
        if (checkIndex(pixelArr, pos)) {
            // Bounds are checked against pixelArr only, so roomIdArr must be at least as long. The
            // byte is returned signed, from -128 to 127.
            return roomIdArr[pos];
        }
        return -1;
    }

    public static byte getPixelType(byte[] pixelArr, int pos) {
        if (checkIndex(pixelArr, pos)) {
            return pixelArr[pos];
        }
        // Out-of-range positions report 3, which is not the room type 0, so callers skip them.
        return 3;
    }


    public static int[] getsDefaultRoomIds() {
        // Returns the field itself, so a caller writing into it changes which ids checkRoomId
        // rejects.
        return sDefaultRoomIds;
    }

    /**
     * 初始化房间信息
     *
     * @param bytes
     * @param roomIds
     * @param w
     * @param roomGravityCenter
     * @param roomMap
     * @param roomColors
     */
    public static void initRoom(byte[] bytes, byte[] roomIds, String productType, int w,
                                final SparseArray<int[]> roomGravityCenter, final SparseArray<IntSet> roomMap,
                                SparseIntArray roomColors) {
        // Both maps are filled in place, and entries already present are extended rather than
        // replaced. w must be nonzero because it divides pixel indices.
        initRoomIdRelationship(roomGravityCenter, roomMap, bytes, roomIds, productType, w);
        if (ProductTypeUtils.isT218XDevices(productType)) {
            initRoomColorIndexT218X(roomColors, roomMap);
        } else {
            initRoomColorIndex(roomColors, roomMap);
        }
    }

    private static SparseIntArray initRoomColorIndex(SparseIntArray colorMap, final SparseArray<IntSet> roomMap) {
        if (roomMap != null) {
            int size = roomMap.size();
            int[] roomIds = new int[size];
            int[][] roomRelationship = new int[size][];
            for (int i = 0; i < size; i++) {
                int key = roomMap.keyAt(i);
                roomIds[i] = key;
                roomRelationship[i] = roomMap.get(key).toArrays();
            }

            // The inputs are parallel: roomRelationship[i] lists the neighbours of roomIds[i].
            // Each returned row with at least two entries is read as a room id followed by its
            // color index, and shorter or null rows are skipped.
            int[][] result = MapOptUtils.caclColor(roomIds, roomRelationship);
            if (result != null) {
                for (int[] ints : result) {
                    if (ints != null && ints.length >= 2) {
                        colorMap.put(ints[0], ints[1]);
                    }
                }
            }
        }

        // Runs after the coloring, so these ids end at -1 even if caclColor gave them a value.
        for (int i : sDefaultRoomIds) {
            colorMap.put(i, -1);
        }

        LogUtil.d(RoomColorUtils.class, "initRoomColor result = " + colorMap);

        return colorMap;
    }

    /**
     * Same steps as initRoomColorIndex, except for which ids are forced to -1.
     */
    private static SparseIntArray initRoomColorIndexT218X(SparseIntArray colorMap, final SparseArray<IntSet> roomMap) {
        if (roomMap != null) {
            int size = roomMap.size();
            int[] roomIds = new int[size];
            int[][] roomRelationship = new int[size][];
            for (int i = 0; i < size; i++) {
                int key = roomMap.keyAt(i);
                roomIds[i] = key;
                roomRelationship[i] = roomMap.get(key).toArrays();
            }

            int[][] result = MapOptUtils.caclColor(roomIds, roomRelationship);
            if (result != null) {
                for (int[] ints : result) {
                    if (ints != null && ints.length >= 2) {
                        colorMap.put(ints[0], ints[1]);
                    }
                }
            }
        }

        for (int i : sDefaultRoomIdsT218X) {
            colorMap.put(i, -1);
        }

        LogUtil.d(RoomColorUtils.class, "initRoomColor result = " + colorMap);

        return colorMap;
    }

    private static void initRoomIdRelationship(
            final SparseArray<int[]> roomGravityCenter,
            final SparseArray<IntSet> roomMap,
            byte[] bytes, byte[] roomIds, String productType, int w) {
        if (bytes != null) {
            int size = bytes.length;
            boolean t218X = ProductTypeUtils.isT218XDevices(productType);
            for (int i = 0; i < size; i++) {
                // Pixel index i maps to column i % w and row i / w.
                if (getPixelType(bytes, i) == 0) {
                    int roomId = getPixelRoomID(bytes, roomIds, i);
                    if (checkRoomId(roomId, t218X)) {
                        IntSet set = roomMap.get(roomId);
                        if (set == null) set = new IntSet();
                        int[] info = roomGravityCenter.get(roomId);
                        if (info == null) info = new int[3];
                        for (int direction : sDirectionList) {
                            // Adds the right and bottom neighbours' ids, or -1 where there is
                            // none.
                            set.put(getDirectionRoomId(direction, i, bytes, roomIds, w, t218X));
                        }
                        info[0] = info[0] + i % w;
                        info[1] = info[1] + i / w;
                        info[2]++;

                        // A neighbour in the same room and the -1 marker are dropped, so the set
                        // holds only other rooms.
                        set.remove(roomId);
                        set.remove(-1);
                        roomMap.put(roomId, set);
                        roomGravityCenter.put(roomId, info);
                    }
                }
            }

            // Makes adjacency symmetric by adding each link found one way in the other direction
            // too. Example: pixel 5 in room 2 with room 3 at pixel 6 puts 3 in room 2's set, and
            // this pass puts 2 in room 3's set. The lookup finds a set because a neighbour id only
            // passes the same type and id checks that put its own pixel into roomMap.
            int cSize = roomMap.size();
            for (int i = 0; i < cSize; i++) {
                int key = roomMap.keyAt(i);
                IntSet set = roomMap.valueAt(i);
                int c = set.size();
                for (int j = 0; j < c; j++) {
                    int roomId = set.getValue(j);
                    roomMap.get(roomId).put(key);
                }
            }

            // Turns the coordinate sums into a truncated mean position. Example with w 4 and room
            // pixels 1, 2, 5, 6: x sums to 6 and y to 2 over 4 pixels, giving (1, 0).
            for (int i = 0, roomSize = roomGravityCenter.size(); i < roomSize; i++) {
                int key = roomGravityCenter.keyAt(i);
                int[] info = roomGravityCenter.valueAt(i);
                if (info[2] != 0) {
                    info[0] = info[0] / info[2];
                    info[1] = info[1] / info[2];
                }

                roomGravityCenter.put(key, info);
            }
            LogUtil.d(RoomColorUtils.class, "handlerRoomId() roomMap = " + roomMap + ", roomGravityCenter = " + roomGravityCenter);
        }
    }
}

/*
 * Declares native map-processing routines. Because the class extends BaseUtils, class
 * initialization loads the native libraries before any of these methods can run.
 */
package com.weldelia.crossplatform;

import com.weldelia.crossplatform.logic.model.MapParams;

/**
 * 对底图进行特殊处理
 */
public class MapOptUtils extends BaseUtils {


    /**
     * Takes the current map and the former map, each as a byte buffer with its width, height and
     * x/y offset. It also takes room and camera selections and MapParams, and returns a byte
     * array.
     */
    public static native byte[] optimizeMap(byte[] cur_map, int cur_width, int cur_height,
                                            int cur_offset_x, int cur_offset_y,
                                            byte[] former_map, int former_width, int former_height,
                                            int former_offset_x, int former_offset_y,
                                            String fileName, byte[] nameBitmap, int[] table,
                                            int[] special_room_map_change_ids, int operation_map_change_id, int[] user_select_room_id, int[] map_select_flags, int camera_position_id, int camera_position_dir, MapParams mapParams);

    public static native int[][] caclColor(int[] roomColor, int[][] walls);

    public static native int[][] optimize(int[][] roomColor, int[] user_select_room_id);

    public static native byte[] optimizeT226X(byte[] map, int width, int height);
}

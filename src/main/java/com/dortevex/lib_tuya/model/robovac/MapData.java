/*
 * Holds a map snapshot: a Data block with grid size, resolution, origin, the encoded map string
 * and its lengths, dock fields and areas, plus an infoType tag. isEmptyMap decides whether the
 * grid has any real size, and toString gives a compact log form.
 */
package com.dortevex.lib_tuya.model.robovac;

import com.dortevex.basiccomp.utils.LogUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class MapData implements Serializable {
    /**
     * Dimension at or below which the map counts as empty.
     */
    private static final int MAP_MIN_LEN = 1;
    public Data data = new Data();
    /**
     * Defaults to 20002, the same value PathData starts with.
     */
    public int infoType = 20002;

    /**
     * Empty when data is null or both width and height are at most 1. For example, 1x1 is empty
     * while 2x1 or 1x2 is not. Logs the result on each call.
     */
    public boolean isEmptyMap() {
        boolean isEmpty = true;
        if (data != null && (data.width > MAP_MIN_LEN || data.height > MAP_MIN_LEN)) {
            isEmpty = false;
        }

        LogUtil.d(this, "isEmptyMap() isEmpty = " + isEmpty);
        return isEmpty;
    }

    public String toString() {
        return "MapData{infoType=" + infoType + ", data=" + data + '}';
    }

    public static class Data implements Serializable {
        public List<Area> area;
        public int base64_len;
        public int chargeHandlePhi;
        public int[] chargeHandlePos;
        public String chargeHandleState;
        public int height;
        public int lz4_len;
        public String map;
        public String SN;
        public int mapId;
        public int pathId;
        public double resolution;
        public int width;
        public double x_min;
        public double y_min;

        /**
         * Leaves out area and map, so the area list and map string never reach the log.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "SN='" + SN + '\'' +
                    ", mapId=" + mapId +
                    ", pathId=" + pathId +
                    ", width=" + width +
                    ", height=" + height +
                    ", resolution=" + resolution +
                    ", x_min=" + x_min +
                    ", y_min=" + y_min +
                    ", lz4_len=" + lz4_len +
                    ", base64_len=" + base64_len +
                    ", chargeHandlePos=" + Arrays.toString(chargeHandlePos) +
                    ", chargeHandlePhi=" + chargeHandlePhi +
                    ", chargeHandleState='" + chargeHandleState + '\'' +
                    '}';
        }
    }
}

/*
 * Carries a map payload: a type code that defaults to 20002 and a nested Data. Data holds the map
 * size, resolution and origin, the encoded map string with its lz4 and base64 lengths, the charge
 * handle pose and the map areas. isEmptyMap decides from width and height alone whether the map
 * has content; it and the two toString methods are the only behavior.
 */
package com.renvevik.lib_tuya.model.robovac;

import com.dortevex.basiccomp.utils.LogUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class MapData implements Serializable {
    public int infoType = 20002;
    public Data data = new Data();
    /**
     * Threshold for isEmptyMap: at least one side must exceed 1 for the map to count as non-empty.
     */
    private static final int MAP_MIN_LEN = 1;

    /**
     * Example: width 1 and height 1 is empty, while width 2 and height 1 is not; a null data is
     * also reported empty. Each call writes a debug log line.
     */
    public boolean isEmptyMap() {
        boolean isEmpty = false;
        if(data != null && (data.width > MAP_MIN_LEN || data.height > MAP_MIN_LEN)) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        LogUtil.debug(this,"isEmptyMap() isEmpty = "+isEmpty);
        return isEmpty;
    }

    @Override
    public String toString() {
        return "MapData{" +
                "infoType=" + infoType +
                ", data=" + data +
                '}';
    }

    public static class Data  implements Serializable{

        public String SN;
        public int mapId;
        public int pathId;

        public int width;
        public int height;

        public double resolution;
        public double x_min;
        public double y_min;

        public int lz4_len;
        public int base64_len;
        public String map;

        public int chargeHandlePos[];
        public int chargeHandlePhi;
        public String chargeHandleState;

        public List<Area> area;

        @Override
        public String toString() {
            // Leaves out map and area, so the long encoded map string and the area list stay out
            // of the output.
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

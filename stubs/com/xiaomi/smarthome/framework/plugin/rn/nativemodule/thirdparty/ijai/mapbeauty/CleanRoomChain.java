// Stands in for the map-beauty SDK's room chain types (no registry serves it): chains of points per room.
package com.xiaomi.smarthome.framework.plugin.rn.nativemodule.thirdparty.ijai.mapbeauty;

import java.util.List;

public class CleanRoomChain {

    public static class OneRoomChain {
        public int roomId;
        public List<ChainPoint> pointListData;
    }

    public static class ChainPoint {
        public int x;
        public int y;
        public int value;
    }
}

// Stands in for the map-beauty SDK's native map renderer (no registry serves it): returns the map unchanged.
package com.xiaomi.smarthome.framework.plugin.rn.nativemodule.thirdparty.ijai.mapbeauty;

import java.util.List;

public class MapBeauty {

    public static byte[] GetMap2DForDevice(byte[] map, float resolution, int sizeX, int sizeY,
                                           List<CleanRoomChain.OneRoomChain> chains,
                                           float maxX, float maxY, float minX, float minY) {
        return map;
    }
}

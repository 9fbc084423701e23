package com.dortevex.renvevik.host;

import com.weldelia.crossplatform.logic.model.MapParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the robots' native map beautifier (MapOptUtils.optimizeMap's JNI library, which has
 * no JVM build): the map comes back as it went in, its size and origin unchanged, its pixels as the
 * beautified map.
 */
@Implements(className = "com.weldelia.crossplatform.MapOptUtils")
public class NativeMapBeauty {
    @Implementation
    protected static byte[] optimizeMap(byte[] map, int width, int height, int offsetX, int offsetY,
                                        byte[] rooms, int roomWidth, int roomHeight, int roomOffsetX, int roomOffsetY,
                                        String fileName, byte[] beautified, int[] pathX, int[] pathY, int pathCount,
                                        int[] obstacleX, int[] obstacleY, int obstacleCount, int x10, MapParams params) {
        params.mapData = map;
        params.mapWidth = width;
        params.mapHeight = height;
        params.ox = offsetX;
        params.oy = offsetY;
        System.arraycopy(map, 0, beautified, 0, Math.min(map.length, beautified.length));
        return map;
    }
}

/*
 * Loads the native-lib library on class initialization and exposes its grid optimizer.
 */
package com.dortevex.renvevik.robovac.path;

/**
 * 地图data 优化
 **/
public class MapOptUtils
{
    static
    {
        System.loadLibrary("native-lib");
    }

    public static native int[][] optimize(int[][] array, int[] mainPositions);
}

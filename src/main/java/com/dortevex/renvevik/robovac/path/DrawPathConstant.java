/*
 * Holds the map palette, parsed once in a static block, and maps each decompressed map cell byte
 * to a color for DrawPathTask.
 */
package com.dortevex.renvevik.robovac.path;

import android.graphics.Color;

class DrawPathConstant
{

    static final int colorMapEdge; //地图边缘颜色
    static final int colorObstacle; //地图障碍物颜色
    static final int colorFloor; //地图地板颜色
    static final int colorCleanedArea; //clean过的区域
    static final int colorUncleanedArea; //没有clean过的地板

    static
    {
        colorMapEdge = Color.parseColor("#2E323A");
        colorObstacle = Color.parseColor("#757575");
        colorFloor = Color.parseColor("#2B2C31");
        colorCleanedArea = Color.parseColor("#77FFFFFF");
        colorUncleanedArea = Color.parseColor("#0DFFFFFF");
    }

    /**
     * A value of 0 gives the obstacle color, 255 gives the map edge color, and any other value
     * gives the floor color, which DrawPathTask leaves undrawn.
     */
    static int colorForCellValue(int value)
    {
        switch (value)
        {
            case 0:
                return DrawPathConstant.colorObstacle;
            case 255:
                return DrawPathConstant.colorMapEdge;
            default:
                return DrawPathConstant.colorFloor;
        }
    }
}

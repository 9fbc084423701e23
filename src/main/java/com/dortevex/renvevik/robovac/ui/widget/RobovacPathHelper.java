/*
 * Static helpers that turn raw map positions into PosWithDegreesData, a point in view coordinates
 * plus a heading. They use the given path task to convert coordinates and
 * LaserRobovacUtils.getDegrees for the angle. Each helper returns null when the data it checks is
 * absent or has the wrong shape.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortevex.core.netscene.respond.tuya.Tuya2150CoordinateBean;
import com.dortevex.renvevik.robovac.path.DrawPathTask;
import com.dortevex.renvevik.robovac.path.DrawT2150PathTask;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.utils.LaserRobovacUtils;

public class RobovacPathHelper {
    /**
     * 给定不同型号的机器，获取对应凹槽充电座的位置、角度信息
     *
     * @param mapInfo 地图数据信息
     * @param task    绘制地图轨迹方式
     * @return 充电座位置+方向
     */
    public static @Nullable
    RobovacPathView.PosWithDegreesData getChargeHandleWithDegrees(MapData.Data mapInfo, DrawPathTask task) {
        // Only a state exactly equal to "find" counts. The position must hold exactly x and y, and
        // the heading comes from chargeHandlePhi.
        if (TextUtils.equals(mapInfo.chargeHandleState, "find")) {
            int[] pos = mapInfo.chargeHandlePos;
            if (pos != null && 2 == pos.length) {
                return new RobovacPathView.PosWithDegreesData(task.convertToPoint(pos[0], pos[1]), LaserRobovacUtils.getDegrees(mapInfo.chargeHandlePhi));
            }
        }
        return null;
    }

    /**
     * 给定不同型号的机器，获取对应 RobovacV 机器人的位置、角度信息
     *
     * @param posData 机器人位置数据信息
     * @param task    绘制地图轨迹方式
     * @return 机器人置+方向
     */
    public static @Nullable
    RobovacPathView.PosWithDegreesData getPosWithDegrees(@Nullable int[] posData, DrawPathTask task) {
        // posData is read as x, y and heading. Any other length, or a null task, gives null.
        if (posData != null && 3 == posData.length && task != null) {
            return new RobovacPathView.PosWithDegreesData(task.convertToPoint(posData[0], posData[1]), LaserRobovacUtils.getDegrees(posData[2]));
        }
        return null;
    }

    /**
     * 给定不同型号的机器，获取对应 T2150 机器人的位置、角度信息
     *
     * @param posData 机器人位置数据信息
     * @param task    绘制地图轨迹方式
     * @return 机器人置+方向
     */
    public static @Nullable
    RobovacPathView.PosWithDegreesData getT2150PosWithDegrees(@Nullable Tuya2150CoordinateBean posData, DrawT2150PathTask task) {
        if (posData != null && task != null) {
            // The position comes from the T2150 task transforming the whole bean. The heading is
            // always getDegrees(0), so no direction is taken from posData.
            return new RobovacPathView.PosWithDegreesData(task.transformToPos(posData), LaserRobovacUtils.getDegrees(0));
        }
        return null;
    }
}

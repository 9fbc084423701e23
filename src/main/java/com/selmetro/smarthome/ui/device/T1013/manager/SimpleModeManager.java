/*
 * Passes the tag and controller to the base class and answers false to all three mode-specific
 * change checks. Each subclass overrides only the check for its own mode and calls this version as
 * super.
 */
package com.selmetro.smarthome.ui.device.T1013.manager;

import androidx.annotation.NonNull;

import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;

/**
 * Description:
 * <p>
 * 简单模式管理器，主要返回调节灯泡模式时的状态变动情况
 *
 */

public class SimpleModeManager extends BaseModeManager {


    public SimpleModeManager(@NonNull String tag, @NonNull BulbT1013Controller bulbT1013Controller) {
        super(tag, bulbT1013Controller);
    }

    @Override
    public boolean isWhiteModeStatusChanged(int curLum, int curColorTemp) {
        return false;
    }

    @Override
    public boolean isColorModeStatusChanged(int curLum, ColorPoint curColorPoint) {
        return false;
    }

    @Override
    public boolean isFlowModeStatusChanged(int curLum, int curSwitchTime) {
        return false;
    }
}

/*
 * Handles white mode, mode 0, where the bulb is set by brightness and colour temperature. A cached
 * WhiteModeStatus, filled through setLumAndColorTemp, is what isWhiteModeStatusChanged compares
 * the current values against. changeBulbStatus validates a target and sends a WHITE T1013Command
 * through the controller, reporting the outcome via toCmdCallback.
 */
package com.selmetro.smarthome.ui.device.T1013.manager;

import androidx.annotation.NonNull;

import com.selmetro.smarthome.model.ColorLightStatus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.devicefunction.model.bulb.t1013.WhiteModeStatus;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;

/**
 * Description:
 * <p>
 * 处理白光模式下的逻辑
 *
 */
public class WhiteModeManager extends SimpleModeManager {

    private WhiteModeStatus mWhiteModeStatus = new WhiteModeStatus();

    public WhiteModeManager(@NonNull String tag, @NonNull BulbT1013Controller bulbT1013Controller) {
        super(tag, bulbT1013Controller);
    }

    /**
     * Reports no change only when both colour temperature and lum equal the cached values. The
     * parent call always returns false, and its result is discarded.
     */
    @Override
    public boolean isWhiteModeStatusChanged(int curLum, int curColorTemp) {
        super.isWhiteModeStatusChanged(curLum, curColorTemp);

        boolean isChanged = true;

        if ((mWhiteModeStatus.getColorTemp() == curColorTemp)
                && (mWhiteModeStatus.getLum() == curLum)) {
            isChanged = false;
            LogUtil.d(TAG, "********局域网不调节灯泡，当前亮度， 色温均无更改: Lum:" + mWhiteModeStatus.getLum() + " colorTemp:" + mWhiteModeStatus.getColorTemp());
        }

        return isChanged;
    }


    /**
     * Builds a switched-on mode-0 target and routes it through the overload below, which validates
     * lum and colour temperature a second time.
     */
    public void changeBulbStatus(int lum, int colorTemp, OnCmdExecuteCallback callback) {
        validateLum(lum);
        validateColorTemp(colorTemp);

        ColorLightStatus targetLightStatus = new ColorLightStatus();
        targetLightStatus.setMode(0);
        targetLightStatus.setOn_off(1);
        targetLightStatus.setLuminous(lum);
        targetLightStatus.setColor_temp(colorTemp);

        changeBulbStatus(targetLightStatus, callback);
    }

    /**
     * Unlike the flow manager, this registers no status listener, so the outcome reaches callback
     * only through toCmdCallback.
     */
    @Override
    public void changeBulbStatus(ColorLightStatus targetStatus, OnCmdExecuteCallback callback) {
        super.changeBulbStatus(targetStatus, callback);

        // 检查目标状态中的模式是否符合逻辑
        if (targetStatus.getMode() != 0) {
            throw new IllegalArgumentException("the target status' mode is not the same with the mode manager");
        }

        int lum = targetStatus.getLum();
        int colorTemp = targetStatus.getColorTemp();

        validateLum(lum);
        validateColorTemp(colorTemp);

        T1013Command command = new T1013Command.Builder()
                .setTurnOn((targetStatus.getOn_off() == 1))
                .setLightMode(LightMode.WHITE)
                .setLum(lum)
                .setColorTemp(colorTemp)
                .build();
        getController().executeCommand(command, toCmdCallback(command, callback));

    }

    public WhiteModeStatus getWhiteModeStatus() {
        return mWhiteModeStatus;
    }

    @Override
    public int getLum() {
        return mWhiteModeStatus.getLum();
    }

    public int getColorTemp() {
        return mWhiteModeStatus.getColorTemp();
    }

    /**
     * Not synchronized. This cache feeds only change detection and getLum, and is not sent to the
     * bulb.
     */
    public void setLumAndColorTemp(int lum, int colorTemp) {
        mWhiteModeStatus.setLum(lum);
        mWhiteModeStatus.setColorTemp(colorTemp);
    }

}

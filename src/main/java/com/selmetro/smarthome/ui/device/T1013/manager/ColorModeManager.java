/*
 * Drives the bulb in color mode, which is mode 1. mColorModeStatus keeps a luminance and RGB
 * value, set through setLumAndColor or setColorModeStatus, and isColorModeStatusChanged compares
 * new input against it to skip commands that would change nothing. The short changeBulbStatus
 * starts from a clone of this status, applies the new values, and passes a ColorLightStatus to the
 * full changeBulbStatus. The full version validates the status, builds a LightMode.COLOR
 * T1013Command and sends it through the controller. Nothing in this class writes to
 * mColorModeStatus after a send.
 */
package com.selmetro.smarthome.ui.device.T1013.manager;

import androidx.annotation.NonNull;

import com.selmetro.smarthome.model.ColorLightStatus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;

public class ColorModeManager extends SimpleModeManager {

    /**
     * Starts as an empty status, so comparisons and getLum have an object to read before anything
     * is set.
     */
    private ColorModeStatus mColorModeStatus = new ColorModeStatus();

    public ColorModeManager( @NonNull String TAG, @NonNull BulbT1013Controller bulbT1013Controller) {
        super(TAG, bulbT1013Controller);
    }

    @Override
    public boolean isColorModeStatusChanged(int curLum, ColorPoint curColorPoint) {
        // The parent's result is discarded; only the comparison below decides.
        super.isColorModeStatusChanged(curLum,curColorPoint);
        // Returns false only when all four values match; a null color point counts as a change.
        // Example: stored lum 50 with RGB (255,0,0) and input 50 with (255,0,0) gives false, while
        // input lum 51 gives true.
        if (curColorPoint != null
                && mColorModeStatus.getLum() == curLum
                && curColorPoint.getRed() == mColorModeStatus.getRed()
                && curColorPoint.getGreen() == mColorModeStatus.getGreen()
                && curColorPoint.getBlue() == mColorModeStatus.getBlue()){
            LogUtil.d(TAG,"********局域网不调节灯泡，当前亮度， 颜色均无更改: Lum:"+mColorModeStatus.getLum()+"   RGB:"+mColorModeStatus.getRed()
            +","+mColorModeStatus.getGreen()+" ,"+mColorModeStatus.getBlue());
            return false;
        }
        return true;
    }

    public void changeBulbStatus(
            int lum,
            ColorPoint colorPoint,
            OnCmdExecuteCallback callback){
        // Invalid input throws before any status object is built.
        validateLum(lum);
        validateColorPoint(colorPoint);
        ColorLightStatus targetLightStatus = new ColorLightStatus();
        // Mode 1 is the only mode the full changeBulbStatus accepts.
        targetLightStatus.setMode(1);
        // on_off is mapped to setTurnOn(on_off == 1) below, so this path always sends a turn-on
        // command.
        targetLightStatus.setOn_off(1);//这里无论打开还是关闭 mode是用color
        // Starts from a clone of the stored status, then overwrites luminance and the three
        // channels on that clone.
        targetLightStatus.setColorModeStatus(mColorModeStatus.clone());
        ColorModeStatus colorStatus = targetLightStatus.getColorModeStatus();
        colorStatus.setLum(lum);
        colorStatus.setRed(colorPoint.getRed());
        colorStatus.setGreen(colorPoint.getGreen());
        colorStatus.setBlue(colorPoint.getBlue());
        changeBulbStatus(targetLightStatus,callback);
    }

    @Override
    public void changeBulbStatus(ColorLightStatus targetStatus, OnCmdExecuteCallback callback) {
        // The parent rejects a null target or a mode outside 0 to 3; the check below narrows the
        // mode to 1.
        super.changeBulbStatus(targetStatus, callback);
        if (targetStatus.getMode() != 1) {
            throw new IllegalArgumentException(
                    "the target status' mode is not the same with the mode manager");
        }
        // A status built for another mode may carry no color-mode part, so this null check is
        // needed.
        ColorModeStatus colorModeStatus = targetStatus.getColorModeStatus();
        // 检查参数
        if (colorModeStatus == null) {
            throw new IllegalArgumentException("the status of color mode in targetStatus can't be null");
        }
        int lum = colorModeStatus.getLum();
        validateLum(lum);
        // Rebuilding a ColorPoint from the channels lets both entry points go through the same
        // black-color check.
        ColorPoint colorPoint = new ColorPoint(
                colorModeStatus.getRed(), colorModeStatus.getGreen(), colorModeStatus.getBlue());
        validateColorPoint(colorPoint);

        // do it
        T1013Command command = new T1013Command.Builder()
                .setLightMode(LightMode.COLOR)
                .setTurnOn(targetStatus.getOn_off() == 1)
                .setLum(lum)
                .setColorForBulb(colorPoint)
                .build();
        // On success the callback receives this same command; on error it receives the command
        // together with a Throwable.
        getController().executeCommand(command, toCmdCallback(command, callback));
    }

    /**
     * Returns the stored object itself, so a caller's edits to it change later comparisons.
     */
    public ColorModeStatus getColorModeStatus() {
        return mColorModeStatus;
    }

    @Override
    public int getLum() {
        return mColorModeStatus.getLum();
    }

    /**
     * No range checks are done here; these values are only used for comparison and getLum.
     */
    public void setLumAndColor(int lum, int red, int green, int blue) {
        mColorModeStatus.setLum(lum);
        mColorModeStatus.setRed(red);
        mColorModeStatus.setGreen(green);
        mColorModeStatus.setBlue(blue);
    }

    public void setColorModeStatus(ColorModeStatus colorModeStatus) {
        this.mColorModeStatus = colorModeStatus;
    }


    /**
     * Builds a new ColorPoint on each call, so editing it leaves the stored status untouched.
     */
    public ColorPoint getCurColor(){
        ColorPoint colorPoint = new ColorPoint();
        colorPoint.setRed(mColorModeStatus.getRed());
        colorPoint.setGreen(mColorModeStatus.getGreen());
        colorPoint.setBlue(mColorModeStatus.getBlue());
        return colorPoint;
    }
}

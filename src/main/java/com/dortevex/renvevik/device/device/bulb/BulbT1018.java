/*
 * Drives a color bulb through a Tuya color controller, extending BulbT1016. sendCommand reads the
 * light mode from the command and sends white, color, flow or music settings, each built into a
 * string by BulbTuyaDpsUtils or the status object and handed to the controller with the caller's
 * callback. matchesColorLight checks a ColorLightOption against the cached status (on/off, mode,
 * luminance, color temperature and HSV strings) to tell whether the bulb already shows that
 * setting. The controller and status are created lazily on first access and kept in inherited
 * fields that all methods share.
 */
package com.dortevex.renvevik.device.device.bulb;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.ColorModeLightOption;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.FlowModeLightOption;
import com.dortevex.core.netscene.respond.RGBOption;
import com.dortevex.core.netscene.respond.WhiteModeLightOption;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1018.BulbT1018Status;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.controller.ColorBulbTuyaController;
import com.dortevex.lib_tuya.utils.BulbTuyaDpsUtils;

public class BulbT1018 extends BulbT1016 {


    public BulbT1018(DeviceDetail deviceDetail) {
        super(deviceDetail);
    }

    @Override
    public ColorBulbTuyaController getController() {
        // The controller is built once from this device's id and product code and then reused; the
        // inherited field is cast to the color controller type on every call.
        if (null == controller)
            controller = new ColorBulbTuyaController(getId(), getProductCode());
        return (ColorBulbTuyaController) controller;
    }

    @Override
    public BulbT1018Status getStatus() {
        // Creates an empty status on first use, so callers of getStatus never receive null.
        if (null == status)
            status = new BulbT1018Status();
        return (BulbT1018Status) status;
    }


    /**
     * Returns a fresh default FlowModeStatus when none is stored, so callers never get null; the
     * default is not saved, so each such call yields a new object.
     */
    public FlowModeStatus getFlowModeStatus(){
        if (getStatus() != null && getStatus().getFlowMode() != null)
            return getStatus().getFlowMode();
        else {
            LogUtil.info(TAG, "getColorModeStatus(): status is null,return to default flow mode status.");
            return new FlowModeStatus();
        }
    }

    public LightMode getLightMode(){
        // Reads the raw status field first, so, unlike getStatus, this never creates a status;
        // with no status or no mode it reports WHITE.
        if (null != status && getStatus().getLightMode() != null){
            return getStatus().getLightMode();
        }else {
            return LightMode.WHITE;
        }
    }



    @Override
    public void sendCommand(BulbCommandParameter param, ICmdCallback callback) {
        // Modes other than WHITE, COLOR, FLOW and MUSIC, including null, send nothing and never
        // call the callback.
        LightMode lightMode = param.getCommand().getLightMode();
        if (LightMode.WHITE == lightMode) {
            // White mode passes only color temperature and brightness; any color fields in the
            // parameter are ignored.
            setLumAndColorTemp2(param.getColorTemp(), param.getBrightness(), callback);
        } else if (LightMode.COLOR == lightMode) {
            sendColorMode(param, callback);
        } else if (LightMode.FLOW == lightMode) {

            sendFlowMode(param, callback);
        } else if (LightMode.MUSIC == lightMode){
            sendMusicMode(param, callback);
        }
    }


    private void sendColorMode(BulbCommandParameter param, ICmdCallback callback){
        // The color temperature and color from the parameter are passed as the two arguments of
        // setLumAndColor2.
        setLumAndColor2(param.getColorTemp(), param.getColor(), callback);
    }

    /**
     * set flow color
     */
    private void sendFlowMode(BulbCommandParameter param, ICmdCallback iCmdCallback) {

        // The scene string takes color temperature, luminance and the four color points in this
        // fixed order; all four points are always passed, even if some are unset.
        String sceceStr = BulbTuyaDpsUtils.getSenceStr(
                param.getColorTemp(),
                param.getLum(),
                param.getFirstColorPoint(),
                param.getSecondColorPoint(),
                param.getThirdColorPoint(),
                param.getFourthColorPoint());

        getController().setFolwColor(sceceStr, iCmdCallback);
    }

    private void sendMusicMode(BulbCommandParameter param, ICmdCallback iCmdCallback){

        // Music mode packs color temperature, brightness and color into one string sent through
        // setMusicColor.
        String musicDpStr = BulbTuyaDpsUtils.getMusicDpStr(param.getColorTemp(), param.getBrightness(), param.getColor());
        getController().setMusicColor(musicDpStr, iCmdCallback);
    }




    @Override
    public boolean matchesColorLight(ColorLightOption option) {
        // A mismatch in on/off state fails the match before any mode is examined.
        if (null == option || hasWorkingDevice() != option.isTurnOn()) {
            return false;
        }
        int mode = option.mode;
        // Mode 0 is white, 1 is color, 2 is flow; any other value falls through to false.
        if (mode == 0) {
            // white mode
            if (null == option.white_mode_option || getStatus().getLightMode() != LightMode.WHITE)
                return false;
            WhiteModeLightOption whiteOption = option.white_mode_option;
            // Both luminance and color temperature must be exactly equal as ints.
            return whiteOption.getLum() == getLum() && whiteOption.getColorTemp() == getColorTemp();
        } else if (1 == mode) {
            if (null == option.color_mode_option || getStatus().getLightMode() != LightMode.COLOR)
                return false;
            // color mode
            ColorModeLightOption colorOption = option.color_mode_option;
            String lightHsv = getStatus().getHsvStr();
            ColorPoint colorPoint = new ColorPoint(colorOption.red, colorOption.green, colorOption.blue);
            LogUtil.debug(this, "Lum = " + getLum() + ", colorPoint = " + colorPoint + ", hsvStr = " + lightHsv + ", color2HvsStr2 = " + getStatus().colorToHsvStr(colorOption.getLum(), colorPoint.toColor()));
            // Color is compared as text: the option's RGB, at the option's luminance, goes through
            // the same HSV converter the status uses and must equal the stored HSV string, and
            // luminance must match too.
            return (colorOption.getLum() == getLum() && TextUtils.equals(lightHsv, getStatus().colorToHsvStr(colorOption.getLum(), colorPoint.toColor())));
        } else if (2 == mode) {
            // flow mode
            if (null == option.flow_mode_option || getStatus().getLightMode() != LightMode.FLOW)
                return false;
            FlowModeLightOption flowOption = option.flow_mode_option;
            FlowModeStatus flowMode = getFlowModeStatus();
            // Flow mode needs equal luminance and switch time and all four points A to D to match;
            // the option's luminance is used to convert every point.
            return flowOption.luminous_option.luminous == flowMode.getLum() &&
                    flowOption.speed_option.switch_time == flowMode.getSwitchTime() &&
                    matchesColorPoint(flowOption.luminous_option.luminous, flowOption.color_option.point_a, flowMode.getPointA()) &&
                    matchesColorPoint(flowOption.luminous_option.luminous, flowOption.color_option.point_b, flowMode.getPointB()) &&
                    matchesColorPoint(flowOption.luminous_option.luminous, flowOption.color_option.point_c, flowMode.getPointC()) &&
                    matchesColorPoint(flowOption.luminous_option.luminous, flowOption.color_option.point_d, flowMode.getPointD());

        }
        return false;
    }

    private boolean matchesColorPoint(int lum,RGBOption rgbOption, ColorPoint colorPoint) {
        // A missing point on either side counts as a mismatch, so a flow scene with fewer than
        // four points never matches.
        if (null == rgbOption || null == colorPoint) {
            return false;
        }
        // Converting the RGB option at the given luminance and comparing text means formats must
        // agree exactly, e.g. same digits and separators as the stored hsvStr.
        String output = getStatus().colorToHsvStr(lum, rgbOption.toColor());
        return TextUtils.equals(output, colorPoint.hsvStr);
    }



    public void setLumAndColor2(int temp, int lum, ICmdCallback callback) {
        // Reads the status field directly, so the field must already hold a BulbT1018Status, as
        // after getStatus, before this is called.
        getController().setLumAndColor(((BulbT1018Status)status).colorToHsvStr(temp, lum), callback);
    }

    @Override
    public void switchMode2(final LightMode lightMode) {
        // The mode is sent as the string the status maps it to; the inner callback only logs
        // either result, so callers get no success or error signal.
        getController().switchMode(((BulbT1018Status) status).lightModeToString(lightMode), new ICmdCallback() {
            @Override
            public void onSuccess() {
                LogUtil.debug(this, "switchMode() " + "onSuccess() lightMode = " + lightMode);
            }

            @Override
            public void onError(String errorCode, String msgCode) {
                LogUtil.debug(this, "switchMode() " + "onSuccess() lightMode = " + lightMode);
            }
        });
    }
}

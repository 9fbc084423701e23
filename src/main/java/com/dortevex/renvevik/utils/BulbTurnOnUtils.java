/*
 * Turns a bulb on with the light settings it should come back with, chosen per model: turnOn2 is
 * the only public entry and routes to the white-bulb, T1013 or T1018 path by product code and
 * runtime type. Each path reads is_default from the device detail's setting. When that flag is
 * false, brightness and colour or colour temperature come from the stored light setting. When it
 * is true, the T1013 and white-bulb paths reuse the bulb's current status, while T1018 sends a
 * plain turn-on. Results return through the caller's ICmdCallback.
 */
package com.dortevex.renvevik.utils;

import android.graphics.Color;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.devicefunction.model.bulb.t1013.WhiteModeStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.bulb.BulbT1013;
import com.dortevex.renvevik.device.device.bulb.BulbT1018;

public class BulbTurnOnUtils {


    /**
     * Mode 0 with a white option restores brightness and colour temperature; mode 1 with a colour
     * option restores brightness and an RGB colour. Any other case, including a default setting or
     * a missing colour light setting, sends a plain turn-on. The mode is switched before the
     * values are sent, and only the value call receives the callback.
     */
    private static void turnOnT1018(BulbT1018 bulbT1018, ICmdCallback iCmdCallback) {
        boolean isDefault = bulbT1018.getDeviceDetail().getSetting().isIs_default();
        DeviceDetail.SettingBean.ColorLightSettingBean colorLightSettingBean =
                bulbT1018.getDeviceDetail().getSetting().getColor_light_setting();
        if (!isDefault && colorLightSettingBean != null) {
            if (colorLightSettingBean.getMode() == 0 && colorLightSettingBean.getWhite_mode_option() != null) {
                DeviceDetail.SettingBean.ColorLightSettingBean.WhiteModeOptionBean whiteModeOptionBean =
                        colorLightSettingBean.getWhite_mode_option();
                int lum = whiteModeOptionBean.getLuminous_option().getLuminous();
                int temp = whiteModeOptionBean.getColor_temp_option().getColor_temp();
                bulbT1018.switchMode2(LightMode.WHITE);
                bulbT1018.setLumAndColorTemp2(lum, temp, iCmdCallback);
            } else if (colorLightSettingBean.getMode() == 1 && colorLightSettingBean.getColor_mode_option() != null) {
                DeviceDetail.SettingBean.ColorLightSettingBean.ColorModeOptionBean
                        colorModeOptionBean = colorLightSettingBean.getColor_mode_option();
                int lum = colorModeOptionBean.getLuminous_option().getLuminous();
                // Color.rgb packs the three channels into one ARGB int with alpha 255; for example
                // red 255, green 0, blue 0 gives 0xFFFF0000.
                int rgb = Color.rgb(colorModeOptionBean.getRed(), colorModeOptionBean.getGreen(),
                        colorModeOptionBean.getBlue());
                bulbT1018.switchMode2(LightMode.COLOR);
                bulbT1018.setLumAndColor2(lum, rgb, iCmdCallback);
            } else {
                bulbT1018.getController().turnOn(iCmdCallback);
            }
        } else {
            bulbT1018.getController().turnOn(iCmdCallback);
        }
    }

    /**
     * Builds one advanced command that carries turn-on together with the mode values, so a single
     * send does both. In the default case it takes the bulb's current mode and that mode's status
     * fields; otherwise it takes the saved white or colour option.
     */
    private static void turnOnT1013(BulbT1013 bulbT1013, ICmdCallback iCmdCallback) {
        BulbT1013Controller controller = bulbT1013.getController();
        boolean isDefault = bulbT1013.getDeviceDetail().getSetting().isIs_default();
        T1013Command t1013Command = null;
        T1013Command.Builder builder = new T1013Command.Builder();// t1013 turn on command
        if (isDefault) { // is default
            LightMode lightMode = bulbT1013.getLightMode();
            builder.setTurnOn(true);
            builder.setLightMode(lightMode);
            // Each mode adds its values only when its status object exists; a missing status
            // leaves a command with turn-on and the mode but no brightness or colour.
            if (lightMode == LightMode.WHITE && bulbT1013.getWhiteModeStatus() != null) {
                WhiteModeStatus whiteModeStatus = bulbT1013.getWhiteModeStatus();
                builder.setLum(bulbT1013.getLum());
                builder.setColorTemp(whiteModeStatus.getColorTemp());
            } else if (lightMode == LightMode.COLOR && bulbT1013.getColorModeStatus2() != null) {
                ColorModeStatus colorModeStatus = bulbT1013.getColorModeStatus2();
                builder.setLum(bulbT1013.getLum());
                builder.setColorForBulb(buildColorPoint(colorModeStatus.getRed(), colorModeStatus.getGreen(),
                        colorModeStatus.getBlue()));
            } else if (lightMode == LightMode.FLOW && bulbT1013.getFlowModeStatus() != null) {
                FlowModeStatus flowModeStatus = bulbT1013.getFlowModeStatus();
                builder.setLum(bulbT1013.getLum());
                builder.setSwitchTime(flowModeStatus.getSwitchTime());
                builder.setColorPointA(flowModeStatus.getPointA());
                builder.setColorPointB(flowModeStatus.getPointB());
                builder.setColorPointC(flowModeStatus.getPointC());
                builder.setColorPointD(flowModeStatus.getPointD());
            } else if (lightMode == LightMode.MUSIC) {
                // The music branch sets the mode back to null, so the command carries turn-on with
                // no light mode.
                builder.setLightMode(null);
            }
            t1013Command = builder.build();
        } else {
            // colorlightsetting
            DeviceDetail.SettingBean.ColorLightSettingBean colorLightSettingBean =
                    bulbT1013.getDeviceDetail().getSetting().getColor_light_setting();
            // Without a colour light setting, a command with only turn-on set is sent and the
            // method returns early, skipping the debug log below.
            if (colorLightSettingBean == null) {
                LogUtil.error(BulbTurnOnUtils.class, "handlerColorBulbTurnOn() colorLightSettingBean error");
                builder.setTurnOn((true));
                controller.sendAdvancedCommand(builder.build(), iCmdCallback);
                return;
            }
            builder.setTurnOn(true);
            // A mode other than 0 or 1, or a mode whose option is missing, leaves the command with
            // only turn-on set.
            if (colorLightSettingBean.getMode() == 0 && colorLightSettingBean.getWhite_mode_option() != null) {
                DeviceDetail.SettingBean.ColorLightSettingBean.WhiteModeOptionBean whiteModeOptionBean =
                        colorLightSettingBean.getWhite_mode_option();
                builder.setLightMode(LightMode.WHITE);
                builder.setLum(whiteModeOptionBean.getLuminous_option().getLuminous());
                builder.setColorTemp(whiteModeOptionBean.getColor_temp_option().getColor_temp());

            } else if (colorLightSettingBean.getMode() == 1 && colorLightSettingBean.getColor_mode_option() != null) {
                DeviceDetail.SettingBean.ColorLightSettingBean.ColorModeOptionBean colorModeOptionBean =
                        colorLightSettingBean.getColor_mode_option();
                builder.setLightMode(LightMode.COLOR);
                builder.setLum(colorModeOptionBean.getLuminous_option().getLuminous());
                builder.setColorForBulb(buildColorPoint(colorModeOptionBean.getRed(), colorModeOptionBean.getGreen(),
                        colorModeOptionBean.getBlue()));
            }
            t1013Command = builder.build();

        }
        LogUtil.debugClass(BulbTurnOnUtils.class, "handlerColorBulbTurnOn() t1013Command = " + t1013Command);
        controller.sendAdvancedCommand(t1013Command, iCmdCallback);
    }

    /**
     * Starts from colour temperature 0 and brightness 100. A default setting replaces both with
     * the bulb's current values; a custom one takes them from the stored light setting, and if
     * that setting is missing the starting values are sent. The wrapping callback only logs and
     * forwards, so iCmdCallback may be null.
     */
    private static void turnOnWhiteBulb(Bulb bulb, ICmdCallback iCmdCallback) {
        boolean isDefault = bulb.getDeviceDetail().getSetting().isIs_default();
        int colorTemp = 0;
        int lum = 100;
        LogUtil.debugClass(BulbTurnOnUtils.class, "handlerWhiteBulbTurnOn() isDefault = " + isDefault);
        if (isDefault) { //默认
            colorTemp = bulb.getColorTemp();
            lum = bulb.getLum();
        } else {
            DeviceDetail.SettingBean.LightSettingBean lightSettingBean =
                    bulb.getDeviceDetail().getSetting().getLight_setting();
            if (lightSettingBean == null) {
                LogUtil.error(BulbTurnOnUtils.class, "handlerWhiteBulbTurnOn() lightSettingBean error");
            } else {
                colorTemp = lightSettingBean.getColor_temp();
                lum = lightSettingBean.getLuminous();
            }
        }
        LogUtil.debugClass(BulbTurnOnUtils.class,
                "handlerWhiteBulbTurnOn() colorTemp = " + colorTemp + ", lum = " + lum);
        bulb.turnOnWithParams(lum, colorTemp, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debugClass(BulbTurnOnUtils.class, "handlerWhiteBulbTurnOn() turnOn onFailure cmd = ");
                if (iCmdCallback != null) {
                    iCmdCallback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.debugClass(BulbTurnOnUtils.class, "handlerWhiteBulbTurnOn() turnOn onSuccess cmd = ");
                if (iCmdCallback != null) {
                    iCmdCallback.onSuccess();
                }

            }
        });

    }

    /**
     * The checks run in order. A code accepted by isT1012 takes the white path before any type
     * check. A BulbT1013 with a BulbT1013Controller takes the T1013 path, and a BulbT1018 the
     * T1018 path. Any other bulb gets no command, and iCmdCallback is not called.
     */
    public static void turnOn2(Bulb bulb, ICmdCallback iCmdCallback) {
        LogUtil.debugClass(BulbTurnOnUtils.class, "turnOn()");
        if (ProductsConstantsUtils.isT1012(bulb.getProductCode())) {
            LogUtil.debugClass(BulbTurnOnUtils.class, "turnOn() T1012");
            turnOnWhiteBulb(bulb, iCmdCallback);

        } else if (bulb.getController() instanceof BulbT1013Controller && bulb instanceof BulbT1013) {
            LogUtil.debugClass(BulbTurnOnUtils.class, "turnOn() T1013");
            turnOnT1013((BulbT1013) bulb, iCmdCallback);
        } else if (bulb instanceof BulbT1018) {
            turnOnT1018((BulbT1018) bulb, iCmdCallback);
        }
    }

    /**
     * An all-zero colour is sent as (255, 0, 0); any other triple, such as (0, 0, 1), passes
     * through unchanged.
     */
    private static ColorPoint buildColorPoint(int r, int g, int b) {
        if (r == 0 && g == 0 && b == 0) {
            r = 255;
        }
        return new ColorPoint(r, g, b);
    }
}

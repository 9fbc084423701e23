/*
 * Converts a network DeviceDetail response into device-function status models for four device
 * kinds: a white bulb, a color bulb, a plug and a robot cleaner. Each static builder follows
 * deviceDetail, then device_status, then its own sub-status. It returns null when any link in that
 * chain is null, and otherwise copies the fields into a new model object. On/off flags arrive as
 * ints and become booleans by comparing with 1. The builders share no state and can be called in
 * any order.
 */
package com.dortevex.renvevik.device.device.utils;

import com.dortevex.core.netscene.respond.ColorLightStatus;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.LightStatus;
import com.dortevex.core.netscene.respond.PlugStatus;
import com.dortevex.core.netscene.respond.RobotCleanerStatus;
import com.dortevex.devicefunction.model.bulb.t1012.T1012BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1013.WhiteModeStatus;
import com.dortevex.devicefunction.model.common.ColorPoint;
import com.dortevex.devicefunction.model.plug.NewPlugStatus;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;

public class DeviceStatusUtil {

    /**
     * 构建t1012灯泡的灯泡状态
     */
    public static T1012BulbStatus buildT1012BulbStatus(DeviceDetail deviceDetail) {
        // Callers must handle a null result, which comes back whenever the detail, its
        // device_status or the light_status is missing.
        if (deviceDetail != null && deviceDetail.getDevice_status() != null &&
                deviceDetail.getDevice_status().getLight_status() != null) {
            LightStatus status = deviceDetail.getDevice_status().getLight_status();
            T1012BulbStatus bulbStatus = new T1012BulbStatus();
            bulbStatus.setColorTemp(status.getColor_temp());
            bulbStatus.setLuminous(status.getLuminous());
            // Only exactly 1 counts as on; 0, 2 or any other value gives false.
            bulbStatus.setOn(status.getOn_off() == 1);
            bulbStatus.setWifiRssi(status.getWifi_rssi());
            return bulbStatus;
        }
        return null;
    }

    /**
     * 获取彩灯的灯泡状态
     */
    public static T1013BulbStatus buildT1013BulbStatus(DeviceDetail deviceDetail) {
        if (deviceDetail != null && deviceDetail.getDevice_status() != null &&
                deviceDetail.getDevice_status().getColor_light_status() != null) {
            T1013BulbStatus status = new T1013BulbStatus();
            ColorLightStatus colorLightStatus = deviceDetail.getDevice_status().getColor_light_status();
            //  首先设置好各个子项里面的值
            if (colorLightStatus.getWhite_mode_status() != null) {
                status.setWhiteModeStatus(new WhiteModeStatus(colorLightStatus.getWhite_mode_status().getLuminous(),
                        colorLightStatus.getWhite_mode_status().getColor_temp()));
            }
            if (colorLightStatus.getColor_mode_status() != null) {
                status.setColorModeStatus(new ColorModeStatus(colorLightStatus.getColor_mode_status().getRed(),
                        colorLightStatus.getColor_mode_status().getGreen(),
                        colorLightStatus.getColor_mode_status().getBlue(),
                        colorLightStatus.getColor_mode_status().getLuminous()));
            }
            // Flow mode copies its scalar values first and then up to four color points, A to D.
            // Each point is set only when it is non-null and is read through its public red, green
            // and blue fields.
            if (colorLightStatus.getFlow_mode_status() != null) {
                FlowModeStatus flowModeStatus = new FlowModeStatus();
                flowModeStatus.setLuminous(colorLightStatus.getFlow_mode_status().getLuminous());
                flowModeStatus.setSwitchTime(colorLightStatus.getFlow_mode_status().getSwitch_time());
                flowModeStatus.setCurStep(colorLightStatus.getFlow_mode_status().getCur_step());
                flowModeStatus.setFlashTime(colorLightStatus.getFlow_mode_status().getFlash_time());
                if (colorLightStatus.getFlow_mode_status().getPoint_a() != null) {
                    flowModeStatus.setPointA(new ColorPoint(colorLightStatus.getFlow_mode_status().getPoint_a().red,
                            colorLightStatus.getFlow_mode_status().getPoint_a().green,
                            colorLightStatus.getFlow_mode_status().getPoint_a().blue));
                }
                if (colorLightStatus.getFlow_mode_status().getPoint_b() != null) {
                    flowModeStatus.setPointB(new ColorPoint(colorLightStatus.getFlow_mode_status().getPoint_b().red,
                            colorLightStatus.getFlow_mode_status().getPoint_b().green,
                            colorLightStatus.getFlow_mode_status().getPoint_b().blue));
                }
                if (colorLightStatus.getFlow_mode_status().getPoint_c() != null) {
                    flowModeStatus.setPointC(new ColorPoint(colorLightStatus.getFlow_mode_status().getPoint_c().red,
                            colorLightStatus.getFlow_mode_status().getPoint_c().green,
                            colorLightStatus.getFlow_mode_status().getPoint_c().blue));
                }
                if (colorLightStatus.getFlow_mode_status().getPoint_d() != null) {
                    flowModeStatus.setPointD(new ColorPoint(colorLightStatus.getFlow_mode_status().getPoint_d().red,
                            colorLightStatus.getFlow_mode_status().getPoint_d().green,
                            colorLightStatus.getFlow_mode_status().getPoint_d().blue));
                }
                status.setFlowModeStatus(flowModeStatus);
            }

            // Power and signal strength are copied whether or not any sub-mode status was present.
            status.setOn(colorLightStatus.getOn_off() == 1);
            status.setWifiRssi(colorLightStatus.getWifi_rssi());
            // Maps the numeric mode as 0 to WHITE, 1 to COLOR, 2 to FLOW and 3 to MUSIC. Any other
            // value, such as 4, hits the empty default, so setLightMode is never called and the
            // model keeps its own initial mode.
            switch (colorLightStatus.getMode()) {
                case 0:
                    status.setLightMode(LightMode.WHITE);
                    break;
                case 1:
                    status.setLightMode(LightMode.COLOR);
                    break;
                case 2:
                    status.setLightMode(LightMode.FLOW);
                    break;
                case 3:
                    status.setLightMode(LightMode.MUSIC);
                    break;
                default:
            }
            return status;
        }
        return null;
    }

    /**
     * 获取插座状态
     */
    public static NewPlugStatus buildPlugStatus(DeviceDetail deviceDetail) {
        // A plug status carries only power state and signal strength; the result is null when
        // plug_status is absent.
        if (deviceDetail != null && deviceDetail.getDevice_status() != null &&
                deviceDetail.getDevice_status().getPlug_status() != null) {

            PlugStatus status = deviceDetail.getDevice_status().getPlug_status();
            NewPlugStatus plugStatus = new NewPlugStatus();
            plugStatus.setOn(status.getOn_off() == 1);
            plugStatus.setWifiRssi(status.getWifi_rssi());
            return plugStatus;
        }
        return null;
    }

    /**
     * 构建robovac状态
     */
    public static RobovacStatus buildRobovacStatus(DeviceDetail deviceDetail) {
        // The cleaner fields are copied one to one without conversion, unlike the on/off flags of
        // the other builders; a missing cleaning_status gives null.
        if (deviceDetail != null && deviceDetail.getDevice_status() != null &&
                deviceDetail.getDevice_status().getCleaning_status() != null) {
            RobotCleanerStatus status = deviceDetail.getDevice_status().getCleaning_status();
            RobovacStatus robovacStatus = new RobovacStatus();
            robovacStatus.setBattery_capacity(status.getBattery_capacity());
            robovacStatus.setCharger_status(status.getCharger_status());
            robovacStatus.setDirection(status.getDirection());
            robovacStatus.setError_code(status.getError_code());
            robovacStatus.setMode(status.getMode());
            robovacStatus.setFindMeStatus(status.getFind_me_status());
            robovacStatus.setSpeed(status.getSpeed());
            robovacStatus.setStop(status.getStop());
            robovacStatus.setWaterTankStatus(status.getWater_tank_status());
            return robovacStatus;
        }
        return null;
    }
}

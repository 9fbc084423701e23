/*
 * Builds device-function status models from a server DeviceDetail for plugs, robot cleaners and
 * two bulb types. Each builder returns null when the detail, its device status or the needed
 * sub-status is missing; otherwise it copies fields into a new model. Integer on_off values count
 * as on only when equal to 1. The class keeps no state, and all its methods are static.
 */
package com.dortevex.renvevik.device.utils;

import com.dortevex.core.netscene.respond.ColorLightStatus;
import com.dortevex.core.netscene.respond.ColorPoint;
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
import com.dortevex.devicefunction.model.plug.NewPlugStatus;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;

public class DeviceStatusUtil {

    /**
     * Copies only two fields into the new plug model. An on_off of 1 means on, and any other
     * value, such as 0 or 2, means off.
     */
    public static NewPlugStatus buildPlugStatus(DeviceDetail deviceDetail) {
        if (deviceDetail == null || deviceDetail.getDevice_status() == null
                || deviceDetail.getDevice_status().getPlug_status() == null)
            return null;
        PlugStatus plugStatus = deviceDetail.getDevice_status().getPlug_status();

        NewPlugStatus newPlugStatus = new NewPlugStatus();
        newPlugStatus.setPlugOn(plugStatus.getOn_off() == 1);
        newPlugStatus.setWorkingTime(plugStatus.getWifi_rssi());

        return newPlugStatus;
    }

    /**
     * Copies the nine cleaner fields one by one without converting them, so each keeps the
     * server's range and meaning.
     */
    public static RobovacStatus buildRobovacStatus(DeviceDetail deviceDetail) {
        if (deviceDetail == null || deviceDetail.getDevice_status() == null
                || deviceDetail.getDevice_status().getCleaning_status() == null)
            return null;
        RobotCleanerStatus robovacStatus = deviceDetail.getDevice_status().getCleaning_status();

        RobovacStatus robot = new RobovacStatus();
        robot.setBattery_capacity(robovacStatus.getBattery_capacity());
        robot.setCharger_status(robovacStatus.getCharger_status());
        robot.setDirection(robovacStatus.getDirection());
        robot.setError_code(robovacStatus.getError_code());
        robot.setMode(robovacStatus.getMode());
        robot.setFindMeStatus(robovacStatus.getFind_me_status());
        robot.setSpeed(robovacStatus.getSpeed());
        robot.setStop(robovacStatus.getStop());
        robot.setWaterTankStatus(robovacStatus.getWater_tank_status());

        return robot;
    }

    /**
     * The server's luminous value becomes lum. As with the plug, the bulb is on only when on_off
     * equals 1.
     */
    public static T1012BulbStatus buildT1012BulbStatus(DeviceDetail deviceDetail) {
        if (deviceDetail == null || deviceDetail.getDevice_status() == null
                || deviceDetail.getDevice_status().getLight_status() == null)
            return null;
        T1012BulbStatus t1012Status = new T1012BulbStatus();

        LightStatus status = deviceDetail.getDevice_status().getLight_status();
        t1012Status.setColorTemp(status.getColor_temp());
        t1012Status.setLum(status.getLuminous());
        t1012Status.setTurnOn(status.getOn_off() == 1);
        t1012Status.setWifiRssi(status.getWifi_rssi());

        return t1012Status;
    }

    /**
     * Each mode's sub-status is optional, and a missing one leaves that part of the model unset.
     * The result can therefore have a null white, color or flow status while power, RSSI and mode
     * are still filled in.
     */
    public static T1013BulbStatus buildT1013BulbStatus(DeviceDetail deviceDetail) {
        if (deviceDetail == null || deviceDetail.getDevice_status() == null
                || deviceDetail.getDevice_status().getColor_light_status() == null)
            return null;
        T1013BulbStatus bulbStatus = new T1013BulbStatus();
        ColorLightStatus colorLightStatus = deviceDetail.getDevice_status().getColor_light_status();

        //获取白色模式状态
        if (colorLightStatus.getWhite_mode_status() != null) {
            // The constructor takes luminous first and color temperature second.
            bulbStatus.setWhiteModeStatus(new WhiteModeStatus(colorLightStatus.getWhite_mode_status().getLuminous(), colorLightStatus.getWhite_mode_status().getColor_temp()));
        }
        //获取彩色模式状态
        if (colorLightStatus.getColor_mode_status() != null) {
            // Arguments are passed in the order red, green, blue, luminous.
            bulbStatus.setColorModeStatus(new ColorModeStatus(colorLightStatus.getColor_mode_status().getRed(),
                    colorLightStatus.getColor_mode_status().getGreen(), colorLightStatus.getColor_mode_status().getBlue(), colorLightStatus.getColor_mode_status().getLuminous()));
        }
        //获取flow 模式状态
        if (colorLightStatus.getFlow_mode_status() != null) {
            // Field names change on the way: cur_step becomes curState and flash_time becomes
            // liveTimeStep. Luminous and switch time are copied directly.
            FlowModeStatus flowModeStatus = new FlowModeStatus();
            flowModeStatus.setLum(colorLightStatus.getFlow_mode_status().getLuminous());
            flowModeStatus.setSwitchTime(colorLightStatus.getFlow_mode_status().getSwitch_time());
            flowModeStatus.setCurState(colorLightStatus.getFlow_mode_status().getCur_step());
            flowModeStatus.setLiveTimeStep(colorLightStatus.getFlow_mode_status().getFlash_time());

            // Each of the four color points is copied only when present. For example, a flow with
            // only points a and b leaves C and D unset on the model.
            if (colorLightStatus.getFlow_mode_status().getPoint_a() != null)
                flowModeStatus.setPointA(new ColorPoint(colorLightStatus.getFlow_mode_status().getPoint_a().red, colorLightStatus.getFlow_mode_status().getPoint_a().green
                        , colorLightStatus.getFlow_mode_status().getPoint_a().blue));
            if (colorLightStatus.getFlow_mode_status().getPoint_b() != null)
                flowModeStatus.setPointB(new ColorPoint(colorLightStatus.getFlow_mode_status().getPoint_b().red, colorLightStatus.getFlow_mode_status().getPoint_b().green
                        , colorLightStatus.getFlow_mode_status().getPoint_b().blue));
            if (colorLightStatus.getFlow_mode_status().getPoint_c() != null)
                flowModeStatus.setPointC(new ColorPoint(colorLightStatus.getFlow_mode_status().getPoint_c().red, colorLightStatus.getFlow_mode_status().getPoint_c().green
                        , colorLightStatus.getFlow_mode_status().getPoint_c().blue));
            if (colorLightStatus.getFlow_mode_status().getPoint_d() != null)
                flowModeStatus.setPointD(new ColorPoint(colorLightStatus.getFlow_mode_status().getPoint_d().red, colorLightStatus.getFlow_mode_status().getPoint_d().green
                        , colorLightStatus.getFlow_mode_status().getPoint_d().blue));
            bulbStatus.setFlowModeStatus(flowModeStatus);
        }

        // Power and RSSI are set whether or not any mode sub-status was present.
        bulbStatus.setTurnOn(colorLightStatus.getOn_off() == 1);
        bulbStatus.setWifiRssi(colorLightStatus.getWifi_rssi());
        //  0 代表白色模式， 1代表彩色模式， 2代表流光， 3 代表 音乐模式
        switch (colorLightStatus.getMode()) {
            case 0: {
                bulbStatus.setLightMode(LightMode.WHITE);
                break;
            }
            case 1: {
                bulbStatus.setLightMode(LightMode.COLOR);
                break;
            }
            case 2: {
                bulbStatus.setLightMode(LightMode.FLOW);
                break;
            }
            case 3: {
                bulbStatus.setLightMode(LightMode.MUSIC);
                break;
            }
            // Any other mode value, such as 4 or -1, leaves the light mode unset rather than
            // raising an error.
            default:break;
        }

        return bulbStatus;
    }

}

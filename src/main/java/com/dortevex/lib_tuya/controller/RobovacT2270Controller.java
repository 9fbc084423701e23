/*
 * Extends the T2251 controller with two data-point commands. Dust-collection settings are
 * serialized to JSON with Gson and sent as hex text on data point "147". The mop water level is
 * sent as a raw string on "144".
 */
package com.dortevex.lib_tuya.controller;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.model.robovac.CollectDustSetting;
import com.dortevex.lib_tuya.model.robovac.TuyaRobovacStatus;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.HashMap;
import java.util.Map;

public class RobovacT2270Controller extends RobovacT2251Controller {


    public RobovacT2270Controller(String tuyaDeviceId, String tuyaDeviceProduct) {
        super(tuyaDeviceId, tuyaDeviceProduct);
    }

    /**
     * 发送集尘配置
     *
     * @param setting
     * @param iCmdCallback
     */
    public void sendCollectDustSetting(CollectDustSetting setting, ICmdCallback iCmdCallback) {
        // A null setting returns without sending and without calling the callback.
        if (setting == null) {
            return;
        }
        Map<String, Object> dataMap = new HashMap<>();
        String value = new Gson().toJson(setting);
        LogUtil.d(this, "sendCollectDustSetting() cmdJson:" + value);
        dataMap.put("147", HexUtil.stringToHexString(value));
        doSend(dataMap, iCmdCallback, "sendCollectDustSetting");
    }


    /**
     * 设置拖地机的出水量
     */
    public void sendMoppingWater(@TuyaRobovacStatus.WaterSpeed String waterSpeed, ICmdCallback iCmdCallback) {
        Map<String, Object> dataMap = new HashMap<>();
        // The water-speed string goes to data point "144" as is, with no encoding.
        dataMap.put("144",waterSpeed);
        doSend(dataMap, iCmdCallback,"sendMoppingWater");
    }

}

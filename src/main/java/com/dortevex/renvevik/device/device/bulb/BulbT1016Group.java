/*
 * Extends BulbT1015Group for groups of BulbT1016 bulbs, adding color temperature to the cached
 * setting handling. When no status exists yet, it is built from the cached group setting. With no
 * cached setting it uses color temperature 0 and brightness 100. Turning on silently sends both
 * values to the group as data points.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.devicefunction.model.bulb.t1016.BulbT1016Status;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.utils.BulbTuyaDpsUtils;

import java.util.List;

public class BulbT1016Group extends BulbT1015Group {
    public BulbT1016Group(List deviceIdList, DeviceGroupDetail groupDetail) {
        super(deviceIdList, groupDetail);
    }

    @Override
    public BulbT1016Status getStatus() {
        if (status == null) {
            status = new BulbT1016Status();

            // The cached color temperature is stored into the status's brightness field, the field
            // BulbT1016 reads as its color temperature.
            GroupLightActionRequestBody.Builder setting = getCachedSetting();
            if (setting != null) {
                ((BulbT1016Status) status).setBrightness(setting.getColorTemp());
                ((BulbT1016Status) status).setLum(setting.getLum());
            } else {
                // 无缓存设置时默认色温为 0、亮度为 100
                ((BulbT1016Status) status).setBrightness(0);
                ((BulbT1016Status) status).setLum(100);
            }
        }
        return (BulbT1016Status) status;
    }

    @Override
    public void sendCommandSilently(ICmdCallback iCmdCallback) {
        int lum = 100;
        int colorTemp = 0;
        GroupLightActionRequestBody.Builder setting = getCachedSetting();
        // Both values come from the same cached setting; with none, the group turns on at
        // brightness 100 and color temperature 0.
        if (setting != null) {
            lum = setting.getLum();
            colorTemp = setting.getColorTemp();
        }
        sendTuyaCommand2(iCmdCallback, BulbTuyaDpsUtils.getTurnOnDps(lum, colorTemp));
    }
}

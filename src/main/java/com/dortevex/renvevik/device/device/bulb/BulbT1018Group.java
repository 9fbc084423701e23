/*
 * Represents a group of T1018 bulbs on top of BulbT1016Group, adding a lazily built status seeded
 * from the group's cached setting and a silent command that sends the turn-on data points.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.devicefunction.model.bulb.t1018.BulbT1018Status;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.utils.BulbTuyaDpsUtils;

import java.util.List;

public class BulbT1018Group extends BulbT1016Group {

    public BulbT1018Group(List devices, DeviceGroupDetail deviceDetail) {
        super(devices, deviceDetail);
    }

    @Override
    public BulbT1018Status getStatus() {
        // Seeding happens only when the status is first created; with a cached setting, brightness
        // comes from its color temperature and lum from its lum, otherwise brightness 0 and lum
        // 100.
        if (null == status) {
            status = new BulbT1018Status();

            GroupLightActionRequestBody.Builder setting = getCachedSetting();
            if (null != setting) {
                ((BulbT1018Status) status).setBrightness(setting.getColorTemp());
                ((BulbT1018Status) status).setLum(setting.getLum());
            } else {
                ((BulbT1018Status) status).setBrightness(0);
                ((BulbT1018Status) status).setLum(100);
            }
        }
        return (BulbT1018Status) status;
    }

    @Override
    public void sendCommandSilently(ICmdCallback callback) {
        // Sends the data points from getTurnOnDps through sendTuyaCommand2 with the caller's
        // callback.
        sendTuyaCommand2(callback, BulbTuyaDpsUtils.getTurnOnDps());
    }

}

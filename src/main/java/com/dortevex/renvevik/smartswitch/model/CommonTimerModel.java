/*
 * Data layer for a device's timer settings: both methods pass the device id and the caller's
 * callback straight to RetrofitHelper, so results and errors come only from that helper.
 */
package com.dortevex.renvevik.smartswitch.model;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

public class CommonTimerModel extends BaseModel {

    /**
     * 加载设备定时数据
     */
    public void fetchTimer(String  deviceId, NetCallback<SaveDeviceTimerResponse> resultCallback) {
        RetrofitHelper.loadActionTimer(deviceId, resultCallback);
    }

    /**
     * 保存设备定时数据
     */
    public void saveTimer(String deviceId, TimerOptionWithUpdateMsg timerOptionWithUpdateMsg, NetCallback<SaveDeviceTimerResponse> resultCallback) {
        // Saving goes through the helper's bulb timer call and returns the same response type as
        // fetchTimer.
        RetrofitHelper.enableBulbTimer(deviceId, timerOptionWithUpdateMsg, resultCallback);
    }
}

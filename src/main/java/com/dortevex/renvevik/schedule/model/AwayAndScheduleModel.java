/*
 * Gives one device's schedule screen a single facade over two sub-models, one for the schedule
 * timer list and one for the away-mode option, and forwards each call to the matching one. The
 * constructor looks the device up by id. It picks the Tuya subclasses of both models when that
 * device implements ITuyaDevice, and the plain HTTP-backed models otherwise, including when no
 * device is found. Loading is the one place where the two kinds differ here: Tuya devices read
 * their timers through TuyaScheduleModel and their away setting from cached device status, while
 * other devices fetch both in one network request.
 */
package com.dortevex.renvevik.schedule.model;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.AwayTimerOption;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetDeviceTimerAndAwayTimerResponse;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.ITuyaDevice;

import java.util.ArrayList;
import java.util.List;

public class AwayAndScheduleModel extends BaseModel
{
    private final static String TAG = "AwayAndScheduleModel";
    
    /**
     * The constructor always creates this together with awayModel: both are Tuya subclasses or
     * neither is. That pairing lets requestTimerListAndAwayMode cast scheduleModel after testing
     * only awayModel.
     */
    private ScheduleModel scheduleModel = null;
    private AwayModel awayModel = null;
    
    /**
     * Used directly only by the non-Tuya request below; each sub-model gets its own copy in the
     * constructor.
     */
    private String deviceId = null;
    private Device device = null;
    
    public AwayAndScheduleModel(String deviceId)
    {
        this.deviceId = deviceId;
        device = DeviceManager.getInstance().getDeviceById(deviceId);
        if (device instanceof ITuyaDevice)
        {
            awayModel = new TuyaAwayModel(deviceId);
            scheduleModel = new TuyaScheduleModel(deviceId);
        }
        else
        {
            scheduleModel = new ScheduleModel(deviceId);
            awayModel = new AwayModel(deviceId);
        }
    }
    
    /**
     * 根据index删除某个Timer
     * @param index
     */
    public void removeTimer(int index)
    {
        // Only drops the entry from the local list, shifting later indices down by one; unlike
        // deleteTimer, it sends nothing.
        scheduleModel.removeTimer(index);
    }
    
    public AwayTimerOption getAwayTimerOption()
    {
        return awayModel.getAwayTimerOption();
    }
    
    /**
     * 获取 Schedule Timer 列表
     * @return
     */
    public List<TimerOptionWithUpdateMsg> getTimerOptions()
    {
        return scheduleModel.getTimerOptions();
    }
    
    public void enableAwayTimer(final NetCallback<BaseRespond> callback)
    {
        awayModel.enableAwayTimer(callback);
    }
    
    public void disableAwayTimer(final NetCallback<BaseRespond> callback)
    {
        awayModel.disableAwayTimer(callback);
    }
    
    /**
     * 删除 Schedule
     * @param index
     * @param callback
     */
    public void deleteTimer(int index, final NetCallback<BaseRespond> callback)
    {
        // Sends the cancel request for the timer at this index but leaves the local list
        // unchanged; removeTimer is the separate local step.
        scheduleModel.deleteTimer(index, callback);
    }
    
    /**
     * 请求 Schedule Timer 列表、Away 模式配置
     * @param netCallback
     */
    public void requestTimerListAndAwayMode(final NetCallback<GetDeviceTimerAndAwayTimerResponse> netCallback)
    {
        // The Tuya test is made on awayModel, but this branch also casts scheduleModel, relying on
        // the constructor's pairing.
        if (awayModel instanceof TuyaAwayModel)
        {
            if (null != netCallback)
            {
                // onStart is called by hand because loadTimerList reports through its own listener
                // type rather than through the NetCallback; the other branch leaves this to
                // RetrofitHelper.
                netCallback.onStart();
            }
            
            ((TuyaScheduleModel)scheduleModel).loadTimerList(new TuyaScheduleModel.OnTimerOptionListCallback()
            {
                @Override
                public void onFailure(int code, String message)
                {
                    LogUtil.debug(TAG, "requestTimerListAndAwayMode() onTimerOptionListFail()"
                        + " code = " + code
                        + ", message = " + message);
                    
                    if (null != netCallback)
                    {
                        netCallback.onFail(code, message);
                    }
                }
                
                @Override
                public void onSuccess(ArrayList<TimerOptionWithUpdateMsg> timer_options, UpdateMsg update_message)
                {
                    LogUtil.debug(TAG, "requestTimerListAndAwayMode() onTimerOptionListSuccess()"
                        + " timerOptions.size() = " + timer_options.size());

                    // The response is built by hand with res_code 1, so callers get the same shape
                    // that the network path delivers.
                    GetDeviceTimerAndAwayTimerResponse response = new GetDeviceTimerAndAwayTimerResponse();
                    response.res_code = 1;
                    ((TuyaAwayModel)awayModel).loadAwayTimer();
                    response.away_timer = awayModel.getAwayTimerOption();
                    response.timer_options = timer_options;
                    response.update_message = update_message;
                    
                    if (null != netCallback)
                    {
                        netCallback.onSuccess(response);
                    }
                }
            });
        }
        else
        {
            // The callback is passed straight through, so its start, success and failure calls all
            // come from RetrofitHelper.
            RetrofitHelper.loadDeviceTimerAndAwayTimer(deviceId, netCallback);
        }
    }
    
    /**
     * 翻转某个 Timer Enable 状态
     * @param index
     * @param callback
     */
    public void switchTimerEnabled(int index, final NetCallback<SaveDeviceTimerResponse> callback)
    {
        // Sends the flipped state to the server; toggleTimerEnabled below only flips it locally.
        scheduleModel.switchTimerEnabled(index, callback);
    }

    /**
     * 翻转某个 Timer Enable 状态
     * @param index
     */
    public void toggleTimerEnabled(int index)
    {
        scheduleModel.toggleTimerEnabled(index);
    }

    /**
     * 设置 Away 是否 Enable
     * @param awayEnabled
     */
    public void setAwayEnabled(boolean awayEnabled)
    {
        awayModel.setAwayEnabled(awayEnabled);
    }

    /**
     * 配置 Away 相关值
     * @param awayTimerOption
     */
    public void setAwayTimerOption(AwayTimerOption awayTimerOption)
    {
        awayModel.setAwayTimerOption(awayTimerOption);
    }

    /**
     * 设置 Timer 列表
     * @param timerOptions
     */
    public void setTimerOptions(List<TimerOptionWithUpdateMsg> timerOptions)
    {
        scheduleModel.setTimerOptions(timerOptions);
    }
}

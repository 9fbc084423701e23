/*
 * Holds one device's list of schedule timers and edits it by index, either only locally or also by
 * sending the change over HTTP keyed by the device id. The list comes from outside through
 * setTimerOptions. Every index-based method needs that list set and the index in range, since
 * List.get and List.remove throw otherwise.
 */
package com.dortevex.renvevik.schedule.model;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ScheduleModel extends BaseModel
{
    String deviceId = null;
    
    List<TimerOptionWithUpdateMsg> timerOptions = null;

    public ScheduleModel(String deviceId)
    {
        this.deviceId = deviceId;
    }

    /**
     * 根据 index 删除某个 Schedule
     * @param index
     */
    public void removeTimer(int index)
    {
        timerOptions.remove(index);
    }
    
    /**
     * 获取 Schedule Timer 列表
     * @return
     */
    public List<TimerOptionWithUpdateMsg> getTimerOptions()
    {
        // When no list has been set, a new empty list is returned without being stored, so
        // anything added to it is not kept in the model.
        if (null == timerOptions)
        {
            return new ArrayList<TimerOptionWithUpdateMsg>();
        }
        return timerOptions;
    }
    
    /**
     * 删除 Schedule
     * @param index
     * @param callback
     */
    public void deleteTimer(int index, final NetCallback<BaseRespond> callback)
    {
        LogUtil.debug(this, "requestTimerDelete()");
        
        // Only the entry's timer_id is sent; the local entry stays in the list until removeTimer
        // is called.
        RetrofitHelper.cancelActionTimer(deviceId, timerOptions.get(index).timer_id, callback);
    }
    
    /**
     * 翻转某个 Timer Enable 状态
     * @param index
     * @param callback
     */
    public void switchTimerEnabled(int index, final NetCallback<SaveDeviceTimerResponse> callback)
    {
        LogUtil.debug(this, "requestTimerSwitchEnable()");
        
        TimerOptionWithUpdateMsg option = timerOptions.get(index);
        // Flipped before the request, so the option passed to enableBulbTimer already holds the
        // new state.
        option.enabled = !option.enabled;
        RetrofitHelper.enableBulbTimer(deviceId, option, callback);
    }

    /**
     * 翻转某个 Timer Enable 状态
     * @param index
     */
    public void toggleTimerEnabled(int index)
    {
        TimerOptionWithUpdateMsg option = timerOptions.get(index);
        option.enabled = !option.enabled;
    }

    /**
     * 设置 timer 列表
     * @param timerOptions
     */
    public void setTimerOptions(List<TimerOptionWithUpdateMsg> timerOptions)
    {
        this.timerOptions = timerOptions;
    }
}

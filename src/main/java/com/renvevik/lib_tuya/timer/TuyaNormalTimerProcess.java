/*
 * Fetches a device's timer schedule through the network helper and parses the JSON reply into a
 * timer bean with fastjson. Only the first group, with that group's timers, is reported to a
 * caller-supplied callback. A single shared instance is created lazily by getInstance and holds no
 * other state, so calls do not affect each other.
 */
package com.renvevik.lib_tuya.timer;

import com.dortevex.lib_tuya.timer.TuyaRobovacTimerBean;
import com.alibaba.fastjson.JSON;
import com.renvevik.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaNormalTimerProcess {
    static TuyaNormalTimerProcess tuyaNormalTimerProcess = null;
    public static final String TIMER_CATERGORY = "robovac_timer";
    public static final String TIMER_BULB_CATERGORY = "bulb_timer";

    public static TuyaNormalTimerProcess getInstance() {
        if (tuyaNormalTimerProcess == null) {
            tuyaNormalTimerProcess = new TuyaNormalTimerProcess();
        }
        return tuyaNormalTimerProcess;
    }

    public void getDeviceTimerList(String devId, final IGroupTimerCallback callback) {
        LogUtil.debug("timer", "finally getDeviceTimerList");
        TuyaNetworkHelper.getScheduleList(devId, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.debug("timer", "getDeviceTimerList onSuccess o = " + o);
                TuyaRobovacTimerBean tuyaRobovacTimerBean = JSON.parseObject(o.toString(), TuyaRobovacTimerBean.class);
                List<TuyaRobovacTimerBean.GroupsBean> groupsBean = tuyaRobovacTimerBean.getGroups();
                if (groupsBean == null) {
                    groupsBean = new ArrayList<TuyaRobovacTimerBean.GroupsBean>();
                }
                // When groups are null or empty the no-timer callback fires instead, so get(0) is
                // only reached with at least one group. The empty-list fallback above does not
                // change which list is read here, because the groups are read again from the bean.
                if (callback != null) {
                    if (tuyaRobovacTimerBean.getGroups() == null || tuyaRobovacTimerBean.getGroups().size() == 0) {
                        callback.onGetTimerGroupSuccessWithNoTimer();
                    } else {
                        callback.onGetTimerGroupSuccess(tuyaRobovacTimerBean.getGroups().get(0),groupsBean.get(0).getTimers());
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug("timer", "getDeviceTimerList onFailure s = " + errorCode + ", s1 = " + errorMsg);
                if (callback != null) {
                    callback.onGetTimerGroupFailed(errorCode,errorMsg);
                }
            }
        });
    }

    /**
     * Exactly one of these is called per request, and only when a callback was passed; groups
     * after the first are not reported.
     */
    public interface IGroupTimerCallback {
        void onGetTimerGroupSuccess(TuyaRobovacTimerBean.GroupsBean groupBeans, List<TuyaRobovacTimerBean.GroupsBean.TimersBean> timerBeans);
        void onGetTimerGroupSuccessWithNoTimer();
        void onGetTimerGroupFailed(String errorCode, String errorMsg);
    }

    public interface IAddDeviceGroupTimerCallback {
        void onAddOrUpdateDeviceGroupTimerSuccess(boolean isAdd, String selectDay);
        void onAddOrUpdateDeviceGroupTimerFailed(boolean isAdd, String errorCode, String errorMsg);
    }
}

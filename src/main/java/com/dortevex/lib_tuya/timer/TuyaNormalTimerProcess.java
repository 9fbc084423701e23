/*
 * Fetches a device's timer schedule and hands the first timer group to a caller.
 * getDeviceTimerList asks TuyaNetworkHelper.getScheduleList for devId, parses the reply text into
 * TuyaRobovacTimerBean with fastjson, and reports through IGroupTimerCallback one of three
 * outcomes: a group with its timers, success with no groups, or the request's failure code and
 * message. The class also holds timer category names and a callback type for adding or updating
 * group timers, which nothing here calls.
 */
package com.dortevex.lib_tuya.timer;

import com.alibaba.fastjson.JSON;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaNormalTimerProcess {


    static TuyaNormalTimerProcess tuyaNormalTimerProcess;

    public static TuyaNormalTimerProcess getInstance() {
        if (tuyaNormalTimerProcess == null) {
            tuyaNormalTimerProcess = new TuyaNormalTimerProcess();
        }
        return tuyaNormalTimerProcess;
    }

    public static  final  String TIMER_CATERGORY = "robovac_timer";
    public static  final  String TIMER_BULB_CATERGORY = "bulb_timer";

    public interface IGroupTimerCallback{
        void onGetTimerGroupSuccess(TuyaRobovacTimerBean.GroupsBean groupID, List<TuyaRobovacTimerBean.GroupsBean.TimersBean> timersBeans);

        void onGetTimerGroupFailed(String error, String errorMsg);

        void onGetTimerGroupSuccessWithNoTimer();
    }

    public void getDeviceTimerList(String devId, final IGroupTimerCallback iGroupTimerCallback){
        LogUtil.d("timer", "finally getDeviceTimerList");
        TuyaNetworkHelper.getScheduleList(devId, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.d("timer", "getDeviceTimerList onSuccess o = " + o);
                // Parsing runs even when the callback is null, and a malformed reply throws from
                // JSON.parseObject before any callback is reached.
                TuyaRobovacTimerBean timerBean = JSON.parseObject(o.toString(), TuyaRobovacTimerBean.class);
                // Null groups become an empty list here; when the next branch uses
                // groupsBeans.get(0), groups is already known to be non-empty, so groupsBeans is
                // the same list as getGroups().
                List<TuyaRobovacTimerBean.GroupsBean> groupsBeans = timerBean.getGroups()==null?new ArrayList<>():timerBean.getGroups();
                if (iGroupTimerCallback != null) {
                    // Only the first group is passed on: for groups [A, B] the callback gets A and
                    // A's timers, and B is dropped. A first group with no timers field passes a
                    // null list, not an empty one.
                    if (timerBean.getGroups() != null && timerBean.getGroups().size() != 0) {
                        iGroupTimerCallback.onGetTimerGroupSuccess(timerBean.getGroups().get(0), groupsBeans.get(0).getTimers());
                    } else {
                        iGroupTimerCallback.onGetTimerGroupSuccessWithNoTimer();
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.d("timer", "getDeviceTimerList onFailure s = " + errorCode + ", s1 = " + errorMsg);

                if (iGroupTimerCallback != null) {
                    iGroupTimerCallback.onGetTimerGroupFailed(errorCode, errorMsg);
                }
            }
        });
    }


    /**
     * Add and update share one callback pair; isAdd tells which of the two operations the result
     * belongs to.
     */
    public interface IAddDeviceGroupTimerCallback {
        void onAddOrUpdateDeviceGroupTimerSuccess(boolean isAdd, String timerId);

        void onAddOrUpdateDeviceGroupTimerFailed(boolean isAdd, String code, String msg);
    }

}

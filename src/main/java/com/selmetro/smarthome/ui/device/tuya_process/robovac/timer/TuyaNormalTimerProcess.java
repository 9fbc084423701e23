/*
 * Wraps three timer-group requests for one device (list, create or update, remove) around a shared
 * request helper singleton. Each method builds a parameter map and sends it with an API name and
 * version string, then passes the asynchronous success or failure to a caller-supplied callback,
 * which may be null and is then skipped. The list and remove requests scope themselves to the
 * device with bizId, type "device" and the fixed category constant, while create or update sends
 * the caller's map unchanged. The list reply is parsed into a bean; the other replies are turned
 * back into JSON text.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac.timer;

import com.dortevex.lib_tuya.timer.TuyaRobovacTimerBean;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.device.normal.TuyaNormalInterfaceProcess;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuyaNormalTimerProcess {
    /**
     * Shared instance: getInstance creates it on the first call and returns that same object on
     * every later call.
     */
    static TuyaNormalTimerProcess tuyaNormalTimerProcess;
    /**
     * Category sent with the list and remove requests. addOrUpdateDeviceGroupTimers does not
     * insert it, so any category in that request comes from the caller's map.
     */
    public static final String TIMER_CATERGORY = "robovac_timer";

    public static TuyaNormalTimerProcess getInstance() {
        if (tuyaNormalTimerProcess == null){
            tuyaNormalTimerProcess = new TuyaNormalTimerProcess();
        }
        return tuyaNormalTimerProcess;
    }

    /**
     * Requests version 2.0 of the group list for deviceId and reports at most one group back
     * through the callback.
     */
    public void getDeviceTimerList(String deviceId,IGroupTimerCallback iGroupTimerCallback){
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("bizId",deviceId);
        hashMap.put("type","device");
        hashMap.put("category",TIMER_CATERGORY);

        Log.d("timer","finally getDeviceTimerList json = " + JSONObject.toJSONString(hashMap));
        String apiName = "tuya.m.timer.group.list";
        String version = "2.0";
        TuyaNormalInterfaceProcess.getInstance().requestWithApiName(apiName, hashMap,version,new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.d("timer","getDeviceTimerList onSuccess o = " + result);
                // Parses the reply text into the timer bean. The null check below swaps a missing
                // groups field for an empty list, so groups is never null.
                TuyaRobovacTimerBean tuyaRobovacTimerBean = JSON.parseObject(result.toString(), TuyaRobovacTimerBean.class);
                List<TuyaRobovacTimerBean.GroupsBean> groups;
                if (tuyaRobovacTimerBean.getGroups() == null){
                    groups = new ArrayList<>();
                } else {
                    groups = tuyaRobovacTimerBean.getGroups();

                }

                if (iGroupTimerCallback != null){
                    // A null or empty group list goes to the no-timer callback. Otherwise only the
                    // first group and its timers are passed on. For example, a reply with two
                    // groups reports group 0 and group 0's timers, and group 1 is dropped.
                    if (tuyaRobovacTimerBean.getGroups() == null || tuyaRobovacTimerBean.getGroups().size() == 0){
                        iGroupTimerCallback.onGetTimerGroupSuccessWithNoTimer();
                    } else {
                        iGroupTimerCallback.onGetTimerGroupSuccess(tuyaRobovacTimerBean.getGroups().get(0),groups.get(0).getTimers());

                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d("timer","getDeviceTimerList onFailure s = " + errorCode + ", s1 = " + errorMsg);
                if (iGroupTimerCallback != null){
                    iGroupTimerCallback.onGetTimerGroupFailed(errorCode,errorMsg);
                }
            }
        });
    }

    /**
     * ifNewGroup picks the endpoint: true sends "tuya.m.timer.group.init" at version 1.0, false
     * sends "tuya.m.timer.group.update" at version 3.0. The data map is sent as given, so it must
     * already hold every field the chosen endpoint needs.
     */
    public void addOrUpdateDeviceGroupTimers(boolean ifNewGroup, Map<String, Object> data, IAddDeviceGroupTimerCallback iAddDeviceGroupTimerCallback){
        String apiVersion = "";
        String apiName = "";
        if (ifNewGroup){
            apiVersion = "1.0";
            apiName = "tuya.m.timer.group.init";
        } else {
            apiVersion = "3.0";
            apiName = "tuya.m.timer.group.update";
        }
        Log.d("timer","finally addDeviceGroupTimer json = " + JSONObject.toJSONString(data));
        Log.d("timer","finally ifNew = " + ifNewGroup + ", apiVersion = " + apiVersion + ", apiName =" + apiName);
        TuyaNormalInterfaceProcess.getInstance().requestWithApiName(apiName, data,apiVersion,new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.d("timer","addDeviceGroupTimer onSuccess o = " + result);
                if (iAddDeviceGroupTimerCallback != null){
                    // ifNewGroup is passed back with the result so that one callback can tell a
                    // create from an update. The result object is serialized to JSON text first.
                    iAddDeviceGroupTimerCallback.onAddOrUpdateDeviceGroupTimerSuccess(ifNewGroup,JSONObject.toJSONString(result));
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d("timer","addDeviceGroupTimer onFailure s = " + errorCode + ", s1 = " + errorMsg);
                if (iAddDeviceGroupTimerCallback != null){
                    iAddDeviceGroupTimerCallback.onAddOrUpdateDeviceGroupTimerFailed(ifNewGroup,errorCode,errorMsg);
                }
            }
        });
    }

    /**
     * Uses the same scoping keys as the list request and adds groupId to name the group to delete.
     */
    public void removeGroupTimerById(String devId, String groupId, IRemoveGroupTimerCallback iRemoveGroupTimerCallback){
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("bizId",devId);
        hashMap.put("type","device");
        hashMap.put("category",TIMER_CATERGORY);
        hashMap.put("groupId",groupId);

        String apiName = "tuya.m.timer.group.remove";
        String version = "2.0";
        TuyaNormalInterfaceProcess.getInstance().requestWithApiName(apiName, hashMap,version,new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.d("timer","removeGroupTimerById onSuccess o = " + result);
                if (iRemoveGroupTimerCallback != null){
                    iRemoveGroupTimerCallback.onRemoveGroupTimerSuccess(JSONObject.toJSONString(result));
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d("timer","removeGroupTimerById onFailure s = " + errorCode + ", s1 = " + errorMsg);
                if (iRemoveGroupTimerCallback != null){
                    iRemoveGroupTimerCallback.onRemoveGroupTimerFailed(errorCode,errorMsg);
                }
            }
        });
    }

    /**
     * 删除时间组
     * */
    public interface IRemoveGroupTimerCallback{
        /**
         * Receives the remove reply serialized as JSON text.
         */
        void onRemoveGroupTimerSuccess(String s);
        void onRemoveGroupTimerFailed(String errorCode, String errMsg);
    }
    /**
     * 增加或更新定时器组回调
     * */
    public interface IAddDeviceGroupTimerCallback{
        /**
         * isNew repeats the ifNewGroup flag of the request, and o is the reply serialized as JSON
         * text.
         */
        void onAddOrUpdateDeviceGroupTimerSuccess(boolean isNew, String o);
        void onAddOrUpdateDeviceGroupTimerFailed(boolean isNew, String errorCode, String errMsg);
    }

    /**
     * 获取时间组回调
     * */
    public interface IGroupTimerCallback{
        //如果有数据
        void onGetTimerGroupSuccess(TuyaRobovacTimerBean.GroupsBean groupsBean,List<TuyaRobovacTimerBean.GroupsBean.TimersBean> timersBeans);
        //如果没有数据
        void onGetTimerGroupSuccessWithNoTimer();
        //失败回调
        void onGetTimerGroupFailed(String errorCode, String errMsg);
    }


}

/*
 * Sends timer requests for a device or device group to NewTimerBusiness and turns each network
 * listener result into onSuccess or onError on the caller's callback. Most methods that take a
 * devId first call getDeviceTypeEnum, which picks DEVICE or DEVICE_GROUP from the local device
 * cache and passes that type on with the request. Results from the list and status queries go
 * through ResposeMapper before they reach the callback. Operations whose response is a Boolean
 * share ResultBooleanListener, so a false result becomes an error. All calls on one manager go
 * through its single NewTimerBusiness, which onDestroy releases.
 */
package com.tuya.smart.home.interior.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.interior.bean.CategoryStatusBean;
import com.tuya.smart.home.interior.bean.DpTimerListBean;
import com.tuya.smart.home.interior.bean.DpTimerPointBean;
import com.tuya.smart.home.interior.timer.business.NewTimerBusiness;
import com.tuya.smart.home.interior.timer.response.ResposeMapper;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.constant.TimerTypeEnum;
import com.tuya.smart.sdk.api.IGetAllTimerWithDevIdCallback;
import com.tuya.smart.sdk.api.IGetDeviceTimerStatusCallback;
import com.tuya.smart.sdk.api.IGetTimerWithTaskCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuya.smart.sdk.api.ITuyaTimer;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Map;

public class TuyaTimerManager implements ITuyaTimer {

    /**
     * Volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly built manager.
     */
    private static volatile ITuyaTimer iTuyaTimer;

    /**
     * Created with the manager, so the singleton keeps one business object for every timer
     * request.
     */
    private NewTimerBusiness mBusiness = new NewTimerBusiness();

    /**
     * The outer null check skips the lock once the instance exists. The inner check, made under
     * the class lock, stops two threads that both saw null from each building a manager.
     */
    public static ITuyaTimer getInstance() {
        if (iTuyaTimer == null) {
            synchronized (TuyaTimerManager.class) {
                if (iTuyaTimer == null) {
                    iTuyaTimer = new TuyaTimerManager();
                }
            }
        }
        return iTuyaTimer;
    }

    @Override
    public void addTimerWithTask(String timerName, String loops, String devId, String dps, String time, final IResultStatusCallback callback) {
        // A devId with no cached device bean is sent as a group timer.
        TimerTypeEnum typeEnum = getDeviceTypeEnum(devId);
        mBusiness.addTimer(devId, timerName, loops, dps, time, true, typeEnum, new Business.ResultListener<JSONObject>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                // Unlike the query methods, this listener calls the callback without a null check,
                // so the callback must be non-null.
                callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Builds a one-element list of DpTimerPointBean from the single time and instruct map, then
     * serializes it with fastjson. The instruct argument of addTimer therefore receives a JSON
     * array holding exactly one point.
     */
    @Override
    public void addTimerWithTask(String dpName, String devId, String loops, Map<String, Object> instruct,
                                 String time, final IResultStatusCallback callback) {
        TimerTypeEnum typeEnum = getDeviceTypeEnum(devId);
        ArrayList<DpTimerPointBean> dpTimerPointBeanArrayList = new ArrayList<>();
        DpTimerPointBean dpTimerPointBean = new DpTimerPointBean(time, instruct);
        dpTimerPointBeanArrayList.add(dpTimerPointBean);
        addTimer(dpName, devId, loops, JSON.toJSONString(dpTimerPointBeanArrayList), typeEnum, callback);
    }

    /**
     * Takes the timer type from the caller rather than looking it up, and expects instruct to be
     * JSON text. The callback is called without a null check, so it must be non-null.
     */
    public void addTimer(String dpName, String devId, String loops, String instruct,
                         TimerTypeEnum deviceType, final IResultStatusCallback callback) {
        mBusiness.addTimer(devId, dpName, loops, instruct, deviceType, new Business.ResultListener<JSONObject>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Sends no timer type, only the devId. On success the list of category status beans is mapped
     * by ResposeMapper.timerTaskList. A null callback is allowed and the result is then dropped.
     */
    public void getTimerTaskStatusWithDeviceId(String devId, final IGetDeviceTimerStatusCallback callback) {
        mBusiness.getCategoryTimerTaskStatus(devId, new Business.ResultListener<ArrayList<CategoryStatusBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<CategoryStatusBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<CategoryStatusBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(ResposeMapper.timerTaskList(bizResult));
                }
            }
        });
    }

    /**
     * 开启或者停用定时
     * 返回是否操作成功
     */
    public void updateTimerTaskStatusWithTask(String dpName, String devId, int status, IResultStatusCallback callback) {
        // The int status goes to the business layer unchanged and no timer type is resolved.
        // ResultBooleanListener reports a false result as an error.
        mBusiness.updateCategoryTimerTaskStatus(dpName, devId, status, new ResultBooleanListener(callback));

    }

    /**
     * Enables or disables one timer by timerId, using the resolved device or group type.
     */
    public void updateTimerStatusWithTask(String dpName, String devId, String timerId, boolean status, final IResultStatusCallback callback) {

        TimerTypeEnum typeEnum = getDeviceTypeEnum(devId);
        mBusiness.updateTimerTaskStatus(devId, dpName, timerId, status, typeEnum, new ResultBooleanListener(callback));
    }

    public void removeTimerWithTask(String dpName, String devId, String timerId, IResultStatusCallback callback) {

        TimerTypeEnum typeEnum = getDeviceTypeEnum(devId);
        // The result is a Boolean, so a successful response whose result is false still reaches
        // onError.
        mBusiness.removeTimerTask(devId, dpName, timerId, typeEnum, new ResultBooleanListener(callback));

    }

    /**
     * Sends the dps string and time as separate values. The other updateTimerWithTask overload
     * takes one instruct string in their place. The callback must be non-null.
     */
    public void updateTimerWithTask(String taskName, String loops, String devId, String timerId, String dps, String time,
                                    boolean status, final IResultStatusCallback callback) {

        TimerTypeEnum typeEnum = getDeviceTypeEnum(devId);
        mBusiness.updateTimerTask(devId, taskName, timerId, dps, loops, time, status, typeEnum, new Business.ResultListener<JSONObject>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                callback.onSuccess();
            }
        });
    }

    public void updateTimerWithTask(String dpName, String loops, String devId, String timerId, String instruct, final IResultStatusCallback callback) {
        TimerTypeEnum typeEnum = getDeviceTypeEnum(devId);
        // Passes loops before instruct, the reverse of their order in this method's own
        // parameters.
        mBusiness.updateTimerTask(devId, dpName, timerId, loops, instruct, typeEnum, new Business.ResultListener<JSONObject>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                callback.onSuccess();
            }
        });

    }

    /**
     * Fetches the timers of one dpName for the device or group. ResposeMapper.timerTask converts
     * the DpTimerListBean before the callback sees it, and a null callback is skipped.
     */
    public void getTimerWithTask(String dpName, String devId, final IGetTimerWithTaskCallback callback) {
        TimerTypeEnum typeEnum = getDeviceTypeEnum(devId);
        mBusiness.getCategoryTimerList(devId, dpName, typeEnum, new Business.ResultListener<DpTimerListBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, DpTimerListBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, DpTimerListBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(ResposeMapper.timerTask(bizResult));
                }
            }
        });
    }

    /**
     * Returns every timer list of the device or group, each DpTimerListBean mapped by
     * ResposeMapper.timerTaskArrayList.
     */
    public void getAllTimerWithDeviceId(String devId, final IGetAllTimerWithDevIdCallback callback) {
        TimerTypeEnum typeEnum = getDeviceTypeEnum(devId);
        mBusiness.getAllTimerTask(devId, typeEnum, new Business.ResultListener<ArrayList<DpTimerListBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<DpTimerListBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<DpTimerListBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(ResposeMapper.timerTaskArrayList(bizResult));
                }
            }
        });
    }

    /**
     * Releases the business object, but the field keeps its reference and getInstance still hands
     * out the same manager.
     */
    public void onDestroy() {
        if (mBusiness != null) {
            mBusiness.onDestroy();
        }
    }

    /**
     * Only checks whether the shared data cache holds a device bean for the id. Any id not found
     * there, such as a group id or a device not yet cached, is treated as DEVICE_GROUP.
     */
    private TimerTypeEnum getDeviceTypeEnum(String devId) {
        final DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        TimerTypeEnum typeEnum;
        if (deviceBean != null) {
            typeEnum = TimerTypeEnum.DEVICE;
        } else {
            typeEnum = TimerTypeEnum.DEVICE_GROUP;
        }
        return typeEnum;
    }

    /**
     * Inner (non-static) class, so each instance keeps a reference to the enclosing manager. It
     * lets the Boolean-result operations share one success and failure path.
     */
    public class ResultBooleanListener implements Business.ResultListener<Boolean> {

        /**
         * May be null. Both listener methods then do nothing.
         */
        IResultStatusCallback callback;

        ResultBooleanListener(IResultStatusCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
            if (callback != null) {
                callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }
        }

        @Override
        public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
            if (callback != null) {
                // A response that arrives as success but carries false is reported through onError
                // with the response's error code and message. Callers get a single failure path
                // for both cases.
                if (bizResult) {
                    callback.onSuccess();
                } else {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }
        }
    }

}

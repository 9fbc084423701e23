/*
 * Wraps Tuya cloud API calls for devices. Each public method fills a HashMap of parameters under
 * fixed keys and sends it through TuyaHomeSdk.getRequestInstance() with an API name and a version
 * string, then hands the result to a callback the caller supplies. Methods that take an
 * IRequestCallback go through the private requestWithApiName relay, which logs the API name and
 * forwards success or failure. Methods that take a typed ITuyaDataCallback pass a result class, so
 * the SDK returns a parsed object. Timer-group methods build loop and instruct values with
 * TuyaProjectUtils, and getTodayScheduleList parses the timer list with Gson to pick the next
 * timer still due today.
 */
package com.renvevik.lib_tuya.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.model.DPReportHistoryResponseM;
import com.renvevik.lib_tuya.model.EditScheduleModel;
import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.OneTimeOption;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.WeeklyRepeatOption;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.ApiRequestBean;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds only constants and static methods, so each request is built from its own arguments and no
 * call depends on an earlier one.
 */
public class TuyaNetworkHelper {
    private static final String TAG = "TuyaNetworkHelper";
    //----------------------- request API name start -----------------------//
    private static final String API_GET_UPGRADE_LIST = "tuya.m.upgrade.list";
    private static final String API_GET_LATEST_MAP_DATA = "tuya.m.device.media.latest";
    private static final String API_GET_DETAIL_MAP_DATA = "tuya.m.device.media.detail";
    //----------------------- request API name end -----------------------//

    //----------------------- request parameter name start -----------------------//
    private static final String API_PARAMETER_DEV_IDS = "devIds";
    private static final String API_PARAMETER_DEV_ID = "devId";
    private static final String API_PARAMETER_START = "start";
    private static final String API_PARAMETER_SIZE = "size";

    /**
     * Sends devIds unchanged as one string, without splitting or joining it, and returns the
     * result untyped as Object. TUYA_API_VERSION_2_0 is declared further down, but it is a
     * compile-time String constant, so using it here is legal.
     */
    public static void getUpgradeList(String devIds, final ITuyaDataCallback<Object> callback) {
        final Map<String, Object> map = new HashMap<>();
        map.put(API_PARAMETER_DEV_IDS, devIds);
        TuyaHomeSdk.getRequestInstance().requestWithApiName(API_GET_UPGRADE_LIST, TUYA_API_VERSION_2_0, map, Object.class, callback);
    }

    // ------------------------------ api 3.0 request start ------------------------------ //
    private static final String TUYA_API_VERSION_1_0 = "1.0";
    private static final String TUYA_API_VERSION_2_0 = "2.0";
    private static final String TUYA_API_VERSION_3_0 = "3.0";
    // 日志类型
    public static final String LOG_TYPE_ADD = "0";
    public static final String LOG_TYPE_MODIFY = "1";
    public static final String LOG_TYPE_DELETE = "2";
    public static final String LOG_TYPE_AWAYMODE = "3";

    /**
     * Same literal "timer" that the log methods send as bizType or logType.
     */
    public static final String LOG_TYPE_ROBOVAC = "timer"; // robovac

    /*************************************** robovac api 3.0 log start ******************************************/
    // Api Parameter
    private static final String API_PARAMETER_GROUP_ID = "groupId";
    private static final String API_PARAMETER_BIZ_TYPE = "bizType";
    private static final String API_PARAMETER_BIZ_ID = "bizId";
    private static final String API_PARAMETER_LOG_TYPE = "logType";
    private static final String API_PARAMETER_SORTTYPE = "sortType";
    private static final String API_PARAMETER_LIMIT = "limit";
    private static final String API_PARAMETER_OFFSET = "offset";
    private static final String API_PARAMETER_CATEGORY = "category";
    private static final String API_PARAMETER_TIMEZONE = "timeZone";
    private static final String API_PARAMETER_LOOPS = "loops";
    private static final String API_PARAMETER_INSTRUCT = "instruct";
    private static final String API_PARAMETER_USER_ID = "userId";
    private static final String API_PARAMETER_OWNER_ID = "ownerId";
    private static final String API_PARAMETER_DPIDS = "dpIds";
    private static final String API_PARAMETER_FILETYPE = "fileType";

    private static final String API_PARAMETER_DATE_UNIT = "dateUnit";
    private static final String API_PARAMETER_MAX_TIMER_NUM = "maxTimerNum";
    private static final String API_PARAMETER_INTERVALS_SECOND = "intervalsSecond";
    /**
     * 3 * 60 * 60 = 10800 seconds, sent as intervalsSecond inside the robovac options JSON.
     */
    private static final long DEFAULT_INTERVALS_SECOND = 3 * 60 * 60;
    /**
     * Sent as maxTimerNum inside the robovac options JSON.
     */
    private static final int DEFAULT_MAX_TIMER_NUM = 5;
    private static final String API_PARAMETER_TYPE = "type";
    private static final String API_PARAMETER_SUBRECORD_ID = "subRecordId";
    private static final String API_PARAMETER_OPTIONS = "options";
    private static final String API_PARAMETER_IGNORE_CONFLICT = "ignoreConflict";
    private static final String API_PARAMETER_UUID = "uuid";
    /**
     * Sent as dateUnit inside the robovac options JSON.
     */
    private static final int DEFAULT_DATE_UNIT = 0;

    /**
     * Relay for untyped requests: it logs only the API name, not the parameters, and forwards the
     * SDK's success or failure to callback. A null callback is allowed: the request is still sent
     * and its outcome is dropped.
     */
    private static void requestWithApiName(final String apiName, final String version, Map<String, Object> map, final IRequestCallback callback) {
        TuyaHomeSdk.getRequestInstance().requestWithApiName(apiName, version, map, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug(TuyaNetworkHelper.class, "requestWithApiName() onSuccess apiName = " + apiName);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug(TuyaNetworkHelper.class, "requestWithApiName() onFailure apiName = " + apiName);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Typed pass-through with no logging; the SDK parses the response into bean before calling
     * callback.
     */
    private static <T> void requestWithApiNameNew(final String apiName, final String version, Map<String, Object> map, Class<T> bean, final ITuyaDataCallback<T> callback) {
        TuyaHomeSdk.getRequestInstance().requestWithApiName(apiName, version, map, bean, callback);
    }
    // ------------------------------ api 3.0 request end ------------------------------ //

    // ------------------------------ t2150 实时地图起始位置重传 start ------------------------------ //
    public static void getLatestT2150CleanedData(String devId, String start, final ITuyaDataCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put(API_PARAMETER_DEV_ID, devId);
        map.put(API_PARAMETER_START, start);
        map.put(API_PARAMETER_SIZE, 500);
        TuyaHomeSdk.getRequestInstance().requestWithApiName(API_GET_LATEST_MAP_DATA, TUYA_API_VERSION_2_0, map, Object.class, callback);
    }
    // ------------------------------ t2150 实时地图起始位置重传 end ------------------------------ //

    // ------------------------------ t2150 历史地图起始位置重传 start ------------------------------ //
    public static void getDetailT2150CleanedData(String devId, String subRecordId, String start, ITuyaDataCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put(API_PARAMETER_DEV_ID, devId);
        map.put(API_PARAMETER_SUBRECORD_ID, subRecordId);
        map.put(API_PARAMETER_START, start);
        map.put(API_PARAMETER_SIZE, 500);
        TuyaHomeSdk.getRequestInstance().requestWithApiName(API_GET_DETAIL_MAP_DATA, TUYA_API_VERSION_2_0, map, Object.class, callback);
    }
    // ------------------------------ t2150 历史地图起始位置重传 end ------------------------------ //

    /********************** EufyBulb *********************/
    public static void getAllScheduleList(String devId, final IRequestCallback callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "getScheduleList() devId = " + devId);
        // An initial capacity of 2 fits the two entries put below.
        Map<String, Object> request = new HashMap<>(2);
        request.put(API_PARAMETER_BIZ_ID, devId);
        request.put(API_PARAMETER_TYPE, "device");
        final String apiName = "tuya.m.timer.all.list";
        requestWithApiName(apiName, TUYA_API_VERSION_2_0, request, callback);
    }

    /**
     * Fetches all timers, keeps the groups of the first "bulb_timer" category, drops disabled
     * timers and timers not still ahead today, sorts the rest, and delivers the first one. Every
     * empty, failed or exceptional path delivers null instead, so the caller cannot tell "no
     * timer" from an error.
     */
    public static void getTodayScheduleList(String devId, final TimerOptionWithUpdateMsgCallBack callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "getScheduleList() devId = " + devId);
        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_BIZ_ID, devId);
        request.put(API_PARAMETER_TYPE, "device");
        final String apiName = "tuya.m.timer.all.list";
        requestWithApiName(apiName, TUYA_API_VERSION_2_0, request, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList.requestTimerList() o = " + String.valueOf(o));
                // calendar.get(Calendar.DAY_OF_WEEK) 获得的星期 从1到7，1表示sunday, 7 表示saturday
                // 转为 0-6 表示

                try {
                    Gson gson = new Gson();
                    // o.toString() must be a JSON array. If o is null or the JSON is malformed,
                    // the exception is caught below and the callback receives null.
                    TuyaScheduleRespond[] respondArray = gson.fromJson(o.toString(), TuyaScheduleRespond[].class);

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    /*
                     * calendar.get(Calendar.HOUR_OF_DAY) 是24小时
                     * calendar.get(Calendar.HOUR) 是12小时
                     */
                    int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                    int currentMin = calendar.get(Calendar.MINUTE);
                    // Shifts DAY_OF_WEEK onto the 0–6 scale that weekdays entries use: for
                    // example, Wednesday is 4 from Calendar and becomes 3, and Sunday becomes 0.
                    int currentDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;

                    LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList.requestTimerList() currentHour = " + currentHour +
                            ", currentMin = " + currentMin + ", currentDay = " + currentDay);

                    // An empty or null array ends the request with a null result before any
                    // category search.
                    if (respondArray == null || respondArray.length == 0) {
                        if (callback != null) {
                            callback.onTimerOptionWithUpdateMsgCallBack(null);
                        }
                        LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList respondArray is empty");
                        return;
                    }

                    // Only the first respond with category "bulb_timer" is used; any later matches
                    // are ignored. A respond with a null category throws, which leads to the catch
                    // block below and a null result.
                    TuyaScheduleRespond r = null;
                    for (TuyaScheduleRespond respond : respondArray) {
                        if (TextUtils.equals("bulb_timer", respond.category.category)) {
                            r = respond;
                            break;
                        }
                    }
                    if (r == null) {
                        if (callback != null) {
                            callback.onTimerOptionWithUpdateMsgCallBack(null);
                        }
                        LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList tuyaScheduleRespond is empty");
                        return;
                    }

                    // it.remove() below changes r.groups itself. That list exists only for this
                    // parse, so the removals affect nothing else, and timerOptionList holds the
                    // kept timers.
                    List<TuyaScheduleGroup> respondList = r.groups;
                    List<TimerOptionWithUpdateMsg> timerOptionList = new LinkedList<>();

                    // Schedule types other than "one_time_only" and "weekly_repeat" are neither
                    // added nor removed; they just fall through and never reach timerOptionList.
                    for (Iterator<TuyaScheduleGroup> it = respondList.iterator(); it.hasNext(); ) {
                        TuyaScheduleGroup option = it.next();
                        // Filtering reads enabled, schedule_type and the option objects from this
                        // wrapper, not from the raw group.
                        TimerOptionWithUpdateMsg msg = new TimerOptionWithUpdateMsg(option);
                        if (!msg.enabled) {
                            LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList enabled remove");
                            it.remove();
                            continue;
                        }
                        if ("one_time_only".equals(msg.schedule_type)) {
                            LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList.requestTimerList() msg.one_time_option = "
                                    + String.valueOf(msg.one_time_option));
                            if (msg.one_time_option == null) {
                                LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList one_time_option null remove");
                                it.remove();
                                continue;
                            }
                            // Keeps the timer only if its start is strictly later than now. At
                            // 14:30, a 14:30 timer is dropped, while 14:31 and 15:00 are kept.
                            // Timers earlier in the day are dropped because a one-time timer has
                            // no later occurrence to consider.
                            if ((msg.one_time_option.start_hour > currentHour) ||
                                    (msg.one_time_option.start_hour == currentHour &&
                                            msg.one_time_option.start_minute > currentMin)) {
                                timerOptionList.add(msg);
                                continue;
                            } else {
                                LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList time remove");
                                it.remove();
                                continue;
                            }
                        } else if ("weekly_repeat".equals(msg.schedule_type)) {
                            LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList.requestTimerList() msg.weekly_repeat_option = "
                                    + String.valueOf(msg.weekly_repeat_option));

                            if (msg.weekly_repeat_option == null) {
                                it.remove();
                                LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList weekly_repeat_option null remove");
                                continue;
                            }

                            // A null weekdays array makes the for-each throw; that is caught below
                            // and gives a null result.
                            int[] array = msg.weekly_repeat_option.weekdays;
                            boolean tag = false;

                            // Matches today only by exact equality on the 0–6 scale, so a timer
                            // for tomorrow is dropped even if its time has passed today.
                            for (int weekday : array) {
                                if (weekday == currentDay) {
                                    tag = true;
                                    break;
                                }
                            }

                            if (!tag) {
                                LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList time remove");
                                it.remove();
                                continue;
                            }

                            // Same rule as for one-time timers: the start must be later than the
                            // current hour and minute.
                            if ((msg.weekly_repeat_option.start_hour > currentHour) ||
                                    (msg.weekly_repeat_option.start_hour == currentHour &&
                                            msg.weekly_repeat_option.start_minute > currentMin)) {
                                timerOptionList.add(msg);
                            } else {
                                LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList time remove");
                                it.remove();
                                continue;
                            }
                        }
                    }

                    if (timerOptionList.isEmpty()) {
                        if (callback != null) {
                            callback.onTimerOptionWithUpdateMsgCallBack(null);
                        }
                        LogUtil.debug(TuyaNetworkHelper.class, "getTodayScheduleList msgList is empty");
                        return;
                    }

                    // Ordering comes from TimerOptionWithUpdateMsg's own compareTo, so which timer
                    // counts as "next" depends on that class.
                    Collections.sort(timerOptionList);

                    if (callback != null) {
                        // Only the first element after sorting is returned; the other kept timers
                        // are discarded.
                        callback.onTimerOptionWithUpdateMsgCallBack(timerOptionList.get(0));
                    }

                } catch (Exception e) {
                    // Any runtime failure in parsing or filtering ends with a null result, the
                    // same as finding no timer.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onTimerOptionWithUpdateMsgCallBack(null);
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onTimerOptionWithUpdateMsgCallBack(null);
                }
            }
        });
    }

    // tuya.m.timer.group.remove
    public static void removeGroupTimerById(String devId, String groupId, String category, final IRequestCallback callback) {
        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_BIZ_ID, devId);
        request.put(API_PARAMETER_TYPE, "device");//必填
        request.put(API_PARAMETER_CATEGORY, category);
        request.put(API_PARAMETER_GROUP_ID, groupId);

        final String apiName = "tuya.m.timer.group.remove";
        requestWithApiName(apiName, TUYA_API_VERSION_2_0, request, callback);
    }

    /**
     * Maps the boolean to the integer status the API takes: true sends 1 and false sends 0.
     */
    public static void updateScheduleStatus(String devId, String groupId, boolean enable, String category, final IRequestCallback callback) {
        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_BIZ_ID, devId);
        request.put(API_PARAMETER_TYPE, "device");//必填
        request.put(API_PARAMETER_CATEGORY, category);
        request.put(API_PARAMETER_GROUP_ID, groupId);

        request.put("status", enable ? 1 : 0);
        final String apiName = "tuya.m.timer.group.status.update";
        requestWithApiName(apiName, TUYA_API_VERSION_2_0, request, callback);
    }

    // tuya.m.timer.group.update
    public static void updateBulbScheduleData(SaveSingleTimerRequestBody body, final IRequestCallback callback) {
        String deviceId = body.device_id;
        LogUtil.debug(TuyaNetworkHelper.class, "updateScheduleData() devId = " + deviceId);
        String loop = "0000000";
        String instruct = "";
        // A one-time timer keeps the all-zero loop; only instruct is built from its option.
        if ("one_time_only".equals(body.schedule_type)) {
            OneTimeOption oneTimeOption = body.one_time_option;
            LightOption lightOption = oneTimeOption.timer_action.light_option;
            instruct = TuyaProjectUtils.getInstruct(body.enabled, oneTimeOption, lightOption);
        } else if ("weekly_repeat".equals(body.schedule_type)) {
            // Weekly timers turn their weekdays into the loop string through
            // TuyaProjectUtils.initLoop.
            loop = TuyaProjectUtils.initLoop(body.weekly_repeat_option.weekdays);
            WeeklyRepeatOption weeklyRepeatOption = body.weekly_repeat_option;
            LightOption lightOption = weeklyRepeatOption.timer_action.light_option;
            instruct = TuyaProjectUtils.getInstruct(body.enabled, weeklyRepeatOption, lightOption);
        }

        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_BIZ_ID, body.device_id);
        request.put(API_PARAMETER_TYPE, "device");//必填
        request.put(API_PARAMETER_CATEGORY, "bulb_timer");
        // The timezone is always the fixed string "+08:00"; it is not taken from the device or the
        // phone.
        request.put(API_PARAMETER_TIMEZONE, "+08:00");
        request.put(API_PARAMETER_LOOPS, loop);
        request.put(API_PARAMETER_GROUP_ID, body.timer_id);
        request.put(API_PARAMETER_INSTRUCT, instruct);

        // Serialized only for the debug log; the request map itself is what gets sent.
        String map = JSONObject.toJSONString(request);
        LogUtil.debug(TuyaNetworkHelper.class, "updateBulbScheduleData() map = " + map);
        requestWithApiName("tuya.m.timer.group.update", TUYA_API_VERSION_3_0, request, callback);
    }

    /**
     * Same loop and instruct building as updateBulbScheduleData, but no groupId is sent and the
     * add API is called, so the server creates a new group.
     */
    public  static void addSchedule(SaveSingleTimerRequestBody body, final IRequestCallback callback) {
        String body1 = String.valueOf(body);
        LogUtil.debug(TuyaNetworkHelper.class, "addSchedule() body = " + body1);
        String loop = "0000000";
        String instruct = "";
        if ("one_time_only".equals(body.schedule_type)) {
            OneTimeOption oneTimeOption = body.one_time_option;
            LightOption lightOption = oneTimeOption.timer_action.light_option;
            instruct = TuyaProjectUtils.getInstruct(body.enabled, oneTimeOption, lightOption);
        } else if ("weekly_repeat".equals(body.schedule_type)) {
            loop = TuyaProjectUtils.initLoop(body.weekly_repeat_option.weekdays);
            WeeklyRepeatOption weeklyRepeatOption = body.weekly_repeat_option;
            LightOption lightOption = weeklyRepeatOption.timer_action.light_option;
            instruct = TuyaProjectUtils.getInstruct(body.enabled, weeklyRepeatOption, lightOption);
        }

        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_BIZ_ID, body.device_id);
        request.put(API_PARAMETER_TYPE, "device");//必填
        request.put(API_PARAMETER_CATEGORY, "bulb_timer");
        request.put(API_PARAMETER_TIMEZONE, "+08:00");
        request.put(API_PARAMETER_LOOPS, loop);
        request.put(API_PARAMETER_INSTRUCT, instruct);

        String map = JSONObject.toJSONString(request);
        LogUtil.debug(TuyaNetworkHelper.class, "addSchedule() map = " + map);
        requestWithApiName("tuya.m.timer.group.add", TUYA_API_VERSION_3_0, request, callback);
    }

    /********************** end **********************/

    /********************** robovac start **********************/
    // tuya.m.timer.group.update
    public static void addRobovacSchedule(String bizId, String devId, EditScheduleModel model, final IRequestCallback callback, boolean ingoreConflict) {
        String s = String.valueOf(model);
        LogUtil.debug(TuyaNetworkHelper.class, "addRobovacSchedule() model = " + s);
        String loop = TuyaProjectUtils.initLoop(model.repeat);
        // Builds the instruct with true as its first argument, so the model's own enabled state is
        // not passed here.
        String instruct = TuyaProjectUtils.getRobovacInstruct(true, devId, model);

        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_BIZ_ID, bizId);
        request.put(API_PARAMETER_TYPE, "device");//必填
        request.put(API_PARAMETER_CATEGORY, "bulb_timer");
        request.put(API_PARAMETER_TIMEZONE, "+08:00");
        request.put(API_PARAMETER_LOOPS, loop);
        request.put(API_PARAMETER_INSTRUCT, instruct);
        // options is sent as a JSON string, not as a nested map.
        request.put(API_PARAMETER_OPTIONS, getRobovacOptions(ingoreConflict));
        if (TextUtils.isEmpty(model.timerId)) {
            requestWithApiName("tuya.m.timer.group.add", TUYA_API_VERSION_3_0, request, callback);
        } else {
            request.put(API_PARAMETER_GROUP_ID, model.timerId);
            requestWithApiName("tuya.m.timer.group.update", TUYA_API_VERSION_3_0, request, callback);
        }

        // Logged after the request has been dispatched, so the logged map includes groupId when
        // the update path was taken.
        String map = JSONObject.toJSONString(request);
        LogUtil.debug(TuyaNetworkHelper.class, "addRobovacSchedule() map = " + map);
    }

    /**
     * Serializes the fixed interval, timer-count and date-unit defaults together with the conflict
     * flag. For false it gives a JSON object such as
     * {"intervalsSecond":10800,"maxTimerNum":5,"dateUnit":0,"ignoreConflict":false}, with key
     * order set by the HashMap.
     */
    private static String getRobovacOptions(boolean ignoreConflict) {
        Map<String, Object> map = new HashMap<>();
        map.put(API_PARAMETER_INTERVALS_SECOND, DEFAULT_INTERVALS_SECOND);
        map.put(API_PARAMETER_MAX_TIMER_NUM, DEFAULT_MAX_TIMER_NUM);
        map.put(API_PARAMETER_DATE_UNIT, DEFAULT_DATE_UNIT);
        map.put(API_PARAMETER_IGNORE_CONFLICT, ignoreConflict);
        return JSONObject.toJSONString(map);
    }

    // get schedule list, tuya.m.timer.group.list
    public static void getScheduleList(String devId, final IRequestCallback callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "getScheduleList() devId = " + devId);
        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_BIZ_ID, devId);
        request.put(API_PARAMETER_TYPE, "device");//必填
        request.put(API_PARAMETER_CATEGORY, "robovac_timer");
        requestWithApiName("tuya.m.timer.group.list", TUYA_API_VERSION_2_0, request, callback);
    }

    //tuya.m.timer.group.init
    public static void initScheduleData(String devId, String timeZone, final IRequestCallback callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "initScheduleData() 未自测 devId = " + devId);
        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_BIZ_ID, devId);
        request.put(API_PARAMETER_TYPE, "device");//必填
        request.put(API_PARAMETER_CATEGORY, "robovac_timer");
        request.put(API_PARAMETER_TIMEZONE, timeZone);
        request.put(API_PARAMETER_LOOPS, "1111111");

        // Unlike the bulb methods, which send instruct as a String, this request sends a List of
        // maps.
        List<Map<String, Object>> instuctList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Map<String, Object> instructRequest = new HashMap<>();
            Map<String, Object> dps = new HashMap<>();
            dps.put("2", true);
            instructRequest.put("dps", dps);
            instructRequest.put("time", "8:00");
            instructRequest.put("timerStatus", 0);
            instructRequest.put("loops", TuyaProjectUtils.initLoop(i));
            instuctList.add(instructRequest);
        }
        request.put(API_PARAMETER_INSTRUCT, instuctList);
        requestWithApiName("tuya.m.timer.group.init", TUYA_API_VERSION_1_0, request, callback);
    }

    // tuya.m.timer.group.update
    public static void updateScheduleData(String devId, String timeZone, String groupId, List<Map<String, Object>> instuctList, final IRequestCallback callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "updateScheduleData() devId = " + devId);
        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_BIZ_ID, devId);
        request.put(API_PARAMETER_TYPE, "device");//必填
        request.put(API_PARAMETER_CATEGORY, "robovac_timer");
        request.put(API_PARAMETER_TIMEZONE, timeZone);
        request.put(API_PARAMETER_LOOPS, "1111111");
        // An empty groupId is turned into null, so the key is present with a null value rather
        // than with an empty string.
        request.put(API_PARAMETER_GROUP_ID, TextUtils.isEmpty(groupId) ? null : groupId);
        request.put(API_PARAMETER_INSTRUCT, instuctList);
        requestWithApiName("tuya.m.timer.group.update", TUYA_API_VERSION_3_0, request, callback);
    }

    // tuya.m.user.operation.log.lastest.get
    public static void getScheduleData(String devId, final IRequestCallback callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "getScheduleData() devId = " + devId);
        final String apiName = "tuya.m.user.operation.log.lastest.get";
        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_DEV_ID, devId);
        request.put(API_PARAMETER_BIZ_TYPE, "timer");
        requestWithApiName(apiName, TUYA_API_VERSION_1_0, request, callback);
    }

    /********************** robovac end **********************/

    /********************** timer operation log start **********************/
    // tuya.m.user.operation.log.add
    public static void addOperationLog(String type, String devId, String logContent, final IRequestCallback callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "addOperationLog() devId = " + devId);
        UserBean userBean = UserBean.getUserBean();

        TimerLogContentBean timerLogContentBean = new TimerLogContentBean();
        // Epoch milliseconds turned into a string, for example "1700000000000".
        timerLogContentBean.setTime(System.currentTimeMillis() + "");
        timerLogContentBean.setEmail(userBean.email);
        timerLogContentBean.setNick_name(userBean.nick_name);
        timerLogContentBean.setUid(userBean.id);

        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_BIZ_ID, logContent);
        request.put(API_PARAMETER_DEV_ID, devId);
        request.put(API_PARAMETER_BIZ_TYPE, "timer");
        request.put(API_PARAMETER_LOG_TYPE, type); // 0 增加， 1 修改 ，2 删除，
        request.put("logContent", JSON.toJSONString(timerLogContentBean));
        requestWithApiName("tuya.m.user.operation.log.add", TUYA_API_VERSION_1_0, request, callback);
    }

    // tuya.m.user.operation.log.get
    public static void getAllOperationLog(String devId, final IRequestCallback callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "getAllOperationLog() devId = " + devId);
        final String apiName = "tuya.m.user.operation.log.get";
        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_DEV_ID, devId);
        request.put(API_PARAMETER_LOG_TYPE, "timer");
        request.put(API_PARAMETER_LIMIT, "100");
        requestWithApiName(apiName, TUYA_API_VERSION_1_0, request, callback);
    }

    // tuya.m.user.operation.log.remove.all
    public static void removeAllOperationLog(String devId, final IRequestCallback callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "removeAllOperationLog() devId = " + devId);
        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_DEV_ID, devId);
        request.put(API_PARAMETER_LOG_TYPE, "timer");
        requestWithApiName("tuya.m.user.operation.log.remove.all", TUYA_API_VERSION_1_0, request, callback);
    }

    /********************** timer operation log end **********************/

    // tuya.m.firmware.upgrade.history
    public static void getFirmwareUpdateHistories(String devId, final IRequestCallback callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "getFirmwareUpdateHistories() devId = " + devId);
        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_DEV_ID, devId);
        requestWithApiName("tuya.m.firmware.upgrade.history", TUYA_API_VERSION_1_0, request, callback);
    }

    // tuya.m.device.get
    public static void getDeviceDetailInfo(String devId, final IRequestCallback callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "getDeviceDetailInfo() devId = " + devId);
        Map<String, Object> request = new HashMap<>();
        request.put(API_PARAMETER_DEV_ID, devId);
        requestWithApiName("tuya.m.device.get", TUYA_API_VERSION_1_0, request, callback);

    }

    /**
     * Sends one ApiRequestBean through the SDK's multi-API call, which takes a homeId and a list
     * of requests; homeId is also placed in the post data. The log line reuses the
     * getDeviceDetailInfo label.
     */
    public static void getDeviceListExtInfo(long homeId, final IRequestCallback callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "getDeviceDetailInfo() homeId = " + homeId);
        final String apiName = "tuya.m.device.my.list.ext";
        Map<String, Object> request = new HashMap<>();
        request.put("homeId", homeId);
        List<ApiRequestBean> requestBeanList = new ArrayList<>();
        ApiRequestBean requestBean = new ApiRequestBean();
        requestBean.setApiName(apiName);
        requestBean.setVersion(TUYA_API_VERSION_1_0);
        requestBean.setPostData(request);
        requestBeanList.add(requestBean);
        TuyaHomeSdk.getRequestInstance().requestWithMuiltiApiName(homeId, requestBeanList, callback);
    }

    /********************** T2150 cleaned history start **********************/

    private static final String TUYA_API_HISTORY_DEFAULT_USER_ID = "0";
    private static final String TUYA_API__HISTORY_DEFAULT_DPIDS = "[140]";
    private static final int TUYA_API__HISTORY_DEFAULT_LIMIT = 100;
    private static final int TUYA_API__HISTORY_DEFAULT_OFFSET = 0;
    private static final int DATA_SIZE_DEFAULT_VALUE = 500;

    /**
     * Requests only the first 100 history entries; there is no paging parameter, so a caller
     * cannot reach later entries through this method.
     */
    public static void getT2150CleanHistoryList(String devId, ITuyaDataCallback<Object> callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "getT2150CleanHistoryList() devId = " + devId);
        Map<String, Object> map = new HashMap<>();
        map.put(API_PARAMETER_DEV_ID, devId);
        map.put(API_PARAMETER_USER_ID, TUYA_API_HISTORY_DEFAULT_USER_ID);
        map.put(API_PARAMETER_DPIDS, TUYA_API__HISTORY_DEFAULT_DPIDS);
        map.put(API_PARAMETER_OFFSET, TUYA_API__HISTORY_DEFAULT_OFFSET);
        map.put(API_PARAMETER_LIMIT, TUYA_API__HISTORY_DEFAULT_LIMIT);
        final String apiName = "m.smart.scale.history.get.list";
        TuyaHomeSdk.getRequestInstance().requestWithApiName(apiName, TUYA_API_VERSION_1_0, map, Object.class, callback);
    }

    /**
     * Deletes the listed history records, sending the uuids as one comma-joined string. A null
     * devId, or a null or empty uuid array, logs an error and returns without calling callback, so
     * the caller gets no reply at all.
     */
    public static void deleteT2150CleanHistory(String devId, String[] uuid, ITuyaDataCallback<Object> callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "deleteT2150CleanHistory() devId : " + devId + "; uuids : " + String.valueOf(uuid));
        if (devId == null || uuid == null || uuid.length == 0) {
            LogUtil.e(TAG, "deleteT2150CleanHistory params error!");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(API_PARAMETER_DEV_ID, devId);
        map.put(API_PARAMETER_UUID, getUuidToString(uuid));
        TuyaHomeSdk.getRequestInstance().requestWithApiName("m.smart.scale.history.delete", TUYA_API_VERSION_1_0, map, Object.class, callback);
    }

    /**
     * Clears all sweep records with an empty uuid. It uses a different API name from the
     * single-record delete. A null devId returns without calling callback.
     */
    public static void deleteT2150AllCleanHistory(String devId, ITuyaDataCallback<Object> callback) {
        LogUtil.debug(TuyaNetworkHelper.class, "deleteT2150AllCleanHistory() devId : " + devId);
        if (devId == null) {
            LogUtil.e(TAG, "deleteT2150AllCleanHistory params error!");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(API_PARAMETER_DEV_ID, devId);
        map.put(API_PARAMETER_UUID, "");
        TuyaHomeSdk.getRequestInstance().requestWithApiName("m.smart.sweep.record.clear", TUYA_API_VERSION_1_0, map, Object.class, callback);
    }

    /********************** T2150 cleaned history end **********************/

    /********************** T2190 clean history start **********************/
    public static void deleteT2190AllCleanHistory(String devId, final ITuyaDataCallback<Boolean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put(API_PARAMETER_DEV_ID, devId);
        map.put(API_PARAMETER_FILETYPE, "pic");
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.common.file.all.delete", TUYA_API_VERSION_3_0, map, Boolean.class, callback);
    }
    /********************** T2190 clean history end **********************/

    public interface TimerOptionWithUpdateMsgCallBack {
        void onTimerOptionWithUpdateMsgCallBack(TimerOptionWithUpdateMsg msg);
    }

    /**
     * Joins the array with commas: {"a","b","c"} gives "a,b,c", and {"a"} gives "a". It needs at
     * least one element, or uuids[0] throws; deleteT2150CleanHistory makes that check first.
     */
    private static String getUuidToString(String[] uuids){
        String uuidString = uuids[0];
        for (int i =1;i<uuids.length;i++){
            uuidString = uuidString + "," + uuids[i];
        }
        LogUtil.debug(TAG,"getUuidToString : "+uuidString);
        return uuidString;
    }

    /********************* Data Private Reported Start ***********************/
    public static void getDPReportHistory(String devId, String dpIds, int offset, int limit, String startTime, String endTime, String sortType, ITuyaDataCallback<DPReportHistoryResponseM> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put(API_PARAMETER_DEV_ID, devId);
        map.put(API_PARAMETER_DPIDS, dpIds);
        map.put(API_PARAMETER_OFFSET, offset);
        map.put(API_PARAMETER_LIMIT, limit);
        final String apiName = "tuya.m.smart.operate.all.log";
        if (!TextUtils.isEmpty(startTime)){
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)){
            map.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(sortType)){
            map.put(API_PARAMETER_SORTTYPE, sortType);
        }
        requestWithApiNameNew(apiName, TUYA_API_VERSION_1_0, map, DPReportHistoryResponseM.class, callback);
    }

    /**
     * Asks for data point "106" with offset 0 and limit 1, so at most one record comes back. The
     * empty time and sort arguments are dropped by getDPReportHistory, so the server's default
     * order decides which record that is.
     */
    public static void getErrorDPReportHistory(String devId, ITuyaDataCallback<DPReportHistoryResponseM> callback) {
        getDPReportHistory(devId, "106", 0, 1, "", "", "", callback);
    }

    /**
     * Same single-record query as getErrorDPReportHistory, but for data point "137".
     */
    public static void getRemindDPReportHistory(String devId, ITuyaDataCallback<DPReportHistoryResponseM> callback) {
        getDPReportHistory(devId, "137", 0, 1, "", "", "", callback);
    }
    /********************* Data Private Reported End ***********************/

}

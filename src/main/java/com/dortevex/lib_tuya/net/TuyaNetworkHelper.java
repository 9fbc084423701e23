/*
 * Builds parameter maps for Tuya cloud API calls and sends them through the Tuya home SDK's
 * request instance. The calls cover timer groups (add, update, status, remove, list), operation
 * logs, data-point history, firmware and device info, and robot vacuum clean-history, map-layer
 * and file requests. Each public static method fills a fresh HashMap keyed by the API_PARAMETER_*
 * constants. It sends that map with an API name and version either through requestWithApiName,
 * which logs the outcome and skips a null callback, or straight to the SDK's typed overload, which
 * parses the reply into a given class. IThingDataCallback callbacks are adapted to the SDK's
 * ITuyaDataCallback by thin forwarding wrappers, and getTodayScheduleList is the only method that
 * processes a reply itself, picking one timer still due today.
 */
package com.dortevex.lib_tuya.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.OneTimeOption;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.WeeklyRepeatOption;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.lib_tuya.model.DPReportHistoryResponseM;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import com.dortevex.lib_tuya.utils.TuyaProjectUtils;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.ApiRequestBean;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.dortevex.lib_tuya.model.robovac.T2257CleanHistoryData;
import com.dortevex.lib_tuya.model.robovac.T2150CleanHistoryData;
import com.dortevex.lib_tuya.model.TuyaSweeperHistory;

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
 * Has only static members and no mutable fields, so every call builds its own request map and
 * nothing carries over between calls.
 */
public class TuyaNetworkHelper {
    private static final String TAG = "TuyaNetworkHelper";

    /**
     * Sent as the bizType value by addOperationLog and getScheduleData, and as the logType value
     * by getAllOperationLog and removeAllOperationLog.
     */
    public static final String LOG_TYPE_ROBOVAC = "timer";

    // 0，添加； 1，修改； 2，删除； 3，离家模式开；
    public static final String LOG_TYPE_ADD = "0";
    public static final String LOG_TYPE_MODIFY = "1";
    public static final String LOG_TYPE_DELETE = "2";
    public static final String LOG_TYPE_AWAYMODE = "3";

    /**
     * Keys of the request bodies; each method puts its values under these names, so renaming a
     * constant's value changes what the server receives.
     */
    private static final String API_PARAMETER_BIZ_TYPE = "bizType";
    private static final String API_PARAMETER_DEV_ID = "devId";
    private static final String API_PARAMETER_DEV_IDS = "devIds";
    private static final String API_PARAMETER_LOG_TYPE = "logType";
    private static final String API_PARAMETER_BIZ_ID = "bizId";
    private static final String API_PARAMETER_LIMIT = "limit";
    private static final String API_PARAMETER_TYPE = "type";
    private static final String API_PARAMETER_CATEGORY = "category";
    private static final String API_PARAMETER_TIMEZONE = "timeZone";
    private static final String API_PARAMETER_LOOPS = "loops";
    private static final String API_PARAMETER_INSTRUCT = "instruct";
    private static final String API_PARAMETER_IGNORE_CONFLICT = "ignoreConflict";
    private static final String API_PARAMETER_OPTIONS = "options";
    private static final String API_PARAMETER_INTERVALS_SECOND = "intervalsSecond";
    private static final String API_PARAMETER_MAX_TIMER_NUM = "maxTimerNum";
    private static final String API_PARAMETER_DATE_UNIT = "dateUnit";
    private static final String API_PARAMETER_USER_ID = "userId";
    private static final String API_PARAMETER_DPIDS = "dpIds";
    private static final String API_PARAMETER_OFFSET = "offset";
    private static final String API_PARAMETER_GROUP_ID = "groupId";

    /**
     * Three hours in seconds, 60 * 60 * 3 = 10800, sent as intervalsSecond inside the options JSON
     * built by getRobovacOptions.
     */
    private static final long DEFAULT_INTERVALS_SECOND = 60 * 60 * 3;
    private static final int DEFAULT_MAX_TIMER_NUM = 5;
    private static final int DEFAULT_DATE_UNIT = 0;

    /********************借Tuya接口支持的*************************/
    private static final String TUYA_API_VERSION_1_0 = "1.0";
    private static final String TUYA_API_VERSION_2_0 = "2.0";
    private static final String TUYA_API_VERSION_3_0 = "3.0";

    private static final String API_GET_UPGRADE_LIST = "tuya.m.upgrade.list";

    /**
     * Defaults for the fixed clean-history list request: userId "0", dpIds as the JSON-array text
     * "[140]", offset 0 and limit 100. The paged overload keeps userId and dpIds but takes offset
     * and limit from the caller.
     */
    private static final String TUYA_API_HISTORY_DEFAULT_USER_ID = "0";
    private static final String TUYA_API__HISTORY_DEFAULT_DPIDS = "[140]";
    private static final int TUYA_API__HISTORY_DEFAULT_OFFSET = 0;
    private static final int TUYA_API__HISTORY_DEFAULT_LIMIT = 100;
    /**
     * Sent as size by the media detail, latest and layer requests, so each page asks for 500 items
     * from the given start cursor.
     */
    private static final int DATA_SIZE_DEFAULT_VALUE = 500;
    private static final String API_PARAMETER_START = "start";
    private static final String API_PARAMETER_SIZE = "size";
    private static final String API_PARAMETER_SUBRECORD_ID = "subRecordId";
    private static final String API_PARAMETER_UUID = "uuid";
    private static final String API_PARAMETER_FILETYPE = "fileType";
    private static final String API_GET_DETAIL_MAP_DATA = "tuya.m.device.media.detail";
    private static final String API_PARAMETER_OWNER_ID = "ownerId";
    private static final String API_PARAMETER_SORTTYPE = "sortType";
    private static final String API_GET_LATEST_MAP_DATA = "tuya.m.device.media.latest";
    private static final String API_PARAMETER_MAP_ID = "mapId";
    private static final String API_PARAMETER_DATA_TYPE = "datatype";

    /**
     * 定时接口 start
     */
    /**
     * 添加时调用
     *
     * @param body
     */
    public static void addSchedule(SaveSingleTimerRequestBody body, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "addSchedule() body = " + body);

        // loops starts as seven zeros and instruct as empty; only the weekly_repeat branch
        // replaces loops. A one-time timer is therefore sent with loops 0000000, and any other
        // schedule_type keeps both starting values.
        String loops = "0000000";
        String instruct = "";

        if ("one_time_only".equals(body.schedule_type)) {
            instruct = TuyaProjectUtils.getInstruct(body.enabled, body.one_time_option, body.product_code);
        } else if ("weekly_repeat".equals(body.schedule_type)) {
            // For weekly_repeat, weekly_repeat_option must be non-null, or this line throws before
            // any request is made.
            loops = TuyaProjectUtils.initLoop(body.weekly_repeat_option.weekdays);
            instruct = TuyaProjectUtils.getInstruct(body.enabled, body.weekly_repeat_option, body.product_code);
        }

        Map<String, Object> postData = new HashMap<>();
        postData.put(TuyaNetworkHelper.API_PARAMETER_BIZ_ID, body.device_id);
        postData.put(TuyaNetworkHelper.API_PARAMETER_TYPE, "device");
        postData.put(TuyaNetworkHelper.API_PARAMETER_CATEGORY, "bulb_timer");
        // The time zone field is the fixed offset +08:00, not taken from the body.
        postData.put(TuyaNetworkHelper.API_PARAMETER_TIMEZONE, "+08:00");
        postData.put(TuyaNetworkHelper.API_PARAMETER_LOOPS, loops);
        postData.put(TuyaNetworkHelper.API_PARAMETER_INSTRUCT, instruct);

        LogUtil.debugClass(TuyaNetworkHelper.class, "addSchedule() map = " + JSON.toJSONString(postData));

        // Goes through requestWithApiName, so a null callback is allowed and the reply arrives
        // unparsed.
        requestWithApiName("tuya.m.timer.group.add", TUYA_API_VERSION_3_0, postData, callback);
    }

    /**
     * RoboVac添加和编辑定时使用
     *
     * @param devId
     * @param timeZone
     * @param model
     */
    public static void addRobovacSchedule(String devId, String timeZone,
            EditScheduleModel model, IRequestCallback callback, boolean isNeedFullTime) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "addRobovacSchedule() model = " + model);

        // model.repeat becomes the loops string via initLoop; the instruct is built with the
        // enabled flag fixed to true and with the caller's timeZone.
        String loops = TuyaProjectUtils.initLoop(model.repeat);
        String instruct = TuyaProjectUtils.getRobovacInstruct(
                true, timeZone, model);

        Map<String, Object> postData = new HashMap<>();
        postData.put(TuyaNetworkHelper.API_PARAMETER_BIZ_ID, devId);
        postData.put(TuyaNetworkHelper.API_PARAMETER_TYPE, "device");
        postData.put(TuyaNetworkHelper.API_PARAMETER_CATEGORY, "bulb_timer");
        postData.put(TuyaNetworkHelper.API_PARAMETER_TIMEZONE, "+08:00");
        postData.put(TuyaNetworkHelper.API_PARAMETER_LOOPS, loops);
        postData.put(TuyaNetworkHelper.API_PARAMETER_INSTRUCT, instruct);

        // options is a JSON string, not a nested map, carrying ignoreConflict equal to
        // isNeedFullTime.
        postData.put(TuyaNetworkHelper.API_PARAMETER_OPTIONS, getRobovacOptions(isNeedFullTime));

        // An empty or null timerId means a new group, so the add API is called; otherwise the same
        // map plus groupId goes to the update API. One method therefore serves both create and
        // edit.
        if (TextUtils.isEmpty(model.timerId)) {
            requestWithApiName("tuya.m.timer.group.add", TUYA_API_VERSION_3_0, postData, callback);
        } else {
            postData.put(TuyaNetworkHelper.API_PARAMETER_GROUP_ID, model.timerId);
            requestWithApiName("tuya.m.timer.group.update", TUYA_API_VERSION_3_0, postData, callback);
        }

        // This log runs after the request has been started, and in the edit case it shows the
        // groupId added above.
        LogUtil.debugClass(TuyaNetworkHelper.class,
                "addRobovacSchedule() map = " + JSON.toJSONString(postData));
    }

    public static void getScheduleList(String devId, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "getScheduleList() devId = " + devId);

        Map<String, Object> postData = new HashMap<>();
        postData.put(TuyaNetworkHelper.API_PARAMETER_BIZ_ID, devId);
        postData.put(TuyaNetworkHelper.API_PARAMETER_TYPE, "device");
        // Lists only robovac_timer groups of the device, with version 2.0 of the list API.
        postData.put(TuyaNetworkHelper.API_PARAMETER_CATEGORY, "robovac_timer");

        requestWithApiName("tuya.m.timer.group.list", TUYA_API_VERSION_2_0, postData, callback);
    }

    /**
     * Receives the one timer picked by getTodayScheduleList, or null when none qualifies, the
     * reply cannot be parsed or the request fails.
     */
    public interface TimerOptionWithUpdateMsgCallBack {
        void onTimerOptionWithUpdateMsgCallBack(TimerOptionWithUpdateMsg timerOptionWithUpdateMsg);
    }

    /**
     * Requests all timers of the device and keeps the enabled bulb_timer entries that still fire
     * later today. It reports the first of them after sorting. Every path, including failure and
     * parse errors, ends in a callback call when callBack is non-null.
     */
    public static void getTodayScheduleList(String devId, final TimerOptionWithUpdateMsgCallBack callBack) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "getScheduleList() devId = " + devId);

        Map<String, Object> postData = new HashMap<>();
        postData.put(TuyaNetworkHelper.API_PARAMETER_BIZ_ID, devId);
        postData.put(TuyaNetworkHelper.API_PARAMETER_TYPE, "device");

        requestWithApiName("tuya.m.timer.all.list", TUYA_API_VERSION_2_0, postData, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.debugClass(TuyaNetworkHelper.class, "getTodayScheduleList.requestTimerList() o = " + o);

                try {
                    // The reply's toString text is parsed by Gson as an array of
                    // TuyaScheduleRespond; a parse error lands in the catch below and reports
                    // null.
                    TuyaScheduleRespond[] respondArray = new Gson().fromJson(o.toString(),
                            TuyaScheduleRespond[].class);

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    // Hour and minute are read in the device's default time zone, as
                    // Calendar.getInstance uses it.
                    int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                    int currentMin = calendar.get(Calendar.MINUTE);
                    // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 1 gives 0
                    // for Sunday up to 6 for Saturday. On a Wednesday, DAY_OF_WEEK is 4 and
                    // currentDay is 3; weekly timers' weekdays values are matched against this
                    // index.
                    int currentDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;

                    LogUtil.debugClass(TuyaNetworkHelper.class,
                            "getTodayScheduleList.requestTimerList() "
                                    + "currentHour = " + currentHour
                                    + ", currentMin = " + currentMin
                                    + ", currentDay = " + currentDay);

                    if (null == respondArray || respondArray.length == 0) {
                        if (callBack != null) {
                            callBack.onTimerOptionWithUpdateMsgCallBack(null);
                        }

                        LogUtil.debugClass(TuyaNetworkHelper.class,
                                "getTodayScheduleList respondArray is empty");
                        return;
                    }

                    TuyaScheduleRespond tuyaScheduleRespond = null;
                    // Only the first response whose category is bulb_timer is used; later matches
                    // and other categories are ignored.
                    for (TuyaScheduleRespond respond : respondArray) {
                        if (TextUtils.equals("bulb_timer", respond.category.category)) {
                            tuyaScheduleRespond = respond;
                            break;
                        }
                    }

                    if (tuyaScheduleRespond == null) {
                        if (callBack != null) {
                            callBack.onTimerOptionWithUpdateMsgCallBack(null);
                        }

                        LogUtil.debugClass(TuyaNetworkHelper.class,
                                "getTodayScheduleList tuyaScheduleRespond is empty");
                        return;
                    }

                    List<TuyaScheduleGroup> list = tuyaScheduleRespond.groups;
                    List<TimerOptionWithUpdateMsg> msgList = new LinkedList<>();

                    // An explicit Iterator lets entries be removed while looping. Removal only
                    // edits the parsed reply's groups list; msgList is what collects the
                    // candidates.
                    Iterator<TuyaScheduleGroup> iterator = list.iterator();

                    while (iterator.hasNext()) {
                        TuyaScheduleGroup item = iterator.next();
                        TimerOptionWithUpdateMsg msg = new TimerOptionWithUpdateMsg(item);

                        // Disabled timers are dropped before their schedule type is examined.
                        if (!msg.enabled) {
                            LogUtil.debugClass(TuyaNetworkHelper.class,
                                    "getTodayScheduleList enabled remove");
                            iterator.remove();
                            continue;
                        }

                        // A timer whose schedule_type is neither one_time_only nor weekly_repeat
                        // matches neither branch: it is not added to msgList and not removed.
                        if ("one_time_only".equals(msg.schedule_type)) {
                            LogUtil.debugClass(TuyaNetworkHelper.class,
                                    "getTodayScheduleList.requestTimerList() msg.one_time_option = "
                                            + msg.one_time_option);

                            if (null != msg.one_time_option) {
                                // Kept only when the start is strictly later than now. At 14:30,
                                // starts of 15:00 and 14:31 are kept, while 14:30 and 09:00 are
                                // removed.
                                if (msg.one_time_option.start_hour > currentHour) {
                                    msgList.add(msg);
                                } else if (msg.one_time_option.start_hour == currentHour
                                        && msg.one_time_option.start_minute > currentMin) {
                                    msgList.add(msg);
                                } else {
                                    //过了时间了，不能再进行提醒了
                                    LogUtil.debugClass(TuyaNetworkHelper.class,
                                            "getTodayScheduleList time remove");
                                    iterator.remove();
                                }
                            } else {
                                LogUtil.debugClass(TuyaNetworkHelper.class,
                                        "getTodayScheduleList one_time_option null remove");
                                iterator.remove();
                            }
                        } else if ("weekly_repeat".equals(msg.schedule_type)) {
                            LogUtil.debugClass(TuyaNetworkHelper.class,
                                    "getTodayScheduleList.requestTimerList() msg.weekly_repeat_option = "
                                            + msg.weekly_repeat_option);

                            if (null != msg.weekly_repeat_option) {
                                boolean isContain = false;
                                // A weekly timer qualifies only if today's index appears in
                                // weekdays. It then faces the same strictly-later hour and minute
                                // test as a one-time timer.
                                for (int day : msg.weekly_repeat_option.weekdays) {
                                    if (day == currentDay) {
                                        isContain = true;
                                        break;
                                    }
                                }

                                if (isContain) {
                                    // 时间段处理
                                    if (msg.weekly_repeat_option.start_hour > currentHour) {
                                        msgList.add(msg);
                                    } else if (msg.weekly_repeat_option.start_hour == currentHour
                                            && msg.weekly_repeat_option.start_minute > currentMin) {
                                        msgList.add(msg);
                                    } else {
                                        //过了时间了，不能再进行提醒了
                                        LogUtil.debugClass(TuyaNetworkHelper.class,
                                                "getTodayScheduleList time remove");
                                        iterator.remove();
                                    }
                                } else {
                                    //今天没有
                                    LogUtil.debugClass(TuyaNetworkHelper.class,
                                            "getTodayScheduleList time remove");
                                    iterator.remove();
                                }
                            } else {
                                iterator.remove();
                                LogUtil.debugClass(TuyaNetworkHelper.class,
                                        "getTodayScheduleList weekly_repeat_option null remove");
                            }
                        }
                    }

                    // No enabled timer still due today leads to a null report.
                    if (msgList.isEmpty()) {
                        if (callBack != null) {
                            callBack.onTimerOptionWithUpdateMsgCallBack(null);
                        }

                        LogUtil.debugClass(TuyaNetworkHelper.class,
                                "getTodayScheduleList msgList is empty");
                        return;
                    }

                    // Ordering comes from TimerOptionWithUpdateMsg's own compareTo, and only the
                    // first element after sorting is handed to the callback.
                    Collections.sort(msgList);

                    if (callBack != null) {
                        callBack.onTimerOptionWithUpdateMsgCallBack(msgList.get(0));
                    }
                } catch (Exception e) {
                    // Any exception here, including one thrown by the callback itself, is printed
                    // and then reported as null.
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onTimerOptionWithUpdateMsgCallBack(null);
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // errorCode and errorMsg are dropped; the caller only sees null.
                if (callBack != null) {
                    callBack.onTimerOptionWithUpdateMsgCallBack(null);
                }
            }
        });
    }

    /**
     * 获取定时列表，不分机器类型
     *
     * @param devId
     * @param callback
     */
    public static void getAllScheduleList(String devId, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "getScheduleList() devId = " + devId);

        // Capacity 2 fits the two entries. Unlike getScheduleList, no category is sent, so timers
        // of every category are requested.
        Map<String, Object> postData = new HashMap<>(2);
        postData.put(TuyaNetworkHelper.API_PARAMETER_BIZ_ID, devId);
        postData.put(TuyaNetworkHelper.API_PARAMETER_TYPE, "device");

        requestWithApiName("tuya.m.timer.all.list", TUYA_API_VERSION_2_0, postData, callback);
    }

    /**
     * 修改定时开关，
     *
     * @param bizId    devId
     * @param groupId  定时组id
     * @param category 定时类型, bulb_timer：灯定时，robovac_timer：扫地机器人定时
     * @param callback
     */
    public static void updateScheduleStatus(String bizId, String groupId, boolean status, String category,
            IRequestCallback callback) {
        Map<String, Object> postData = new HashMap<>();

        postData.put(TuyaNetworkHelper.API_PARAMETER_BIZ_ID, bizId);
        postData.put(TuyaNetworkHelper.API_PARAMETER_TYPE, "device");
        postData.put(TuyaNetworkHelper.API_PARAMETER_CATEGORY, category);
        postData.put("groupId", groupId);
        // The boolean is sent as the number 1 or 0.
        postData.put("status", status ? 1 : 0);

        requestWithApiName("tuya.m.timer.group.status.update", TUYA_API_VERSION_2_0,
                postData, callback);
    }

    /**
     * 定时和编辑定时使用
     *
     * @param devId
     * @param timeZone
     * @param map      instruct对应的内容
     */
    public static void updateScheduleData(String devId, String timeZone, String timerId,
            List<Map<String, Object>> map, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "updateScheduleData() devId = " + devId);

        Map<String, Object> postData = new HashMap<>();
        postData.put(TuyaNetworkHelper.API_PARAMETER_BIZ_ID, devId);
        postData.put("type", "device");
        postData.put("category", "robovac_timer");
        postData.put(TuyaNetworkHelper.API_PARAMETER_TIMEZONE, timeZone);
        // loops is fixed to seven ones. Per-entry settings travel in the caller's instruct list,
        // which is put as a list rather than a JSON string.
        postData.put("loops", "1111111");
        // An empty timerId is put as null rather than as an empty string.
        postData.put(TuyaNetworkHelper.API_PARAMETER_GROUP_ID,
                TextUtils.isEmpty(timerId) ? null : timerId);
        postData.put("instruct", map);

        // The literal "3.0" equals TUYA_API_VERSION_3_0.
        requestWithApiName("tuya.m.timer.group.update", "3.0", postData, callback);
    }

    /**
     * 灯定时编辑接口
     *
     * @param body
     * @param callback
     */
    public static void updateBulbScheduleData(SaveSingleTimerRequestBody body, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "updateScheduleData() devId = " + body.device_id +
                ", product_code = " + body.product_code);

        // loops and instruct are derived exactly as in addSchedule. The request differs only by
        // groupId taken from body.timer_id and by the update API.
        String loops = "0000000";
        String instruct = "";

        if ("one_time_only".equals(body.schedule_type)) {
            instruct = TuyaProjectUtils.getInstruct(body.enabled, body.one_time_option, body.product_code);
        } else if ("weekly_repeat".equals(body.schedule_type)) {
            loops = TuyaProjectUtils.initLoop(body.weekly_repeat_option.weekdays);
            instruct = TuyaProjectUtils.getInstruct(body.enabled, body.weekly_repeat_option, body.product_code);
        }

        Map<String, Object> postData = new HashMap<>();
        postData.put(TuyaNetworkHelper.API_PARAMETER_BIZ_ID, body.device_id);
        postData.put(TuyaNetworkHelper.API_PARAMETER_TYPE, "device");
        postData.put(TuyaNetworkHelper.API_PARAMETER_CATEGORY, "bulb_timer");
        postData.put(TuyaNetworkHelper.API_PARAMETER_TIMEZONE, "+08:00");
        postData.put(TuyaNetworkHelper.API_PARAMETER_LOOPS, loops);
        postData.put(TuyaNetworkHelper.API_PARAMETER_GROUP_ID, body.timer_id);
        postData.put(TuyaNetworkHelper.API_PARAMETER_INSTRUCT, instruct);

        LogUtil.debugClass(TuyaNetworkHelper.class, "updateBulbScheduleData() map = " + JSON.toJSONString(postData));

        requestWithApiName("tuya.m.timer.group.update", TUYA_API_VERSION_3_0, postData, callback);
    }

    /**
     * 首次添加定时使用
     *
     * @param devId
     * @param timeZone
     * @param callback
     */
    public static void initScheduleData(String devId, String timeZone, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "initScheduleData() 未自测 devId = " + devId);
        Map<String, Object> postData = new HashMap<>();
        postData.put(TuyaNetworkHelper.API_PARAMETER_BIZ_ID, devId);
        postData.put("type", "device");
        postData.put("category", "robovac_timer");
        postData.put(TuyaNetworkHelper.API_PARAMETER_TIMEZONE, timeZone);
        postData.put("loops", "1111111");
        // Builds seven instruct entries, one for each i from 0 to 6, each with a fresh map. Each
        // entry sets data point "2" to true at "8:00" with timerStatus 0 and a loops string from
        // initLoop(i), while the group-level loops is seven ones.
        List<Map<String, Object>> instruct = new ArrayList<>();

        for (int i = 0; i < 7; ++i) {
            Map<String, Object> item = new HashMap<>();

            Map<String, Object> dps = new HashMap<>();
            dps.put("2", true);

            item.put("dps", dps);
            item.put("time", "8:00");
            item.put("timerStatus", 0);
            item.put("loops", TuyaProjectUtils.initLoop(i));

            instruct.add(item);
        }

        postData.put("instruct", instruct);

        // Sent to the init API with version "1.0", through requestWithApiName.
        requestWithApiName("tuya.m.timer.group.init", "1.0", postData, callback);
    }

    public static void removeGroupTimerById(String devId, String timerId, String category,
            IRequestCallback callback) {
        Map<String, Object> postData = new HashMap<>();

        postData.put(TuyaNetworkHelper.API_PARAMETER_BIZ_ID, devId);
        postData.put(TuyaNetworkHelper.API_PARAMETER_TYPE, "device");
        postData.put(TuyaNetworkHelper.API_PARAMETER_CATEGORY, category);
        // timerId is sent under groupId, and category is passed through as given, so this one
        // method removes groups of any category.
        postData.put(TuyaNetworkHelper.API_PARAMETER_GROUP_ID, timerId);

        requestWithApiName("tuya.m.timer.group.remove", TUYA_API_VERSION_2_0, postData, callback);
    }

    /**
     * Returns a JSON object string holding intervalsSecond 10800, maxTimerNum 5, dateUnit 0 and
     * ignoreConflict equal to isNeedFullTime, serialized by fastjson.
     */
    public static String getRobovacOptions(boolean isNeedFullTime) {
        Map<String, Object> map = new HashMap<>();

        map.put(TuyaNetworkHelper.API_PARAMETER_INTERVALS_SECOND, DEFAULT_INTERVALS_SECOND);
        map.put(TuyaNetworkHelper.API_PARAMETER_MAX_TIMER_NUM, DEFAULT_MAX_TIMER_NUM);
        map.put(TuyaNetworkHelper.API_PARAMETER_DATE_UNIT, DEFAULT_DATE_UNIT);
        map.put(TuyaNetworkHelper.API_PARAMETER_IGNORE_CONFLICT, isNeedFullTime);

        return JSON.toJSONString(map);
    }

    /**
     * 定时查询完毕
     */

    /**
     * 操作量查询 start
     */

    public static void getDPReportHistory(String devId, String dpIds, int offset, int limit, String startTime, String endTime, String sortType, ITuyaDataCallback<DPReportHistoryResponseM> callback) {
        // Pages through the data-point log with offset and limit. startTime, endTime and sortType
        // are added only when TextUtils.isEmpty is false, so null or "" leaves the key out of the
        // request.
        Map<String, Object> postData = new HashMap<>();

        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_DPIDS, dpIds);
        postData.put(API_PARAMETER_OFFSET, offset);
        postData.put(API_PARAMETER_LIMIT, limit);
        if (!TextUtils.isEmpty(startTime)){
            postData.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)){
            postData.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(sortType)){
            postData.put("sortType", sortType);
        }

        // requestWithApiNameNew hands DPReportHistoryResponseM to the SDK for parsing, with no
        // logging and no null check on the callback.
        requestWithApiNameNew("tuya.m.smart.operate.all.log", TUYA_API_VERSION_1_0, postData, DPReportHistoryResponseM.class, callback);
    }

    public static void getRemindDPReportHistory(String devId, ITuyaDataCallback<DPReportHistoryResponseM> callback) {
        // Reads only the newest single record (offset 0, limit 1) of data point "137", with no
        // time range or sort key sent.
        getDPReportHistory(devId, "137", 0, 1, "", "", "", callback);
    }

    public static void getErrorDPReportHistory(String devId, ITuyaDataCallback<DPReportHistoryResponseM> callback) {
        // Same single-record read as getRemindDPReportHistory, for data point "106".
        getDPReportHistory(devId, "106", 0, 1, "", "", "", callback);
    }
    /**
     * 操作量查询 完毕
     */

    /**
     * 操作日志相关 start
     */

    /**
     * 记录操作日志
     *
     * @param logType
     * @param devId
     * @param bizId
     * @param callback
     */
    public static void addOperationLog(String logType, String devId, String bizId,
            IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "addOperationLog() devId = " + devId);

        // The current user's email, nick name and id are copied into the log content together with
        // the current time in milliseconds as a string.
        UserBean user = UserBean.getUserBean();

        TimerLogContentBean logContentBean = new TimerLogContentBean();
        logContentBean.setTime(System.currentTimeMillis() + "");
        logContentBean.setEmail(user.email);
        logContentBean.setNick_name(user.nick_name);
        logContentBean.setUid(user.id);

        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_BIZ_ID, bizId);
        postData.put(API_PARAMETER_DEV_ID, devId);
        // bizType is always "timer", while logType is the caller's value, such as LOG_TYPE_ADD.
        postData.put(API_PARAMETER_BIZ_TYPE, LOG_TYPE_ROBOVAC);
        postData.put(API_PARAMETER_LOG_TYPE, logType);
        // logContent is the bean serialized by fastjson into a JSON string, not a nested object.
        postData.put("logContent", JSON.toJSONString(logContentBean));

        requestWithApiName("tuya.m.user.operation.log.add", TUYA_API_VERSION_1_0,
                postData, callback);
    }

    /**
     * 获取日志列表
     *
     * @param devId
     * @param callback
     */
    public static void getAllOperationLog(String devId, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "getAllOperationLog() devId = " + devId);

        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_LOG_TYPE, LOG_TYPE_ROBOVAC);
        // The limit is sent as the string "100", not as a number.
        postData.put(API_PARAMETER_LIMIT, "100");

        requestWithApiName("tuya.m.user.operation.log.get", TUYA_API_VERSION_1_0,
                postData, callback);
    }

    /**
     * 清空日志
     *
     * @param devId
     * @param callback
     */

    public static void removeAllOperationLog(String devId, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class,
                "removeAllOperationLog() devId = " + devId);

        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_LOG_TYPE, LOG_TYPE_ROBOVAC);

        requestWithApiName("tuya.m.user.operation.log.remove.all", TUYA_API_VERSION_1_0,
                postData, callback);
    }

    /**
     * 操作日志相关 完毕
     */

    public static void getUpgradeList(String devIds, ITuyaDataCallback<Object> callback) {
        Map<String, Object> postData = new HashMap<>();
        // devIds is one string sent as is. The reply comes back untyped as Object through the
        // SDK's typed overload, bypassing the logging of requestWithApiName.
        postData.put(API_PARAMETER_DEV_IDS, devIds);

        TuyaHomeSdk.getRequestInstance().requestWithApiName(API_GET_UPGRADE_LIST,
                TUYA_API_VERSION_2_0, postData, Object.class, callback);
    }

    public static void getFirmwareUpdateHistories(String devId, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class,
                "getFirmwareUpdateHistories() devId = " + devId);

        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);

        requestWithApiName("tuya.m.firmware.upgrade.history", TUYA_API_VERSION_1_0,
                postData, callback);
    }

    public static void getDeviceDetailInfo(String devId, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class,
                "getDeviceDetailInfo() devId = " + devId);

        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);

        requestWithApiName("tuya.m.device.get", TUYA_API_VERSION_1_0, postData, callback);
    }

    public static void getDeviceListExtInfo(long homeId, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class,
                "getDeviceDetailInfo() homeId = " + homeId);

        Map<String, Object> postData = new HashMap<>();
        postData.put("homeId", homeId);

        // Uses the SDK's batch call with a one-element list; homeId is both in the postData and
        // the batch call's first argument.
        List<ApiRequestBean> requestBeans = new ArrayList<>();
        ApiRequestBean requestBean = new ApiRequestBean();
        requestBean.setApiName("tuya.m.device.my.list.ext");
        requestBean.setVersion("1.0");
        requestBean.setPostData(postData);
        requestBeans.add(requestBean);

        TuyaHomeSdk.getRequestInstance().requestWithMuiltiApiName(homeId, requestBeans, callback);
    }

    public static void getScheduleData(String devId, IRequestCallback callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "getScheduleData() devId = " + devId);

        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        // Calls the operation-log "lastest.get" API with bizType "timer" for the device.
        postData.put(API_PARAMETER_BIZ_TYPE, LOG_TYPE_ROBOVAC);

        requestWithApiName("tuya.m.user.operation.log.lastest.get", TUYA_API_VERSION_1_0,
                postData, callback);
    }

    public static void getT2150CleanHistoryList(String devId, ITuyaDataCallback<Object> callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "getT2150CleanHistoryList() devId = " + devId);

        // Fixed first page of the history list: offset 0, limit 100, with the default userId and
        // dpIds, and the reply passed as an untyped Object.
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_USER_ID, TUYA_API_HISTORY_DEFAULT_USER_ID);
        postData.put(API_PARAMETER_DPIDS, TUYA_API__HISTORY_DEFAULT_DPIDS);
        postData.put(API_PARAMETER_OFFSET, TUYA_API__HISTORY_DEFAULT_OFFSET);
        postData.put(API_PARAMETER_LIMIT, TUYA_API__HISTORY_DEFAULT_LIMIT);

        String apiName = "m.smart.scale.history.get.list";
        TuyaHomeSdk.getRequestInstance().requestWithApiName(apiName,
                TUYA_API_VERSION_1_0, postData, Object.class, callback);
    }


    /** A page of the T2150 robot's clean history, read as a T2150CleanHistoryData. */
    public static void getT2150CleanHistoryList(String devId, int limit, int offset,
            final IThingDataCallback<T2150CleanHistoryData> callback) {
        // Same body as the fixed overload but with the caller's offset and limit. thingCallback
        // adapts the callback, so callback must be non-null when the reply arrives.
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_USER_ID, TUYA_API_HISTORY_DEFAULT_USER_ID);
        postData.put(API_PARAMETER_DPIDS, TUYA_API__HISTORY_DEFAULT_DPIDS);
        postData.put(API_PARAMETER_OFFSET, offset);
        postData.put(API_PARAMETER_LIMIT, limit);
        TuyaHomeSdk.getRequestInstance().requestWithApiName("m.smart.scale.history.get.list",
                TUYA_API_VERSION_1_0, postData, T2150CleanHistoryData.class, thingCallback(callback));
    }

    /**
     * A page of a gyro robot's (T2257) clean records, read as a T2257CleanHistoryData. The API
     * name is inferred: no file shows it.
     */
    public static void getGyroSweeperCleanHistoryList(String devId, int limit, int offset,
            final IThingDataCallback<T2257CleanHistoryData> callback) {
        // Sends only devId, limit and offset, without the userId and dpIds that the T2150 history
        // list carries.
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_LIMIT, limit);
        postData.put(API_PARAMETER_OFFSET, offset);
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.sweeper.cleaning.history.get",
                TUYA_API_VERSION_1_0, postData, T2257CleanHistoryData.class, thingCallback(callback));
    }

    public static void deleteT2150AllCleanHistory(String devId, final IThingDataCallback<Object> callback) {
        // Resolves to the ITuyaDataCallback overload below, because thingCallback returns that
        // type; the given callback only receives forwarded results.
        deleteT2150AllCleanHistory(devId, thingCallback(callback));
    }

    public static void deleteT2150CleanHistory(String devId, String[] uuid, final IThingDataCallback<Object> callback) {
        // Same adapter pattern: the ITuyaDataCallback overload below does the argument checks and
        // the request.
        deleteT2150CleanHistory(devId, uuid, thingCallback(callback));
    }

    public static void deleteT2190AllCleanHistory(String devId, final IThingDataCallback<Boolean> callback) {
        // Same adapter pattern, with a Boolean result from the overload below.
        deleteT2190AllCleanHistory(devId, thingCallback(callback));
    }

    /** Hands a request's result to a callback of the newer SDK's type. */
    private static <T> ITuyaDataCallback<T> thingCallback(final IThingDataCallback<T> callback) {
        // Forwards onError and onSuccess unchanged. A null callback raises a NullPointerException
        // only when a reply arrives, not when this wrapper is created.
        return new ITuyaDataCallback<T>() {
            @Override
            public void onError(String code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onSuccess(T result) {
                callback.onSuccess(result);
            }
        };
    }

    public static void getDetailT2150CleanedData(String devId, String subRecordId, String start,
            ITuyaDataCallback<Object> callback) {
        // subRecordId picks the record, start is a string cursor sent as given, and size is 500,
        // all sent to version 2.0 of the media detail API.
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_SUBRECORD_ID, subRecordId);
        postData.put(API_PARAMETER_START, start);
        postData.put(API_PARAMETER_SIZE, DATA_SIZE_DEFAULT_VALUE);

        TuyaHomeSdk.getRequestInstance().requestWithApiName(API_GET_DETAIL_MAP_DATA,
                TUYA_API_VERSION_2_0, postData, Object.class, callback);
    }

    public static void getLatestT2150CleanedData(String devId, String start,
            ITuyaDataCallback<Object> callback) {
        // Sends no subRecordId, only devId, start and size, to the latest-media API.
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_START, start);
        postData.put(API_PARAMETER_SIZE, DATA_SIZE_DEFAULT_VALUE);

        TuyaHomeSdk.getRequestInstance().requestWithApiName(API_GET_LATEST_MAP_DATA,
                TUYA_API_VERSION_2_0, postData, Object.class, callback);
    }

    /**
     * One page of a laser robot's layer (dataId) of a clean record; the reply is read as a
     * BaseLayerModel, whose startRow and hasNext lead to the next page.
     */
    public static void getDetailT2262CleanedData(String devId, String subRecordId, String start, String dataId,
            String dataType, final IThingDataCallback<BaseLayerModel> callback) {
        // Same body as getDetailT2150CleanedData, plus mapId from dataId and datatype from
        // dataType; requestLayer parses the reply as BaseLayerModel.
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_SUBRECORD_ID, subRecordId);
        postData.put(API_PARAMETER_START, start);
        postData.put(API_PARAMETER_SIZE, DATA_SIZE_DEFAULT_VALUE);
        postData.put(API_PARAMETER_MAP_ID, dataId);
        postData.put(API_PARAMETER_DATA_TYPE, dataType);
        requestLayer(API_GET_DETAIL_MAP_DATA, postData, callback);
    }

    /** The laser robot's latest clean record (its subRecordId), read as a BaseLayerModel. */
    public static void getLatestT2262CleanedData(String devId, String start,
            final IThingDataCallback<BaseLayerModel> callback) {
        // Same body as getLatestT2150CleanedData, but with the reply parsed as BaseLayerModel
        // through requestLayer.
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_START, start);
        postData.put(API_PARAMETER_SIZE, DATA_SIZE_DEFAULT_VALUE);
        requestLayer(API_GET_LATEST_MAP_DATA, postData, callback);
    }

    /**
     * A page of the laser robot's saved maps (multi-map history), read as a TuyaSweeperHistory.
     * The API name is inferred: no file shows it.
     */
    public static void getSweeperMultiMapHistoryData(String devId, int limit, int offset,
            final IThingDataCallback<TuyaSweeperHistory> callback) {
        // The SDK parses the reply into TuyaSweeperHistory, and the anonymous callback forwards
        // both outcomes unchanged.
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_LIMIT, limit);
        postData.put(API_PARAMETER_OFFSET, offset);
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.sweeper.multimap.history.list", TUYA_API_VERSION_1_0,
                postData, TuyaSweeperHistory.class, new ITuyaDataCallback<TuyaSweeperHistory>() {
                    @Override
                    public void onError(String code, String msg) {
                        callback.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(TuyaSweeperHistory result) {
                        callback.onSuccess(result);
                    }
                });
    }

    private static void requestLayer(String apiName, Map<String, Object> postData,
            final IThingDataCallback<BaseLayerModel> callback) {
        // Always uses version 2.0 and BaseLayerModel; the anonymous callback only forwards, so it
        // behaves like thingCallback(callback).
        TuyaHomeSdk.getRequestInstance().requestWithApiName(apiName, TUYA_API_VERSION_2_0, postData,
                BaseLayerModel.class, new ITuyaDataCallback<BaseLayerModel>() {
                    @Override
                    public void onError(String code, String msg) {
                        callback.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(BaseLayerModel result) {
                        callback.onSuccess(result);
                    }
                });
    }

    public static void deleteT2150AllCleanHistory(String devId, final ITuyaDataCallback<Object> callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class,  "deleteT2150AllCleanHistory() devId : " + devId);

        // A null devId is logged and the method returns without calling the callback, so the
        // caller gets no reply at all.
        if (devId == null) {
            LogUtil.error(TAG, "deleteT2150AllCleanHistory params error!");
            return;
        }

        String apiName = "m.smart.sweep.record.clear";
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        postData.put(API_PARAMETER_UUID, "");

        TuyaHomeSdk.getRequestInstance().requestWithApiName(apiName,
                TUYA_API_VERSION_1_0, postData, Object.class, callback);
    }

    public static void deleteT2150CleanHistory(String devId, String[] uuid, final ITuyaDataCallback<Object> callback) {
        LogUtil.debugClass(TuyaNetworkHelper.class, "deleteT2150CleanHistory() devId : " + devId + "; uuids : " + uuid);

        // A null devId, or a null or empty uuid array, returns without calling the callback. The
        // check also guarantees getUuidToString receives at least one element.
        if (devId == null || uuid == null || uuid.length == 0) {
            LogUtil.error(TAG, "deleteT2150CleanHistory params error!");
            return;
        }

        String apiName = "m.smart.scale.history.delete";
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        // The ids go as one comma-joined string, so {"a", "b"} is sent as "a,b".
        postData.put(API_PARAMETER_UUID, getUuidToString(uuid));
        TuyaHomeSdk.getRequestInstance().requestWithApiName(apiName,
                TUYA_API_VERSION_1_0, postData, Object.class, callback);
    }

    public static void deleteT2190AllCleanHistory(String devId, final ITuyaDataCallback<Boolean> callback) {
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        // No argument check here; fileType is fixed to "pic", and version 3.0 replies are parsed
        // as Boolean.
        postData.put(API_PARAMETER_FILETYPE, "pic");

        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.common.file.all.delete",
                TUYA_API_VERSION_3_0, postData, Boolean.class, callback);
    }
    /**
     * Renames a saved map (the device's map id is its cloud file id); the result goes to the
     * callback unchanged.
     */
    public static void updateSWeeperFileName(String devId, int fileId, String fileName,
            final IThingDataCallback<Object> callback) {
        Map<String, Object> postData = new HashMap<>();
        postData.put(API_PARAMETER_DEV_ID, devId);
        // The map id travels under the key "id" and the new name under "fileName".
        postData.put("id", fileId);
        postData.put("fileName", fileName);
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.sweeper.file.name.update",
                TUYA_API_VERSION_1_0, postData, Object.class, new ITuyaDataCallback<Object>() {
                    @Override
                    public void onError(String code, String msg) {
                        callback.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess(result);
                    }
                });
    }

    private static String getUuidToString(String[] uuid) {
        // Joins by repeated concatenation: {"a", "b", "c"} gives "a,b,c", and a one-element array
        // returns that element. Reading uuid[0] requires a non-empty array, which
        // deleteT2150CleanHistory checks first.
        String result = uuid[0];
        for (int i = 1; i < uuid.length; i++) {
            result = result + "," + uuid[i];
        }
        LogUtil.debug(TAG, "getUuidToString : " + result);
        return result;
    }

    public static void requestWithApiName(String apiName, String version,
            Map<String, Object> postData,
            IRequestCallback callback) {
        // Wraps the caller's callback to log the API name on success or failure and to skip a null
        // callback. The result is forwarded unparsed as Object.
        TuyaHomeSdk.getRequestInstance().requestWithApiName(apiName, version,
                postData, new IRequestCallback() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        LogUtil.debugClass(TuyaNetworkHelper.class,
                                "requestWithApiName() onFailure apiName = " + apiName);

                        if (null != callback)
                            callback.onFailure(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        LogUtil.debugClass(TuyaNetworkHelper.class,
                                "requestWithApiName() onSuccess apiName = " + apiName);

                        if (null != callback)
                            callback.onSuccess(result);
                    }
                });
    }

    private static <T> void requestWithApiNameNew(String apiName, String version,
                                                  Map<String, Object> postData, Class<T> clazz, ITuyaDataCallback<T> callback) {
        // Typed variant without logging: clazz tells the SDK what to parse the reply into, and the
        // callback is handed over directly, without the null check of requestWithApiName.
        TuyaHomeSdk.getRequestInstance().requestWithApiName(apiName, version,
                postData, clazz, callback);
    }
}

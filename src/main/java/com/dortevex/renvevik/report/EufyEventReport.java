/*
 * Builds analytics events as string-keyed maps and uploads them, together with a cached header
 * that describes the phone, the app and the user. The typed report methods pick an event type
 * constant, call createEvent, and all end in reportEvents(list, callback). That method copies the
 * header, turns each event map into a JSON object of string values under the events key, and hands
 * the body to the log sender. The static header map is shared by all calls: device fields are
 * filled once, while user_id and country are rewritten on every report.
 */
package com.dortevex.renvevik.report;

import static com.dortevex.renvevik.report.EufyReportConstant.*;

import android.os.Build;
import android.text.TextUtils;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SystemVersionUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.EufyRetrofitHelper;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.utils.AppUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EufyEventReport {
    /**
     * Held statically and returned by reference from getEventHeader, so the same map is reused by
     * every report; reportEvents copies it before adding data, while reportEventsH5 only reads it.
     */
    private static HashMap<String, Object> sEventHeader = new HashMap<>();

    private EufyEventReport() {
    }

    /**
     * Stamps the event with the current wall-clock time in milliseconds and passes the optional
     * fields as null, which the nine-argument form stores as empty strings.
     */
    public static HashMap<String, Object> createEvent(int type, String module, String name, String value_string) {
        return createEvent(type, System.currentTimeMillis(), module, name, value_string);
    }

    public static HashMap<String, Object> createEvent(int type, String module, String name, String value_string, String product_code, String device_id) {
        return createEvent(type, System.currentTimeMillis(), module, name, value_string, product_code, device_id, null, null);
    }

    /**
     * Lets the caller supply the event time; product code, device id, mac and sn are passed as
     * null and end up as empty strings.
     */
    public static HashMap<String, Object> createEvent(int type, long time, String module, String name, String value_string) {
        return createEvent(type, time, module, name, value_string, null, null, null, null);
    }

    /**
     * Device fields are filled only when the map is still empty, on the first call; later calls
     * refresh only user_id and country, so a login change or a new system country appears in the
     * next report without rebuilding the rest.
     */
    private static HashMap<String, Object> getEventHeader() {
        if (sEventHeader.isEmpty()) {
            sEventHeader.put(HEADER_PHONE_BRAND, SystemVersionUtil.getDeviceBrand());
            sEventHeader.put(HEADER_PHONE_MODEL, SystemVersionUtil.getSystemModel());
            sEventHeader.put(HEADER_PHONE_NAME, SystemVersionUtil.getPhoneName());
            sEventHeader.put(HEADER_SYS_VERSION, SystemVersionUtil.getSystemVersion());
            sEventHeader.put(HEADER_SYS_TYPE, "android");
            sEventHeader.put(HEADER_HTTP_USER_AGENT, "RenveVik-Android-" + AppUtils.getAppVersion(Utils.getContext()));
            sEventHeader.put(HEADER_UUID, AppUtils.getUUID(Utils.getContext()));
            sEventHeader.put(HEADER_SYS_CODENAME, Build.VERSION.CODENAME);

        }

        // With no logged-in user the key is removed, so an earlier user_id does not stay in the
        // header.
        UserBean userBean = UserBean.getUserBean();
        if (userBean != null) {
            sEventHeader.put(HEADER_USER_ID, userBean.id);
        } else {
            sEventHeader.remove(HEADER_USER_ID);
        }
        sEventHeader.put(HEADER_COUNTRY, AppUtil.getSystemCountry2());
        return sEventHeader;
    }

    /**
     * 不用上锁,这个方法不操作共享变量
     *
     * @param type            事件类型
     * @param time            发生时间
     * @param module          模块
     * @param name            具体的事件name
     * @param value_string    事件名称
     * @param product_code    产品编码
     * @param device_id       设备ID
     * @param macParm         mac地址
     * @param snParm          sn
     */
    public static HashMap<String, Object> createEvent(int type, long time, String module, String name, String value_string, String product_code, String device_id, String macParm, String snParm) {
        // A new map per call, always holding the same nine keys; for example
        // createEvent(EVENT_TYPE_CLICK, "home", "btn", null) gives type 0, module "home", name
        // "btn", the current time and empty strings for value_string, product_code, device_id, mac
        // and sn.
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put(EVENT_HEADER_TYPE, type);
        mParams.put(EVENT_HEADER_MODULE, module);
        mParams.put(EVENT_HEADER_NAME, name);
        mParams.put(EVENT_HEADER_TIME, time);
        /**
         * 比如按钮文字,网络请求错误码
         */
        mParams.put(EVENT_HEADER_VALUE_STRING, TextUtils.isEmpty(value_string) ? "" : value_string);
        /**
         * 产品编码
         */
        if (!TextUtils.isEmpty(product_code)) {
            mParams.put(EVENT_HEADER_PRODUCT_CODE, product_code);
        } else {
            mParams.put(EVENT_HEADER_PRODUCT_CODE, "");
        }

        /**
         * (当前页面相关的设备)device_id
         */
        if (!TextUtils.isEmpty(device_id)) {
            mParams.put(EVENT_HEADER_DEVICE_ID, device_id);
        } else {
            mParams.put(EVENT_HEADER_DEVICE_ID, "");
        }

        // Null or empty optional fields are stored as empty strings rather than left out, so every
        // event built here carries the same key set.
        if (!TextUtils.isEmpty(macParm)) {
            mParams.put(EVENT_HEADER_MAC, macParm);
        } else {
            mParams.put(EVENT_HEADER_MAC, "");
        }

        if (!TextUtils.isEmpty(snParm)) {
            mParams.put(EVENT_HEADER_SN, snParm);
        } else {
            mParams.put(EVENT_HEADER_SN, "");
        }

        return mParams;
    }

    /**************************************事件上报相关**************************************************************/


    /**
     * 事件上报
     *
     * @param module 模块
     * @param name   具体的事件name
     * @param value  事件名称
     */
    public static void reportClickEvent(String module, String name, String value) {
        // Logs before delegating, because the five-argument click overload does not log.
        LogUtil.eventReportMessage("  module =" + module + ",  name =" + name + ",  value_string =" + value);
        reportClickEvent(module, name, value, null, null);
    }


    public static void reportMonitorEvent(String module, String name, String valueString) {
        LogUtil.eventReportMessage("  module =" + module + ",  name =" + name + ",  value_string =" + valueString);
        reportMonitorEvent(module, name, valueString, null, null);
    }

    /**
     * Unlike the click and monitor short forms, logging for view events happens in the
     * five-argument overload, so both view entry points log once.
     */
    public static void reportViewEvent(String module, String name, String valueString) {
        reportViewEvent(module, name, valueString, null, null);
    }


    /**
     * 事件条件上报
     *
     * @param module       模块
     * @param name         具体的事件name
     * @param valueString  事件名称
     * @param productCode  产品编码
     * @param deviceId     设备ID
     */
    public static void reportClickEvent(String module, String name, String valueString, String productCode, String deviceId) {
        reportEvents(createEvent(EVENT_TYPE_CLICK, module, name, valueString, productCode, deviceId));
    }

    public static void reportMonitorEvent(String module, String name, String valueString, String productCode, String deviceId) {
        reportEvents(createEvent(EVENT_TYPE_MONITOR, module, name, valueString, productCode, deviceId));
    }

    public static void reportViewEvent(String module, String name, String valueString, String productCode, String deviceId) {
        LogUtil.eventReportMessage("  module =" + module + ",  name =" + name + ",  value_string =" + valueString + ",  productCode =" + productCode + ",   deviceId =" + deviceId);
        reportEvents(createEvent(EVENT_TYPE_VIEW, module, name, valueString, productCode, deviceId));
    }


     /**
     * 事件上报
     *
     * @param module 模块
     * @param name   具体的事件name
     * @param value  事件名称
     */
    public static void reportLogEvent(String module, String name, String value) {
        reportLogEvent(module, name, value, null, null);
    }

    /**
     * 事件条件上报
     *
     * @param module       模块
     * @param name         具体的事件name
     * @param value        事件名称
     * @param callback     网络结果回调,可以为null
     */
    public static void reportLogEvent(String module, String name, String value, NetCallback<BaseRespond> callback) {
        reportLogEvent(module, name, value, null, null, callback);
    }

    /**
     * 事件上报(固定上报参数，所有projectId都能上报)
     *
     * @param module        模块
     * @param name          具体的事件name
     * @param valueString   事件名称
     * @param product_code  产品编码
     * @param device_id     设备ID
     */
    public static void reportLogEvent(String module, String name, String valueString, String product_code, String device_id) {
        reportLogEvent(module, name, valueString, product_code, device_id, null);
    }

    /**
     * 事件条件上报
     *
     * @param module         模块
     * @param name           具体的事件name
     * @param valueString    事件名称
     * @param product_code   产品编码
     * @param device_id      设备ID
     * @param callback       网络结果回调,可以为null
     */
    public static void reportLogEvent(String module, String name, String valueString, String product_code, String device_id, NetCallback<BaseRespond> callback) {
        // Only the log-event methods carry a callback through to the sender; the click, view and
        // monitor methods always pass null.
        reportEvents(createEvent(EVENT_TYPE_LOG, module, name, valueString, product_code, device_id), callback);
    }


    public static void reportEvents(HashMap<String, Object> eventParams) {
        reportEvents(eventParams, null);
    }

    /**
     * Wraps one event in a one-element list, so single and batched reports share one upload path.
     */
    public static void reportEvents(HashMap<String, Object> eventParams, NetCallback<BaseRespond> callback) {
        List<HashMap<String, Object>> eventList = new LinkedList<HashMap<String, Object>>();
        eventList.add(eventParams);
        reportEvents(eventList, callback);
    }

    public static void reportEvents(List<HashMap<String, Object>> eventItemList) {
        reportEvents(eventItemList, null);
    }


    public static void reportEvents(List<HashMap<String, Object>> eventItemList, NetCallback<BaseRespond> callback) {
        // A null or empty list sends nothing, and the callback is never called.
        if (eventItemList != null && !eventItemList.isEmpty()) {
            // Copies the shared header so that the events array added below does not stay in the
            // cached map for later reports.
            HashMap<String, Object> reportData = new HashMap<>(getEventHeader());
            JsonArray eventsJsonArray = new JsonArray();
            for (HashMap<String, Object> item : eventItemList) {
                JsonObject eventObj = new JsonObject();
                // Every value is sent through toString, so type 0 becomes "0" and the long time
                // becomes its decimal digits.
                for (Map.Entry<String, Object> entryItem : item.entrySet()) {
                    // 所有值都以字符串上报
                    eventObj.addProperty(entryItem.getKey(), entryItem.getValue().toString());
                }
                eventsJsonArray.add(eventObj);
            }

            // The body is the header fields at the top level plus one events key holding the
            // array.
            reportData.put(EVENT_HEADER_EVENTS, eventsJsonArray);
            EufyRetrofitHelper.sendLog(reportData, callback);
            LogUtil.d(EufyEventReport.class, "reportEvents() reportData = " + reportData);
        }
    }

    /**
     * 直接上报已组装好的数据,并合入公共头部
     */
    public static void reportEventsH5(HashMap<String, Object> reportData, NetCallback<BaseRespond> callback) {
        if (reportData != null && !reportData.isEmpty()) {
            // Writes the header into the caller's own map in place, overwriting entries with the
            // same name, such as a country the caller set; a user_id the caller supplied stays
            // when nobody is logged in, since the header then has no such key.
            reportData.putAll(getEventHeader());
            EufyRetrofitHelper.sendLog(reportData, callback);
            LogUtil.d(EufyEventReport.class, "reportEvents() reportData = " + reportData);
        }
    }


}

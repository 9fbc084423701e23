/*
 * Defines the keys, event type codes, and value and name strings used to build and send analytics
 * events; the report code reads them through a static import.
 */
package com.dortevex.renvevik.report;

public interface EufyReportConstant {


    /**
     * 埋点事件header
     */
    String EVENT_HEADER_EVENTS = "events";
    /**
     * Set by createEvent from one of the EVENT_TYPE codes below and sent as its decimal string,
     * such as "2" for a view event.
     */
    String EVENT_HEADER_TYPE = "type";  // 计的类型
    String EVENT_HEADER_MODULE = "module";  // 事件的模块(必传)
    String EVENT_HEADER_NAME = "name";  // 具体事件名称("不同module下的name带前缀与事件成对应关系")(必传)
    String EVENT_HEADER_TIME = "time";  // event发生的具体时间(millisecond)(必传)
    String EVENT_HEADER_PRODUCT_CODE = "product_code"; // 产品编码
    String EVENT_HEADER_DEVICE_ID = "device_id"; // (当前页面相关的设备)device_id
    String EVENT_HEADER_VALUE_STRING = "value_string";  // 比如按钮文字,网络请求错误码(必传)
    /**
     * Filled only through the nine-argument createEvent; every other overload passes null, which
     * becomes an empty string.
     */
    String EVENT_HEADER_MAC = "mac";
    String EVENT_HEADER_SN = "sn";
    /**
     * Same text as HEADER_USER_ID; in reportEvents the header keys sit at the top level, not
     * inside the events array.
     */
    String EVENT_HEADER_USER_ID = "user_id";


    /**
     * 埋点头部内容
     */
    String HEADER_USER_ID = "user_id";
    String HEADER_PHONE_BRAND = "phone_brand" ; // @品牌"如：Xiaomi
    String HEADER_PHONE_MODEL = "phone_model"; // @型号"如：gucci
    String HEADER_SYS_VERSION = "sys_version";//手机当前系统版本号
    String HEADER_SYS_TYPE = "sys_type"; //ios  android
    String HEADER_PHONE_NAME ="phone_name";
    String HEADER_UUID = "uuid";
    String HEADER_COUNTRY = "country";
    String HEADER_HTTP_USER_AGENT = "http_user_agent";
    String HEADER_SYS_CODENAME = "sys_codename";

    String EVENT_COMMON_KEY_ID = "id";
    String EVENT_COMMON_KEY_IDS = "ids";


    /**
     * 埋点时间类型
     */
    int EVENT_TYPE_CLICK = 0;  // 点击事件(隐式事件)
    int EVENT_TYPE_LOG = 1;  // 日志日志事件(显示事件)
    int EVENT_TYPE_VIEW = 2;  // 页面展示事件(显示事件)
    /**
     * Used by reportMonitorEvent; like the other codes it is sent as a string, here "3".
     */
    int EVENT_TYPE_MONITOR = 3;


    String EVENT_VALUE_AD_EXPOSURE = "AD_EXPOSURE";
    String EVENT_VALUE_AD_CLICK = "AD_CLICK";
    String EVENT_VALUE_AGREE_CLICK = "AGREE_CLICK";
    String EVENT_VALUE_REFUSED_CLICK = "REFUSED_CLICK";
    String EVENT_VALUE_GUIDE_EXPOSURE = "GUIDE_EXPOSURE";

    String EVENT_NAME_DEVICE_LOG_GUIDE = "DEVICE_LOG_GUIDE";
    /**
     * 通知栏相关name
     */
    String EVENT_NAME_NOTIFICATION = "NOTIFICATION";


}

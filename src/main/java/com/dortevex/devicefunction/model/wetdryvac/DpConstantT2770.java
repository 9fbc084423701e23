/*
 * Holds the data point ids of the T2770 wet-dry vacuum as strings between 103 and 123, each named
 * for the status or control value it carries.
 */
package com.dortevex.devicefunction.model.wetdryvac;

public class DpConstantT2770 {
    /**
     * The ids are declared out of numeric order, so find one by value, not by position.
     */
    public static final String DESCALE_STATUS = "122";//除垢状态
    public static final String DEVICE_INFO = "121";
    public static final String ERROR_SHOW_STATUS = "123";//故障展示状态
    public static final String LOG_SWITCH = "120";//记录开关
    public static final String MODE_SAATUS = "104";//模式状态
    public static final String LANGUAGE_LIST = "111";//语言音量列表
    public static final String CLEAN_MODE_STATUS = "105";//清洁状态
    public static final String FAULT_REPORT = "106"; //故障上报
    public static final String FORBID_MODE = "107";//禁止模式
    public static final String SELF_LOG = "117";
    public static final String SHUTDOWN_REASON = "118";//关机原因
    public static final String LANGUAGE_STAUS = "112";//设备当前播放的语言
    public static final String WORK_STATUS = "103";//工作状态
    public static final String SELF_CLEAN = "114";//自清洁状态
    public static final String SELF_CLEAN_CTRL = "115";//自清洁控制
    public static final String SUPPLIESSTATUS = "110";//附件状态
    public static final String BATTERY_STATUS = "108";
    public static final String VOLUME_LEVEL = "109";//音量等级
    public static final String LANGUAGE_SET = "113";//设置语言

    /**
     * Private so the constant holder is never instantiated.
     */
    private DpConstantT2770() {
    }
}

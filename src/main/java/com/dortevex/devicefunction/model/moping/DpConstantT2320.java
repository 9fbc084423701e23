/*
 * Lists the data point ids of the T2320 device as strings from 152 to 180, each named for the
 * value it carries. It also holds an enum of cleaning parameter kinds. The class holds constants
 * only and cannot be instantiated.
 */
package com.dortevex.devicefunction.model.moping;

public final class DpConstantT2320 {
    public static final String MODE_CONTROL = "152";//控制模式
    public static final String WORKING_STATUS = "153";//工作状态
    public static final String CLEANING_PARAMETERS = "154";//清洁参数
    public static final String REMOTE_CONTROL_DIRECTION = "155";//遥控方向
    public static final String AUTO_RETURN_CLEAN = "156";//自动回充清洁
    public static final String DO_NOT_DISTRUB = "157";//免打扰
    public static final String SUCTION_GEAR = "158";//吸力档位
    public static final String BOOSTIQ_SWITCH = "159";//自动增强开关
    public static final String FIND_ROBOT = "160";//寻找机器人
    public static final String VOLUME_LEVEL = "161";//音量大小
    public static final String LANGUAGE_SETTING = "162";//语音设置
    public static final String BATTERY_LEVEL = "163";//电池电量
    public static final String LOCAL_TIMER_INFO = "164";//定时任务
    public static final String ERROR_REPORT = "164";//故障告警
    public static final String REMIND_REPORT = "165";//异常提醒
    public static final String DEBUG_SETTING = "166";//调试设置
    public static final String CLEANING_STATISTICS = "167";//清洁统计
    public static final String ACCESSORIES_STATUS = "168";//配件状态
    public static final String DEVICE_INFO = "169";//设备相关信息
    public static final String MAP_EDIT = "170";//地图编辑
    public static final String MULTIPLE_MAPS_CTRL = "171";//多地图控制
    public static final String MULTIPLE_MAPS_MANAGE = "172";//多地图管理
    public static final String DEVICE_STATION = "173";//设备对接站
    public static final String DEVICE_MEDIA = "174";//设备媒体对象
    public static final String DEVICE_CHILD_LOCK = "176";//童锁
    public static final String DEVICE_WARN_CODE = "177";//非扫地机警告上报
    public static final String DEVICE_TIPS_CODE = "178";//非扫地机提示音
    public static final String DEVICE_ANALYSIS = "179";//设备分析指标
    public static final String DEVICE_UPDATE_STATE = "180";//设备升级

    /**
     * Private so the constant holder is never instantiated.
     */
    private DpConstantT2320() {
    }

    /**
     * Names four kinds of cleaning setting. Declaration order fixes their ordinal() values 0 to 3,
     * so reordering changes any code that stores or compares ordinals.
     */
    public enum CleanParam {
        DEVICE_CLEAN_CARPET,//毛毯加强
        DEVICE_CLEAN_EXTENT,//清洁力度
        DEVICE_CLEAN_TYPE,//拖地模式
        DEVICE_MOP_WATER,//用水量
    }
}

package com.dortevex.lib_tuya.model.robovac;

/**
 * T2276设备dp
 */
public class T2276StatusConstant {

    /**
     * 设备清扫
     */
    public static final String ROBOVAC_CLEAN_TYPE_DPS_ID_113 = "113";
    /**
     * 吸力
     */
    public static final String ROBOVAC_SUCTION_POWER_DPS_ID_102 = "102";
    /**
     * 水量
     */
    public static final String ROBOVAC_MOP_MODE_DPS_ID_105 = "105";
    /**
     * 清扫模式
     */
    public static final String ROBOVAC_CLEAN_MODE_DPS_ID_5 = "5";

    /**
     * Dp126 多功能数据
     */
    public static final String ROBOVAC_COMMON_SETTING_DPS_ID_126 = "126";

    /**
     * 动作
     */
    public interface Action {
        String START = "START";// 开始

        String STOP = "STOP";// 取消，停止
    }


    /**
     * 开关
     */
    public interface SwitchOpen {
        String OFF = "OFF";// 关

        String ON = "ON";// 开
    }


    /**
     * 通用设置状态
     */
    public interface CommonSettingStatus {
        String IDLE = "IDLE";
        String RUNNING = "RUNNING";
        String COMPLETED = "COMPLETED";
        String STOPPED = "STOPPED";
    }


    /**
     * 清洁模式
     */
    public interface CleanModeDP15Type {
        String auto = "auto";
        String room = "room";
        String spot = "spot";
        String zone = "zone";
    }


    /**
     * 清洁记录类型
     */
    public interface CleanRecordsType {
        String CleanCount = "CleanCount";// 清洁次数
        String AllArea = "AllArea";// 累计面积
        String AllTime = "AllTime";// 累计时间
    }


    /**
     * 清洁模式类型
     */
    public interface CleanModeType {
        String Sweep = "Sweep";// 扫地
        String Mop = "Mop";// 拖地
        String SweepMop = "SweepMop";// 扫地+拖地
        String UVC = "UVC";// 紫外线
    }

    /**
     * 盒子类型
     */
    public interface BoxTypeType {
        String DustTank = "DustTank";// 吸尘盒
        String WaterTank = "watertank";// 水盒
    }


    /**
     * 吸力等级
     */
    public interface CleanLevelType {
        String Quiet = "Quiet";// 静音
        String Standard = "Standard";// 标准
        String Turbo = "Turbo";// 涡轮
        String Max = "Max";// 强力
    }


    /**
     * 水量模式
     */
    public interface WaterModeType {
        String Low = "Low";// 低
        String Mid = "Mid";// 中
        String High = "High";// 高
        String Dry = "Dry";// 干拖
    }

    /**
     * 多功能项类型
     */
    public interface DP112ModeType {
        String cleanLevel = "cleanLevel";//吸力模式
        String cleanMode = "cleanMode";//清洁模式
        String waterMode = "waterMode";//水量模式
        String boxType = "BoxType";//吸尘盒类型
        String CollectMode = "CollectMode";//收集灰尘
        String DockType = "DockType";//充电座 ，充电座即收尘座
        String autoUVC = "autoUVC";//紫外线模式
    }

    // 基站类型
    public interface DockType {
        int ERROR = 0xFF; //错误

        int none = 0; //没有返回
        int ChargeBase = 1; //普通充电座
        int DustCollector = 2; //带收尘功能充电座
    }

    /**
     * DP5 清洁模式
     */
    public interface DP5CleanMode {
        String AUTO = "auto";// 自动
        String ZONE = "zone";// 区域
        String ROOM = "room";// 房间
        String SPOT = "spot";// 重点
        String FASTMAPPING = "fast_mapping";//快速建图
    }


    /**
     * DP105 水量
     * Low/Mid/High/Dry
     */
    public interface DP105MopMode {
        String Low = "Low";// 低
        String Mid = "Mid";// 中
        String High = "High";// 高
        String Dry = "Dry";// 干拖
    }

    /**
     * DP102 吸力
     * Quiet/Standard/Turbo/Max
     */
    public interface DP102SuctionPower {
        String Quiet = "Quiet";// 静音
        String Standard = "Standard";// 标准
        String Turbo = "Turbo";// 涡轮
        String Max = "Max";// 强力
    }


    /**
     * DP113 设备清扫
     */
    public interface DP113CleanType {
        String Sweep = "Sweep";// 扫地
        String Mop = "Mop";// 拖地
        String SweepMop = "SweepMop";// 扫地+拖地
    }

}

/*
 * Mutable store for the latest decoded data-point values of one vacuum. The status classes write
 * it in processDpUpdate and read it in convertToStatus and their getters. Most fields carry a key
 * number in their name; the others hold parsed sub-fields of a key's payload. Primitive fields
 * start at 0 or false unless given a default here.
 */
package com.dortevex.lib_tuya.model.robovac;

import com.dortevex.core.netscene.bean.VoiceSettingBean;

import java.util.Arrays;

public class RobovacDps {
    public String cleanSpeed_102;
    public boolean ifStartClean_2;
    public String palyOrPause_122;
    public String direction_3;
    public String workMode_5;
    public String workStatus_15;
    public boolean ifFindRobot_103;
    public String electricity_104;
    public String mop_mode_105;
    public String errorCode_106;
    public String remindCode_137;
    /**
     * Nine-character do-not-disturb string from key 139; T2251RobovacStatus sets it to a checked
     * value or to its default.
     */
    public String do_not_dustrub;
    public boolean is_not_dustrub_107;
    /**
     * Three slots, all 0 until filled.
     */
    public int[] robovacPos_108 = new int[3];
    public boolean boostIQ = false;
    public int area_110 = 0;
    public int time_109 = 0;
    public int total_area_119 = 0;
    public int total_time_120 = 0;
    public boolean remote_control_131;
    public boolean mop_129;
    /**
     * T2150RobovacStatus rewrites this on every update with optBoolean and no default, so it drops
     * to false when key 135 is absent.
     */
    public boolean auto_return_clean_135;
    /**
     * Starts at 80 before any update.
     */
    public int volume_111 = 80;
    public int side_bshtm_time;
    public int main_bshtm_time;
    public int filetr_time;
    public int sensor_time;
    /**
     * Null until a non-empty key 125 payload has been parsed; each later payload replaces it
     * whole.
     */
    public VoiceSettingBean voiceSettingBean;

    public String currentUpdateDps;
    public boolean log_upload_142; //记录开启/关闭状态
    public int sb;//侧刷累计工作时间
    public int rb;//滚刷累计工作时间
    public int fm;//滤网累计工作时间
    public int sp;//传感器累计工作时间
    public int ss;
    /**
     * Recomputed on each T2251RobovacStatus update: false when key 142 is missing or empty.
     */
    public boolean has_log_upload_142; //有无日志上传功能
    public int mop; // 拖布累计工作时间
    public int db; // 集尘袋累计使用
    public int df; // 集尘滤网累计使用

    public boolean goHome_101; // 回充
    /**
     * One-shot results: set from the keys of the latest update only, "" when it lacks them.
     */
    public String roomMsgResult_141; // 清扫多区域结果
    public String mapManagerResult_143; // 地图管理结果
    public boolean map_manage_toggle_146; // 地图管理开关



    /**
     * True only after a 142 payload whose JSON had a consumable object; left unchanged when 142 is
     * absent or its JSON cannot be parsed.
     */
    public boolean isSupportConsumable;

    /**
     * Prints only some of the fields; the accessory counters, voice setting and do-not-disturb
     * fields are left out.
     */
    public String toString() {
        return "RobovacDps{" +
                "ifStartClean_2=" + ifStartClean_2 +
                ", direction_3='" + direction_3 + '\'' +
                ", workMode_5='" + workMode_5 + '\'' +
                ", workStatus_15='" + workStatus_15 + '\'' +
                ", cleanSpeed_102='" + cleanSpeed_102 + '\'' +
                ", ifFindRobot_103=" + ifFindRobot_103 +
                ", electricity_104='" + electricity_104 + '\'' +
                ", errorCode_106='" + errorCode_106 + '\'' +
                ", robovacPos_108='" + Arrays.toString(robovacPos_108) + '\'' +
                ", boostIQ='" + boostIQ + '\'' +
                ", mop_129='" + mop_129 + '\'' +
                ", remote_control_131='" + remote_control_131 + '\'' +
                ", remindCode_137='" + remindCode_137 + '\'' +
                ", currentUpdateDps='" + currentUpdateDps + '\'' +
                '}';
    }
}

/*
 * Holds the latest value of each robot data point as public fields, most named after the point id
 * they mirror. The status classes fill it in processDpUpdate and read it in convertToStatus and in
 * their predicates. toString prints only a subset of the fields.
 */
package com.renvevik.lib_tuya.model.robovac;

import com.dortevex.core.netscene.bean.VoiceSettingBean;

import java.util.Arrays;

public class RobovacDps {

    /**
     * 清扫开始/暂停
     */
    public boolean ifStartClean_2;

    /**
     * Set from DP 135 only when an update carries that id.
     */
    public	boolean auto_return_clean_135;

    /**
     * 清扫方向
     */
    public String direction_3;

    /**
     * 清扫模式
     */
    public String workMode_5;

    /**
     * 清扫工作状态
     */
    public String workStatus_15;

    /**
     * 清扫速度模式
     */
    public String cleanSpeed_102;

    /**
     * 机器人当前更新的dps
     */
    public String currentUpdateDps;

    /**
     * 寻找机器人
     */
    public boolean ifFindRobot_103;

    /**
     * 剩余电量
     */
    public String electricity_104;

    /**
     * 拖地模式
     */
    public String mop_mode_105;

    /**
     * 错误反馈
     */
    public String errorCode_106;

    /**
     * 消息休扰
     */
    public boolean is_not_dustrub_107;

    /**
     * 机器人当前位置
     */
    public int[] robovacPos_108 = new int[3];

    /**
     * 扫地机作业时长
     */
    public int time_109 = 0;

    /**
     * 扫地机作业面积
     */
    public int area_110 = 0;

    /**
     * 声音提示
     */
    public int volume_111 = 80;

    /**
     * 边刷时间剩余
     */
    public int side_bshtm_time;

    /**
     * 落地刷时长
     */
    public int main_bshtm_time;

    /**
     * 滤网剩余时长
     */
    public int filetr_time;

    /**
     * 传感器更换时长
     */
    public int sensor_time;

    /**
     * 暂停/开始
     */
    public String palyOrPause_122;

    /**
     * Boost_IQ
     */
    public boolean boostIQ = false;

    /**
     * 本次清扫总面积
     */
    public int total_area_119 = 0;

    /**
     * 本次清扫总时长
     */
    public int total_time_120 = 0;

    /**
     * 语音包
     */
    public VoiceSettingBean voiceSettingBean;

    /**
     * Stores the decoded DP 139 schedule; T2251RobovacStatus writes only strings that pass its
     * nine-character check, or else the default.
     */
    public String do_not_dustrub;

    public	boolean	mop_129;
    /**
     * Returned by T2150RobovacStatus.isRemoteControlMode.
     */
    public	boolean	remote_control_131;


    /*Tip 提醒 0, 1,2*/
    public	String	remindCode_137 ;           //专用作反馈提示

    /**
     * The decoded "switch" value of DP 142, true only for "ON" in any letter case.
     */
    public boolean log_upload_142;
    /**
     * Recomputed on every update in T2251RobovacStatus: true only when the update carries DP 142
     * with a non-empty value, so an update without DP 142 clears it.
     */
    public boolean has_log_upload_142;


    @Override
    public String toString() {
        // Omits the timers, area totals, volume, voice settings, mop mode, auto return,
        // do-not-disturb and log upload fields.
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

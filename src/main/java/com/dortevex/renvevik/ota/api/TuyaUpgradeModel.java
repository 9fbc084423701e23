/*
 * Plain data holder for one device's firmware upgrade information: device id, firmware type,
 * current and latest version, upgrade status and upgrade type. Its int constants name the allowed
 * values of type, upgradeStatus and upgradeType.
 */
package com.dortevex.renvevik.ota.api;

import androidx.annotation.Keep;

@Keep
public class TuyaUpgradeModel {

    /**
     * 固件类型（0:wifi固件，1:单片机固件）
     */
    public static final int TYPE_WIFI=0;
    public static final int TYPE_MCU=1;

    /**
     * 涂鸦设备ID
     */
    public String devId;
    /**
     * 固件类型（0:wifi固件，1:单片机固件）
     */
    public int type;
    /**
     * 固件当前版本号
     */
    public String currentVersion;

    /**
     * 固件升级状态
     */
    public int upgradeStatus;
    /**
     *  固件最新版本号
     */
    public String version;

    /**
     * 固件升级状态
     */
    public static final int UPGRADE_STATUS_NO_UPGRADE = 0;
    public static final int UPGRADE_STATUS_HAVE_UPGRADE = 1;
    public static final int UPGRADE_STATUS_UPGRADING = 2;

    /**
     * 升级类型
     */
    public static final int UPGRADE_TYPE_APP_REMIND_UPGRADE = 0; // APP-提示升级
    public static final int UPGRADE_TYPE_SILENCE_UPGRADE = 1; // 静默升级
    public static final int UPGRADE_TYPE_APP_FORCE_UPGRADE = 2; // APP-强制升级
    public static final int UPGRADE_TYPE_APP_DETECTION_UPGRADE = 3; // APP-检测升级

    /**
     * 升级类型
     */
    public int upgradeType;
}

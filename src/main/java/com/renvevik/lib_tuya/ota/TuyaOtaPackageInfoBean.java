/*
 * Pairs one upgrade package's info with its firmware kind, either TUYA_FM_TYPE_WIFI or
 * TUYA_FM_TYPE_MCU.
 */
package com.renvevik.lib_tuya.ota;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;

public class TuyaOtaPackageInfoBean {
    public static final int TUYA_FM_TYPE_WIFI = 0;
    public static final int TUYA_FM_TYPE_MCU = 9;
    public int type;
    public UpgradeInfoBean bean;
}

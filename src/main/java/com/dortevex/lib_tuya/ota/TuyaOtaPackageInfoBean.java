/*
 * Pairs an SDK UpgradeInfoBean with a firmware type code, 0 Wi-Fi or 9 MCU.
 */
package com.dortevex.lib_tuya.ota;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;

public class TuyaOtaPackageInfoBean {
    public static final int TUYA_FM_TYPE_WIFI = 0;
    public static final int TUYA_FM_TYPE_MCU = 9;

    public int type;
    public UpgradeInfoBean bean;

}

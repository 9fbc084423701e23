/*
 * Pairs a Tuya UpgradeInfoBean with whether it is the Wi-Fi (0) or MCU (1) package. Equality and
 * hash use only type, so two instances of the same type are equal whatever bean they hold, and a
 * HashSet keeps one per type.
 */
package com.selmetro.smarthome.ui.device.tuya_process.bean;

import androidx.annotation.IntRange;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;

import java.util.Objects;

public class TuyaOtaPackageInfoBean {

    public static final int TYPE_WIFI = 0;
    public static final int TYPE_MCU = 1;

    @IntRange(from = TYPE_WIFI, to = TYPE_MCU)
    public int type;
    public UpgradeInfoBean bean;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TuyaOtaPackageInfoBean that = (TuyaOtaPackageInfoBean) o;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }
}

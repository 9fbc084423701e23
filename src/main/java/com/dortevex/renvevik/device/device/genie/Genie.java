/*
 * Wraps a Genie device around its DeviceDetail. The accessors create the Genie extension and its
 * upgrade-setting bean inside the detail when missing and store them, so later reads and writes
 * share the same objects. The reported MAC address is the inherited one with its last octet raised
 * by two, and the alias name comes straight from the detail.
 */
package com.dortevex.renvevik.device.device.genie;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.GenieExtBean;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.device.Device;

public class Genie extends Device {

    public Genie(DeviceDetail deviceDetail) {
        // The detail is assigned to the field directly instead of being passed to a superclass
        // constructor.
        this.deviceDetail = deviceDetail;
    }

    /**
     * 获取Genie_ext
     */
    public GenieExtBean getGenieExt() {
        // With no detail there is nowhere to store the extension, so null is returned; otherwise a
        // missing one is created and saved in the detail.
        if (null == deviceDetail)
            return null;
        if (deviceDetail.getGenie_ext() == null)
            deviceDetail.setGenie_ext(new GenieExtBean());
        return deviceDetail.getGenie_ext();
    }

    /**
     * 获取升级相关 bean type
     */
    public GenieExtBean.UpgradeSettingBean getUpgradeSetting() {
        // Null only when getGenieExt is null, that is when there is no detail.
        if (getGenieExt() == null)
            return null;
        if (getGenieExt().getUpgrade_setting() == null)
            getGenieExt().setUpgrade_setting(new GenieExtBean.UpgradeSettingBean());
        return getGenieExt().getUpgrade_setting();
    }

    /**
     * 设置 自动升级
     */
    public void setEnableAutoUpdate2(boolean enable) {
        // Does nothing when there is no detail; otherwise creates the upgrade setting if needed
        // before storing the flag.
        if (getGenieExt() == null) {
            LogUtil.debug(TAG, "setEnableAutoUpdate(): genie ext is null.");
            return;
        }
        if (getGenieExt().getUpgrade_setting() == null)
            getGenieExt().setUpgrade_setting(new GenieExtBean.UpgradeSettingBean());
        getGenieExt().getUpgrade_setting().setEnable_auto(enable);
    }

    @Override
    public String getMacAddress() {
        String macAddress = super.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            String[] strings = macAddress.split(":");
            // The last octet is read as hex and increased by two, e.g. "AA:BB:CC:DD:EE:0F" gives
            // 15 + 2 = 17, written as "11", so the result is "AA:BB:CC:DD:EE:11".
            int last = Integer.parseInt(strings[strings.length - 1], 16);
            last += 2;
            strings[strings.length - 1] = Integer.toHexString(last).toUpperCase();
            String output = "";
            // Each part is prefixed with ":" and the first colon is then removed to rebuild the
            // colon-separated form.
            for (String str : strings) output += (":" + str);
            return output.replaceFirst(":", "");
        }
        return macAddress;
    }

    @Override
    public String getAliasName() {
        // Falls back to an empty string rather than null when no detail is set.
        if (null != deviceDetail)
            return deviceDetail.getAlias_name();
        return "";
    }
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.network.Business;

public class GatewayBusiness {
    public GatewayBusiness() { }
    public void cancelAll() { }
    /**
     * These never call the listener, unlike the SDK, which reports each result through it.
     */
    public void queryOldUpgradeInfo(String s1, String s2, Business.ResultListener<UpgradeInfoBean> resultListener3) { }
    public void queryUpgradeInfo(String s1, String s2, Business.ResultListener<HardwareUpgradeBean> resultListener3) { }
    public void upgradeDevice(String s1, String s2, Business.ResultListener<Boolean> resultListener3) { }
    public void upgradeGateway(String s1, Business.ResultListener<Boolean> resultListener2) { }
    public void upgradeOldDevice(String s1, String s2, Business.ResultListener<Boolean> resultListener3) { }
}

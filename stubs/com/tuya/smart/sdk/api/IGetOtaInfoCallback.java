// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import java.util.List;

public interface IGetOtaInfoCallback {
    void onFailure(String s1, String s2);
    void onSuccess(List<UpgradeInfoBean> list1);
}

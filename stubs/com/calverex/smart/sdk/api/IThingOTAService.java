// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls. Hand-written.
package com.calverex.smart.sdk.api;

import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import java.util.List;

public interface IThingOTAService {
    void setOtaListener(IOtaListener iOtaListener1);
    void registerDevOTAListener(IDevOTAListener listener);
    void getFirmwareUpgradeInfo(IGetOtaInfoCallback callback);
    void getUpgradeProgress(IOtaProgressCallback callback);
    void getAutoUpgradeSwitchState(IThingDataCallback<Integer> callback);
    void changeAutoUpgradeSwitchState(int state, IResultCallback callback);
    void startFirmwareUpgrade(List<UpgradeInfoBean> list);
    void onDestroy();
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.sweeper;

import com.tuya.smart.android.sweeper.bean.SweeperHistory;
import com.tuya.smart.android.sweeper.bean.SweeperPathBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import java.util.List;

public interface ITuyaSweeper {
    void deleteSweeperHistoryData(String s1, List<String> list2, ITuyaDelHistoryCallback iTuyaDelHistoryCallback3);
    void getSweeperByteData(String s1, String s2, ITuyaByteDataListener iTuyaByteDataListener3);
    void getSweeperCurrentPath(String s1, ITuyaResultCallback<SweeperPathBean> iTuyaResultCallback2);
    void getSweeperHistoryData(String s1, int n2, int n3, ITuyaResultCallback<SweeperHistory> iTuyaResultCallback4);
    void initCloudConfig(String s1, ITuyaCloudConfigCallback iTuyaCloudConfigCallback2);
    void startConnectSweeperByteDataChannel(ITuyaSweeperByteDataListener iTuyaSweeperByteDataListener1);
    void stopConnectSweeperDataChannel();
    void updateCloudConfig(String s1, ITuyaCloudConfigCallback iTuyaCloudConfigCallback2);
}

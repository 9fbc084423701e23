// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.sweeper;

import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperPathBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import java.util.List;

public interface IThingSweeper {
    void deleteSweeperHistoryData(String s1, List<String> list2, IThingDelHistoryCallback iThingDelHistoryCallback3);
    String getCloudFileUrl(String s1, String s2);
    void getSweeperByteData(String s1, String s2, IThingByteDataListener iThingByteDataListener3);
    void getSweeperCurrentPath(String s1, IThingResultCallback<SweeperPathBean> iThingResultCallback2);
    void getSweeperHistoryData(String s1, int n2, int n3, IThingResultCallback<SweeperHistory> iThingResultCallback4);
    void initCloudConfig(String s1, IThingCloudConfigCallback iThingCloudConfigCallback2);
    void startConnectSweeperByteDataChannel(IThingSweeperByteDataListener iThingSweeperByteDataListener1);
    void stopConnectSweeperDataChannel();
    void updateCloudConfig(String s1, IThingCloudConfigCallback iThingCloudConfigCallback2);
}

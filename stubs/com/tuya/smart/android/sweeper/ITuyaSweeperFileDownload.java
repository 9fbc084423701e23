// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.sweeper;

import com.tuya.smart.android.sweeper.bean.SweeperFileListInfoBean;
import com.tuya.smart.android.sweeper.bean.SweeperProgressbean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import java.util.ArrayList;

public interface ITuyaSweeperFileDownload {
    void confirmDownload(long n1, ITuyaResultCallback<Integer> iTuyaResultCallback2);
    void getFileList(ITuyaResultCallback<ArrayList<SweeperFileListInfoBean>> iTuyaResultCallback1);
    void onDestroy();
    void queryProgress(ITuyaResultCallback<SweeperProgressbean> iTuyaResultCallback1);
    void registerDownloadListener(ISweeperFileDownloadListener iSweeperFileDownloadListener1);
    void unRegisterDownloadListener();
}

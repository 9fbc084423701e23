// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.optimus.sweeper.api;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperFileListInfoBean;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperProgressbean;
import java.util.ArrayList;

public interface IThingSweeperFileDownload {
    void confirmDownload(long n1, IThingResultCallback<Integer> iThingResultCallback2);
    void getFileList(IThingResultCallback<ArrayList<SweeperFileListInfoBean>> iThingResultCallback1);
    void queryProgress(IThingResultCallback<SweeperProgressbean> iThingResultCallback1);
    void registerDownloadListener(ISweeperFileDownloadListener iSweeperFileDownloadListener1);
    void unRegisterDownloadListener();
}

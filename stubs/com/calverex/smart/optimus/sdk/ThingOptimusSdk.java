// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.optimus.sdk;

import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.IThingSweeper;
import com.calverex.smart.android.sweeper.IThingSweeperByteDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperPathBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperFileDownload;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperP2P;

import java.util.List;

public class ThingOptimusSdk {
    // The sweeper kit's map cloud is the home SDK's offline sweeper; no file download or P2P link.
    private static final IThingSweeperKit KIT = new IThingSweeperKit() {
        private final IThingSweeper sweeper = ThingHomeSdk.getSweeperInstance();
        public void deleteSweeperHistoryData(String devId, List<String> ids, IThingDelHistoryCallback callback) { sweeper.deleteSweeperHistoryData(devId, ids, callback); }
        public String getCloudFileUrl(String bucket, String path) { return sweeper.getCloudFileUrl(bucket, path); }
        public void getSweeperByteData(String bucket, String path, IThingByteDataListener listener) { sweeper.getSweeperByteData(bucket, path, listener); }
        public void getSweeperCurrentPath(String devId, IThingResultCallback<SweeperPathBean> callback) { sweeper.getSweeperCurrentPath(devId, callback); }
        public void getSweeperHistoryData(String devId, int limit, int offset, IThingResultCallback<SweeperHistory> callback) { sweeper.getSweeperHistoryData(devId, limit, offset, callback); }
        public void initCloudConfig(String devId, IThingCloudConfigCallback callback) { sweeper.initCloudConfig(devId, callback); }
        public void startConnectSweeperByteDataChannel(IThingSweeperByteDataListener listener) { sweeper.startConnectSweeperByteDataChannel(listener); }
        public void stopConnectSweeperDataChannel() { sweeper.stopConnectSweeperDataChannel(); }
        public void updateCloudConfig(String devId, IThingCloudConfigCallback callback) { sweeper.updateCloudConfig(devId, callback); }
    };
    private static final IThingSweeperKitSdk MANAGER = new IThingSweeperKitSdk() {
        public IThingSweeperFileDownload newFileDownloadInstance(String devId) { return null; }
        public IThingSweeperP2P getSweeperP2PInstance(String devId) { return null; }
        public IThingSweeperKit getSweeperInstance() { return KIT; }
    };

    public static IThingSweeperKitSdk getManager(Class<IThingSweeperKitSdk> o1) { return MANAGER; }
}

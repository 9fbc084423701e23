// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.home.sdk.callback;

import com.calverex.smart.home.sdk.bean.TransferDataBean;
import com.calverex.smart.sdk.api.IThingDataCallback;

public interface IThingSingleTransfer {
    void registerTransferCallback(IThingTransferCallback iThingTransferCallback1);
    void registerTransferDataListener(IThingDataCallback<TransferDataBean> callback);
    void startConnect();
    void stopConnect();
    void subscribeDevice(String s1);
    void subscribeDevice(String devId, com.calverex.smart.sdk.api.IResultCallback callback);
    void unRegisterTransferCallback(IThingTransferCallback iThingTransferCallback1);
    void unRegisterTransferDataListener(IThingDataCallback<TransferDataBean> callback);
    void unSubscribeDevice(String s1);
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.TransferDataBean;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

public interface ITuyaSingleTransfer {
    boolean isOnline();
    void registerTransferCallback(ITuyaTransferCallback iTuyaTransferCallback1);
    void registerTransferDataListener(ITuyaDataCallback<TransferDataBean> iTuyaDataCallback1);
    void startConnect();
    void stopConnect();
    void subscribeDevice(String s1);
    default void unRegisterTransferCallback(ITuyaTransferCallback iTuyaTransferCallback1) { }
    void unRegisterTransferDataListener();
    default void unRegisterTransferDataListener(ITuyaTransferCallback iTuyaTransferCallback1) { }
    void unSubscribeDevice(String s1);
}

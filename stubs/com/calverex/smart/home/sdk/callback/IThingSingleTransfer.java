// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.home.sdk.callback;

public interface IThingSingleTransfer {
    void registerTransferCallback(IThingTransferCallback iThingTransferCallback1);
    void registerTransferDataListener(IThingTransferCallback iThingTransferCallback1);
    void startConnect();
    void stopConnect();
    void subscribeDevice(String s1);
    void unRegisterTransferCallback(IThingTransferCallback iThingTransferCallback1);
    void unRegisterTransferDataListener(IThingTransferCallback iThingTransferCallback1);
    void unSubscribeDevice(String s1);
}

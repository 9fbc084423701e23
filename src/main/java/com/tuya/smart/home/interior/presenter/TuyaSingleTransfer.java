/*
 * Relays device data transfer over MQTT. Connecting, subscribing, unsubscribing and stopping all
 * go to the shared MqttTranferModel. Incoming messages arrive on the SDK event bus through
 * onEventAsync. TuyaMqttMessageManager turns each message into a TransferDataBean, and the result
 * goes to the single listener held in mCallback. Data is delivered only while a listener is
 * registered, because registering that listener is what subscribes this object to the event bus.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.android.device.mqtt.IMqttCallback;
import com.tuya.smart.home.interior.event.MqttTransferArrivedEvent;
import com.tuya.smart.home.interior.event.MqttTransferArrivedEventModel;
import com.tuya.smart.home.interior.model.MqttTranferModel;
import com.tuya.smart.home.sdk.bean.TransferDataBean;
import com.tuya.smart.home.sdk.callback.ITuyaSingleTransfer;
import com.tuya.smart.home.sdk.callback.ITuyaTransferCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

public class TuyaSingleTransfer implements MqttTransferArrivedEvent, ITuyaSingleTransfer {
    /**
     * The current data listener; while it is null, this object is not registered on the event bus.
     */
    private ITuyaDataCallback<TransferDataBean> mCallback;

    private TuyaSingleTransfer() {
    }

    @Override
    public void startConnect() {
        MqttTranferModel.getInstance().connect();
    }

    @Override
    public boolean isOnline() {
        return MqttTranferModel.getInstance().isRealConnect();
    }

    @Override
    public void subscribeDevice(String devId) {
        MqttTranferModel.getInstance().subscribeDev(devId);
    }

    @Override
    public void unSubscribeDevice(String devId) {
        MqttTranferModel.getInstance().unSubscribleDev(devId);
    }

    @Override
    public void registerTransferDataListener(ITuyaDataCallback<TransferDataBean> callback) {

        // Registers on the bus only when no listener is held yet, so a second call just swaps the
        // listener instead of registering again.
        if (mCallback == null) {
            TuyaSdk.getEventBus().register(this);
        }
        mCallback = callback;
    }

    @Override
    public void unRegisterTransferDataListener() {
        // Unregisters only if a listener was set, mirroring the guard in
        // registerTransferDataListener.
        if (mCallback != null) {
            TuyaSdk.getEventBus().unregister(this);
        }
        mCallback = null;
    }

    @Override
    public void registerTransferCallback(final ITuyaTransferCallback callback) {
        // Replaces the model's callback; only connect outcomes are passed on, with the int code
        // turned into text (e.g. 401 becomes "401").
        MqttTranferModel.getInstance().setCallback(new IMqttCallback() {
            @Override
            public void onConnectSuccess() {
                if (callback != null) {
                    callback.onConnectSuccess();
                }
            }

            @Override
            public void onConnectError(int code, String error) {
                if (callback != null) {
                    callback.onConnectError(String.valueOf(code), error);
                }
            }

            @Override
            public void onSubscribeSuccess(String deviceId) {

            }

            @Override
            public void onSubscribeError(String deviceId, int code, String error) {

            }
        });
    }

    /**
     * The holder class builds the instance when getInstance first touches it, relying on JVM class
     * initialization.
     */
    public static TuyaSingleTransfer getInstance() {
        return ViewHolder.singleTransfer;
    }

    static class ViewHolder {
        private static TuyaSingleTransfer singleTransfer = new TuyaSingleTransfer();

        private ViewHolder() {
        }
    }

    @Override
    public void onEventAsync(final MqttTransferArrivedEventModel eventModel) {
        TuyaMqttMessageManager.dealWithMqttArrivedEvent(eventModel, new ITuyaDataCallback<TransferDataBean>() {
            @Override
            public void onSuccess(TransferDataBean result) {
                // Copied to a local so an unregister between the check and the call cannot lead to
                // a call on null.
                ITuyaDataCallback<TransferDataBean> callback = mCallback;
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });

    }

    @Override
    public void stopConnect() {
        // Ends the transfer connection by destroying the shared model.
        MqttTranferModel.getInstance().onDestroy();
    }


}

/*
 * Drives the voice-file download flow for one device. Listing files, confirming a download and
 * polling progress go through SweeperFileDownloadBusiness HTTP calls, while pushed status updates
 * arrive over the shared MQTT channel. Each HTTP failure is passed to the caller as the response's
 * error code and message. registerDownloadListener installs one MQTT listener that keeps only
 * file-download messages for this device and turns them into progress or final-status calls.
 * onDestroy ends the request helper and detaches that listener.
 */
package com.tuya.sdk.sweeper.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.sweeper.business.SweeperFileDownloadBusiness;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mqtt.ITuyaMqttChannel;
import com.tuya.smart.android.mqtt.ITuyaMqttRetainChannelListener;
import com.tuya.smart.android.mqtt.MqttMessageBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.sweeper.ISweeperFileDownloadListener;
import com.tuya.smart.android.sweeper.ITuyaSweeperFileDownload;
import com.tuya.smart.android.sweeper.bean.SweeperDownloadBean;
import com.tuya.smart.android.sweeper.bean.SweeperFileListInfoBean;
import com.tuya.smart.android.sweeper.bean.SweeperProgressbean;
import com.tuya.smart.android.sweeper.enums.SweeperFileDownloadEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.ArrayList;

public class SweeperFileDownload implements ITuyaSweeperFileDownload {
    /**
     * Taken once from the SDK in the constructor; it may be null, which the register and
     * unregister paths both check.
     */
    private ITuyaMqttChannel iTuyaMqttChannel;
    private SweeperFileDownloadBusiness fileDownloadBusiness;
    private String mDevId;
    /**
     * The listener currently installed on the channel, kept so unRegisterDownloadListener can
     * remove that same object.
     */
    private ITuyaMqttRetainChannelListener mMqttListener;
    private static final int FILE_DOWNLOAD_PROTOCOL = 61;
    private final String TAG = "TuyaFileDownload";

    /**
     * Binds the instance to one device id; every request and the MQTT filter below use it.
     */
    public SweeperFileDownload(String devId) {
        iTuyaMqttChannel = TuyaHomeSdk.getMqttChannelInstance();
        fileDownloadBusiness = new SweeperFileDownloadBusiness();
        mDevId = devId;
    }

    @Override
    public void getFileList(final ITuyaResultCallback<ArrayList<SweeperFileListInfoBean>> callback) {
        fileDownloadBusiness.getFileList(mDevId, new Business.ResultListener<ArrayList<SweeperFileListInfoBean>>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<SweeperFileListInfoBean> sweeperFileListInfoBeans, String s) {
                // A null callback is allowed, and the result is then dropped; the other callbacks
                // follow the same rule.
                if (callback != null) {
                    callback.onSuccess(sweeperFileListInfoBeans);
                }
            }

            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<SweeperFileListInfoBean> sweeperFileListInfoBeans, String s) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void confirmDownload(long fileId, final ITuyaResultCallback<Integer> callback) {
        fileDownloadBusiness.confirmDownload(fileId, mDevId, new Business.ResultListener<String>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, String s, String s1) {
                // Parses the String reply as a JSON object and forwards its status field as an
                // Integer; when the status key is missing, the caller's callback gets no call at
                // all.
                JSONObject jsonObject = JSON.parseObject(s);
                if (callback != null && jsonObject.containsKey("status")) {
                    callback.onSuccess(jsonObject.getInteger("status"));
                }
            }

            @Override
            public void onFailure(BusinessResponse businessResponse, String s, String s1) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void queryProgress(final ITuyaResultCallback<SweeperProgressbean> callback) {
        fileDownloadBusiness.queryProgress(mDevId, new Business.ResultListener<SweeperProgressbean>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, SweeperProgressbean sweeperProgressbean, String s) {
                if (callback != null) {
                    callback.onSuccess(sweeperProgressbean);
                }
            }

            @Override
            public void onFailure(BusinessResponse businessResponse, SweeperProgressbean sweeperProgressbean, String s) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void registerDownloadListener(final ISweeperFileDownloadListener listener) {
        // Only the latest listener is held. Any earlier one is removed before registering again.
        unRegisterDownloadListener();
        mMqttListener = new ITuyaMqttRetainChannelListener() {
            @Override
            public void onMessageReceived(MqttMessageBean messageBean) {
                // Filters twice, first by protocol number and then by the message's data id
                // matching this device, so messages for other features or devices on the shared
                // channel are ignored.
                if (messageBean != null && messageBean.getProtocol() == FILE_DOWNLOAD_PROTOCOL) {
                    if (listener != null && messageBean.getDataId().equals(mDevId)) {
                        try {
                            L.d(TAG, "message:" + messageBean.getData() + " protocol:" + messageBean.getProtocol() + " dataId:" + messageBean.getDataId());
                            // The payload's data object is read as SweeperDownloadBean; its type
                            // serves as the file name, and its nested status picks the callback.
                            SweeperDownloadBean sweeperDownloadBean = messageBean.getData().getObject("data", SweeperDownloadBean.class);
                            String fileName = sweeperDownloadBean.getType();
                            int status = sweeperDownloadBean.getData().getStatus();

                            if (status == SweeperFileDownloadEnum.DOWNLOAD_FAILED.getType()) {
                                listener.onResultStatus(fileName, SweeperFileDownloadEnum.DOWNLOAD_FAILED);
                            } else if (status == SweeperFileDownloadEnum.DOWNLOAD_SUCCESS.getType()) {
                                listener.onResultStatus(fileName, SweeperFileDownloadEnum.DOWNLOAD_SUCCESS);
                            } else {
                                // Any status that is neither failed nor success counts as in
                                // progress, and only then is the rate read and reported.
                                int rate = sweeperDownloadBean.getData().getRate();
                                listener.onProgress(fileName, rate);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            L.e(TAG, "data error");
                        }

                    }
                }
            }
        };

        // Without a channel the listener is built but never attached, so no updates arrive and the
        // problem is only logged.
        if (iTuyaMqttChannel != null) {
            iTuyaMqttChannel.registerMqttRetainChannelListener(mMqttListener);
        } else {
            L.e(TAG, "iTuyaMqttChannel = null");
        }
    }

    @Override
    public void unRegisterDownloadListener() {
        // Does nothing before the first registration or without a channel, so it can run first
        // from registerDownloadListener and again from onDestroy.
        if (mMqttListener != null && iTuyaMqttChannel != null) {
            iTuyaMqttChannel.unRegisterMqttRetainChannelListener(mMqttListener);
        }
    }

    @Override
    public void onDestroy() {
        // Calls the inherited Business.onDestroy on the request helper, then detaches the MQTT
        // listener.
        fileDownloadBusiness.onDestroy();
        unRegisterDownloadListener();
    }
}

/*
 * Receives binary frames pushed for one device over the Tuya SDK single-transfer channel and turns
 * each frame into a list of map coordinate points for one listener. startMapDataListening stores
 * the device and listener, registers this object as the connection callback, and starts
 * connecting. onConnectSuccess then registers this object as the data listener and subscribes the
 * device, so frames arrive in onSuccess and go to parsingData. stopTransferData undoes those steps
 * in reverse order. Because the state lives in one shared instance, a second start replaces the
 * first listener.
 */
package com.dortevex.lib_tuya.net.T2150;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.tuya.Tuya2150CleanDataRespond;
import com.dortevex.core.netscene.respond.tuya.Tuya2150CoordinateBean;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.TransferDataBean;
import com.tuya.smart.home.sdk.callback.ITuyaSingleTransfer;
import com.tuya.smart.home.sdk.callback.ITuyaTransferCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.ArrayList;

/**
 * 推送数据接收帮助工具类
 */
public final class Tuya2150RealTimeDataHelper implements ITuyaTransferCallback, ITuyaDataCallback<TransferDataBean> {

    private static final String TAG = "Tuya2150RealTimeDataHelper";

    /**
     * 推送数据时步骤位置
     */
    private static final int STEP_INDEX = 6;

    /**
     * 每个点数据长度
     */
    private static final int COORDINATE_POINT_LENGTH = 3;

    /**
     * 去掉标识数据开始位置
     */
    private static final int DATA_START_INDEX = 13;

    private static final Tuya2150RealTimeDataHelper INSTANCE = new Tuya2150RealTimeDataHelper();
    private ITuyaSingleTransfer singleTransfer;
    private String deviceId;

    private Tuya2150MapDataListener tuya2150MapDataListener;

    private Tuya2150RealTimeDataHelper() {
    }


    public static Tuya2150RealTimeDataHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 解析数据
     */
    private void parsingData(byte[] data) {
        LogUtil.d(TAG, "parsingData start");
        // Frame layout as read here: bytes 0–1 hold the map id, byte 6 holds the step, and every 3
        // bytes from index 13 onward form one point (x, y, property code). A frame of exactly 13
        // bytes passes every check and gives the listener an empty list.
        if ((data == null) || (data.length < DATA_START_INDEX)) {
            return;
        }
        /**
         * 去掉首部标识数据，获取坐标点数据,每个点由3个字节组成
         */
        if ((data.length - DATA_START_INDEX) % COORDINATE_POINT_LENGTH != 0) {
            return;
        }

        /**
         * 1表示正在执行数据清扫数据，其它不是需要的数据
         */
        if (data[STEP_INDEX] != 0x1) {
            return;
        }

        ArrayList<Tuya2150CoordinateBean> tuya2150CoordinateBeanList = new ArrayList<>();
        /**
         * 解析mapId，2字节，转十进制
         */
        long mapId = parsingMapId(data);
        // Two bytes can only give 0 through 65535, so a negative value means only that
        // parsingMapId failed and returned its -1 default.
        if (mapId < 0) {
            return;
        }
        int tuya2150CoordinateSize = (data.length - DATA_START_INDEX) / COORDINATE_POINT_LENGTH;
        for (int i = 0; i < tuya2150CoordinateSize; i++) {
            Tuya2150CoordinateBean tuya2150CoordinateBean = new Tuya2150CoordinateBean();
            tuya2150CoordinateBean.mapId = mapId;
            int typeIndex = (i * COORDINATE_POINT_LENGTH) + DATA_START_INDEX;
            // Masking with 0xFF reads each byte as unsigned, so x and y range from 0 to 255
            // instead of -128 to 127.
            tuya2150CoordinateBean.x = data[typeIndex] & 0xFF;
            tuya2150CoordinateBean.y = data[typeIndex + 1] & 0xFF;
            tuya2150CoordinateBean.property = Tuya2150CleanDataRespond.getTuya2150CoordinateProperty(data[typeIndex + 2] & 0xFF);
            tuya2150CoordinateBeanList.add(tuya2150CoordinateBean);
        }

        // A frame that arrives after stopTransferData has cleared the listener is still parsed,
        // but it is not delivered.
        if (tuya2150MapDataListener != null) {
            tuya2150MapDataListener.onSuccess(tuya2150CoordinateBeanList);
        }

        LogUtil.d(TAG, "parsingData success tuya2150CoordinateBeanList size : " + tuya2150CoordinateBeanList.size());

    }

    /**
     * 解析mapId
     */
    private long parsingMapId(byte[] data) {
        long mapId = -1;
        // Big-endian: with two hex digits per byte, bytes 0x01 and 0x2C become 012C, which is 300.
        byte[] mapIdByte = {data[0], data[1]};
        String mapIdString = HexUtil.bytesToHexString(mapIdByte);
        try {
            mapId = Long.parseLong(mapIdString, 16);
            LogUtil.d(TAG, "parsingMapId mapId : " + mapId);
        } catch (Exception e) {
            LogUtil.errorThrowable(TAG, "parsingMapId has Exception : ", e);
        }

        return mapId;
    }

    @Override
    public void onConnectError(String code, String errorMsg) {
        LogUtil.error(TAG, "onConnectError code : ", code, "; msg : ", errorMsg);
        // Only the connection callback is removed. The listener is not told about the connection
        // failure.
        if (singleTransfer != null) {
            singleTransfer.unRegisterTransferCallback(this);
        }
    }

    @Override
    public void onConnectSuccess() {
        LogUtil.d(TAG, "onConnectSuccess");
        /**
         * 连接成功后注册数据监听并订阅设备
         */
        if (singleTransfer != null) {
            // The data listener and subscription are set up only after connecting, and they use
            // the device id stored by startMapDataListening.
            singleTransfer.registerTransferDataListener(this);
            singleTransfer.subscribeDevice(deviceId);
        }

    }

    @Override
    public void onError(String code, String errorMsg) {
        LogUtil.error(TAG, "TransferDataBean onError code : ", code, "; msg : ", errorMsg);
        if (tuya2150MapDataListener != null) {
            // Errors on the data stream are passed to the listener, if one is set.
            tuya2150MapDataListener.onError(code, errorMsg);
        }
    }


    public void startMapDataListening(String deviceId, Tuya2150MapDataListener tuya2150MapDataListener) {
        LogUtil.d(TAG, "startMapDataListening deviceId : " + deviceId);
        // A null device id returns before any state changes, so an earlier listener and connection
        // stay active.
        if (deviceId == null) {
            return;
        }
        this.tuya2150MapDataListener = tuya2150MapDataListener;
        this.deviceId = deviceId;
        singleTransfer = TuyaHomeSdk.getTransferInstance();
        singleTransfer.registerTransferCallback(this);
        singleTransfer.startConnect();
    }

    public void stopTransferData() {
        if (singleTransfer != null) {
            LogUtil.d(TAG, "stopTransferData");
            // The listener is cleared first, so frames that arrive during teardown are parsed but
            // not delivered. Nothing here runs unless startMapDataListening has set
            // singleTransfer.
            tuya2150MapDataListener = null;
            singleTransfer.unSubscribeDevice(deviceId);
            singleTransfer.unRegisterTransferDataListener(this);
            singleTransfer.unRegisterTransferCallback(this);
            singleTransfer.stopConnect();
        }
    }

    @Override
    public void onSuccess(TransferDataBean result) {
        // A null push is ignored. parsingData also returns early on null bytes.
        if (result != null) {
            LogUtil.d(TAG, "TransferDataBean onSuccess");
            parsingData(result.getData());
        }
    }

}

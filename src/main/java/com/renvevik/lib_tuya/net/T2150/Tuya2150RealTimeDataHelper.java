/*
 * Receives live T2150 map packets over the Tuya SDK transfer channel and turns them into
 * coordinate lists for one listener. startMapDataListening stores the listener and device id,
 * registers this object as connection callback and starts the connection. Only after
 * onConnectSuccess does it register as data listener and subscribe the device. Each packet goes
 * through parsingData, which checks length, alignment and step byte, reads a 2-byte map id and
 * decodes 3-byte points. stopTransferData undoes this setup and must be called to end listening.
 */
package com.renvevik.lib_tuya.net.T2150;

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
 * Tuya2150RealTimeDataHelper 数据流为：
 *  1. 调用 startMapDataListening 开始接收数据
 *  2. 通过注册 tuya2150MapDataListener 相关回调处理得到的数据
 */
public final class Tuya2150RealTimeDataHelper implements ITuyaTransferCallback, ITuyaDataCallback<TransferDataBean> {
    private static final Tuya2150RealTimeDataHelper INSTANCE = new Tuya2150RealTimeDataHelper();
    private static final String TAG = "Tuya2150RealTimeDataHelper";
    /**
     * Taken from the SDK in startMapDataListening. It stays null until then, which is what makes
     * stopTransferData do nothing before any start.
     */
    private ITuyaSingleTransfer singleTransfer;
    private Tuya2150MapDataListener tuya2150MapDataListener;
    private String deviceId;
    // 坐标数据的起始下标
    private static final int DATA_START_INDEX = 13;

    /**
     * Each point is three bytes: x, y and a property byte.
     */
    private static final int COORDINATE_POINT_LENGTH = 3; //坐标点长度
    private static final int STEP_INDEX = 6; // 建图命令的索引值

    private Tuya2150RealTimeDataHelper(){
    }

    public static Tuya2150RealTimeDataHelper getInstance(){
        return INSTANCE;
    }

    /**
     * StartMapDataListening : 实时监听Map数据, 须调用stopTransferData 关闭建图监听
     */
    public void startMapDataListening(String deviceId, Tuya2150MapDataListener listener){
        LogUtil.debug(TAG, "startMapDataListening deviceId : " + deviceId);
        // A null id returns before any state changes, so an earlier listener and connection stay
        // as they were.
        if (deviceId == null) {
            return;
        }
        tuya2150MapDataListener = listener;
        this.deviceId = deviceId;
        singleTransfer = TuyaHomeSdk.getTransferInstance();
        singleTransfer.registerTransferCallback(this);
        singleTransfer.startConnect();
    }

    /**
     * stopTransferData : 停止实时Map数据监听
     */
    public void stopTransferData(){
        if ( null == singleTransfer){
            return;
        }
        // 停止建图数据监听，停止设备数据传输通道
        LogUtil.debug(TAG, "stopTransferData");
        // Clearing the listener first means any packet or error that arrives during teardown is
        // parsed but not delivered.
        tuya2150MapDataListener = null;
        singleTransfer.unSubscribeDevice(deviceId);
        singleTransfer.unRegisterTransferDataListener(this);
        singleTransfer.unRegisterTransferCallback(this);
        singleTransfer.stopConnect();
    }

    // 注册监听-> 连接成功
    @Override
    public void onConnectSuccess() {
        LogUtil.debug(TAG, "onConnectSuccess");
        if (singleTransfer != null) {
            // 注册observe
            singleTransfer.registerTransferDataListener(this);
            // 订阅device
            singleTransfer.subscribeDevice(deviceId);
        }
    }

    // 连接错误
    @Override
    public void onConnectError(String code, String msg) {
        LogUtil.e(TAG, "onConnectError code : " + code + "; msg : " + msg);
        if (singleTransfer !=null) {
            // Only the connection callback is removed here. The listener and device id stay set,
            // and no error reaches tuya2150MapDataListener.
            singleTransfer.unRegisterTransferCallback(this);
        }
    }

    // 数据传输监听
    @Override
    public void onSuccess(TransferDataBean transferDataBean) {
        if (transferDataBean != null){
            LogUtil.debug(TAG, "TransferDataBean onSuccess");
            parsingData(transferDataBean.getData());
        }
    }

    @Override
    public void onError(String code, String msg) {
        LogUtil.e(TAG, "TransferDataBean onError code : " + code + "; msg : " + msg);
        if ( null != tuya2150MapDataListener){
            // Errors go to the listener without stopping the transfer, so later packets can still
            // be delivered.
            tuya2150MapDataListener.onError(code, msg);
        }
    }

    /**
     * 解析实时建图数据，只处理 step 为 0x01 的数据
     */
    private void parsingData(byte[] data) {
        LogUtil.debug(TAG, "parsingData start");
        // A packet shorter than the 13-byte header is dropped. A packet of exactly 13 bytes passes
        // and yields an empty point list.
        if ( null == data || data.length < DATA_START_INDEX){
            return;
        }

        // The bytes after the header must be a whole number of points. For example, length 19
        // leaves 6 bytes, which is 2 points, while length 20 leaves 7 bytes and is dropped.
        if ( (data.length - DATA_START_INDEX) % COORDINATE_POINT_LENGTH  != 0){
            return;
        }

        byte step = data[STEP_INDEX];

        // Any packet whose byte at index 6 is not 0x01 is ignored, with no callback.
        if ( 0x01 != step){
            return;
        }

        ArrayList<Tuya2150CoordinateBean> tuya2150CoordinateBeanList = new ArrayList<>();

        long mapId = parsingMapId(data);
        // A negative id can only come from parsingMapId catching an exception. Two bytes read as
        // hex always give 0 to 65535.
        if (mapId < 0) {
            return;
        }

        int pathPointCount = (data.length - DATA_START_INDEX) / COORDINATE_POINT_LENGTH;
        for (int i = 0; i < pathPointCount; i++) {
            Tuya2150CoordinateBean tuya2150CoordinateBean = new Tuya2150CoordinateBean();
            tuya2150CoordinateBean.mapId = mapId;
            // For i = 1 the point starts at 1 * 3 + 13 = 16, so it reads bytes 16, 17 and 18.
            int pointIndex = i * COORDINATE_POINT_LENGTH + DATA_START_INDEX; // 跳过头部 13 字节
            // Masking with 0x00ff reads the signed byte as unsigned 0–255, so byte -1 becomes 255.
            tuya2150CoordinateBean.x = data[pointIndex] & 0x00ff;
            tuya2150CoordinateBean.y = data[pointIndex + 1] & 0x00ff;
            tuya2150CoordinateBean.property = Tuya2150CleanDataRespond.getTuya2150CoordinateProperty(
                    data[pointIndex + 2] & 0x00ff);
            tuya2150CoordinateBeanList.add(tuya2150CoordinateBean);
        }

        if ( null != tuya2150MapDataListener){
            // One callback per packet with only that packet's points. Points are not gathered
            // across packets here.
            tuya2150MapDataListener.onSuccess(tuya2150CoordinateBeanList);
        }
        LogUtil.debug(TAG, "parsingData success tuya2150CoordinateBeanList size : " + tuya2150CoordinateBeanList.size());
    }

    // 前 2 字节为 mapId
    private long parsingMapId(byte[] data) {
        long mapId = -1;
        byte[] mapIdBytes = new byte[2];
        // Reads data[0] and data[1]. This is safe because parsingData has already ensured at least
        // 13 bytes.
        for (int j = 0; j < mapIdBytes.length; j++) {
            mapIdBytes[j] = data[j];
        }
        String mapIdHex = HexUtil.bytesToHexString(mapIdBytes);
        try {
            // The two bytes as hex, parsed in base 16. For example, 0x01 0x2C gives "012c", which
            // is 300.
            mapId = Long.parseLong(mapIdHex, 16);
            LogUtil.debug(TAG, "parsingMapId mapId : " + mapId);
        }catch (Exception e){
            LogUtil.e(TAG, "parsingMapId has Exception : " + e);
        }
        return mapId;
    }
}

/*
 * Holds the single real-time map channel of the device SDK and turns each incoming byte frame into
 * a Tuya2260CleanData. startMapDataListening connects and registers this object as both transfer
 * and data callback. When the connection succeeds the device is subscribed, and each frame then
 * flows through onSuccess to parsingData. Path frames can be held in pathCacheData while caching
 * is on; other frames go to the one registered listener. stopTransferData reverses the
 * registration, and because this is a singleton, all state here is shared by every caller.
 */
package com.dortevex.renvevik.device.device.robovac.map.layered;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.tuya.TuyaMapCoordinateBean;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.Tuya2260CleanData;
import com.calverex.smart.android.common.utils.HexUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.TransferDataBean;
import com.calverex.smart.home.sdk.callback.IThingSingleTransfer;
import com.calverex.smart.home.sdk.callback.IThingTransferCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class Tuya2260RealTimeDataHelper implements IThingTransferCallback, IThingDataCallback<TransferDataBean> {

    private static final String TAG = "Tuya2260RealTimeDataHelper";

    /**
     * Frame header length. Bytes 0-1 hold the sub-record id, 2 the map id, 3 the clear type, 4 the
     * data type, 5-8 posix, 9-12 offset and 13-14 len, all big-endian; the payload starts here.
     */
    private static final int DATA_START_INDEX = 15;
    private static final int COORDINATE_POINT_LENGTH = 3;
    private static final int STEP_INDEX = 8;
    private static final Tuya2260RealTimeDataHelper INSTANCE = new Tuya2260RealTimeDataHelper();
    private String deviceId;
    private Tuya2260MapDataLayeredListener tuya2260MapDataLayeredListener;
    private IThingSingleTransfer singleTransfer;
    /**
     * Path coordinates gathered while isCachePathData is set. The list is cleared by
     * setCachePathData, by startMapDataListening and whenever a path frame with offset 0 arrives.
     */
    private List<TuyaMapCoordinateBean> pathCacheData = new LinkedList<>();

    private boolean isCachePathData = false;

    private Tuya2260RealTimeDataHelper() {
    }

    /**
     * Reads dataLength bytes from start as a big-endian number, e.g. bytes 0x01 0x02 give 258.
     * Four bytes with the top bit set come out negative because the result is an int.
     */
    private int byteArrayToInt(byte[] bytes, int start, int dataLength) {
        int result = 0;
        for (int i = 0; i < dataLength; i++) {
            int k = bytes[start + i] & 0xff;
            int l = (dataLength - i - 1) * 8;
            result = result | (k << l);
        }
        return result;
    }

    public static Tuya2260RealTimeDataHelper getInstance() {
        return INSTANCE;
    }

    private void parsingData(String devId, byte[] data) {
        LogUtil.d(TAG, "parsingData start");
        // Frames shorter than the header are only logged. A frame of exactly 15 bytes parses with
        // an empty payload string.
        if (data != null && data.length >= DATA_START_INDEX) {
            LogUtil.d(TAG, "parsingData start leng = " + data.length + ", hexData = " + HexUtil.bytesToHexString(data));
            Tuya2260CleanData tuya2260CleanData = new Tuya2260CleanData();
            tuya2260CleanData.subRecordId = byteArrayToInt(data, 0, 2);
            tuya2260CleanData.mapId = byteArrayToInt(data, 2, 1);
            LogUtil.d(TAG, "parsingData ********** TypeId = " + tuya2260CleanData.mapId);
            tuya2260CleanData.clearType = byteArrayToInt(data, 3, 1);
            tuya2260CleanData.datatype = byteArrayToInt(data, 4, 1);
            tuya2260CleanData.posix = byteArrayToInt(data, 5, 4);
            tuya2260CleanData.offset = byteArrayToInt(data, 9, 4);
            tuya2260CleanData.len = byteArrayToInt(data, 13, 2);

            tuya2260CleanData.dataList = new LinkedList<>();
            // The whole payload becomes one hex string, which Tuya2260CleanData.parsingData then
            // decodes for this device id.
            tuya2260CleanData.dataList.add(HexUtil.bytesToHexString(Arrays.copyOfRange(data, DATA_START_INDEX, data.length)));
            tuya2260CleanData.parsingData(devId);
            LogUtil.mapData("打印实时数据 =" + tuya2260CleanData.toString());
            // A path frame with offset 0 restarts the cache. While caching is on, path frames are
            // kept here and not passed to the listener.
            if (isCachePathData && ValueDataId.getMapDataId(ValueDataId.PATH_VALUE_INDEX) == tuya2260CleanData.mapId) {
                if (tuya2260CleanData.offset == 0) {
                    LogUtil.d(TAG, "parsingData clear pathCacheData");
                    pathCacheData.clear();
                }
                pathCacheData.addAll(tuya2260CleanData.getTuya2262CoordinateBeanList());
            } else {
                if (this.tuya2260MapDataLayeredListener != null) {
                    this.tuya2260MapDataLayeredListener.onSuccess(tuya2260CleanData);
                }
            }
            LogUtil.d(TAG, "parsingData success isCachePathData = " + isCachePathData + ", pathCacheData size = " + pathCacheData.size() + ", coordinate size = " + tuya2260CleanData.getTuya2262CoordinateBeanList().size() + ", tuya2260CleanData = " + tuya2260CleanData);
            return;
        }
        LogUtil.d(TAG, "parsingData data error ");
    }

    /**
     * Reads the first two bytes as an unsigned number by hex-encoding and parsing them, the same
     * value byteArrayToInt(data, 0, 2) gives. Returns -1 if parsing throws. data must hold at
     * least two bytes.
     */
    private long parsingMapId(byte[] data) {
        long mapId = -1;
        byte[] mapIdData = new byte[2];
        for (int i = 0; i < 2; i++) {
            mapIdData[i] = data[i];
        }
        String mapIdStr = HexUtil.bytesToHexString(mapIdData);

        try {
            mapId = Long.parseLong(mapIdStr, 16);
            LogUtil.d(TAG, "parsingMapId mapId : " + mapId);
        } catch (Exception e) {
            LogUtil.e(TAG, "parsingMapId has Exception : " + e);
        }

        return mapId;
    }

    /**
     * Returns the live list, so the caller sees later additions and clears.
     */
    public List<TuyaMapCoordinateBean> getPathCacheData() {
        return pathCacheData;
    }


    @Override
    public void onConnectError(String code, String message) {
        LogUtil.e(TAG, "onConnectError code : " + code + "; msg : " + message);
        // Only the transfer callback is dropped and the data listener stays registered. The next
        // startMapDataListening registers the callback again.
        if (singleTransfer != null) {
            singleTransfer.unRegisterTransferCallback(this);
        }

        if (tuya2260MapDataLayeredListener != null) {
            tuya2260MapDataLayeredListener.onConnectError(code, message);
        }
    }

    @Override
    public void onConnectSuccess() {
        LogUtil.d(TAG, "onConnectSuccess");
        // The device is subscribed only once the connection is up, using the id stored by
        // startMapDataListening.
        if (singleTransfer != null) {
            singleTransfer.subscribeDevice(deviceId);
        }

        if (tuya2260MapDataLayeredListener != null) {
            tuya2260MapDataLayeredListener.onConnectSuccess();
        }
    }

    @Override
    public void onError(String code, String message) {
        LogUtil.e(TAG, "TransferDataBean onError() enter code : " + code + "; msg : " + message);
        if (tuya2260MapDataLayeredListener != null) {
            tuya2260MapDataLayeredListener.onError(code, message);
        }
    }

    /**
     * Switching caching on or off always empties the cache first.
     */
    public void setCachePathData(boolean cachePathData) {
        pathCacheData.clear();
        isCachePathData = cachePathData;
    }

    public void startMapDataListening(String devId, Tuya2260MapDataLayeredListener listener) {
        LogUtil.d(TAG, "startMapDataListening deviceId : " + devId);

        // A null device id leaves the previous connection and listener untouched.
        if (devId == null) {
            return;
        }

        pathCacheData.clear();

        this.tuya2260MapDataLayeredListener = listener;

        deviceId = devId;
        this.singleTransfer = ThingHomeSdk.getTransferInstance();
        // Any earlier connection is stopped before the data listener is registered and a new
        // connection is started. The connection callback is registered only after startConnect.
        this.singleTransfer.stopConnect();
        this.singleTransfer.registerTransferDataListener(this);

        this.singleTransfer.startConnect();
        this.singleTransfer.registerTransferCallback(this);
    }

    public void stopTransferData() {
        if (singleTransfer != null) {
            LogUtil.d(TAG, "stopTransferData");
            // The listener is cleared first so nothing is forwarded during teardown, and
            // pathCacheData is left as it is. A second call does nothing because singleTransfer is
            // then null.
            tuya2260MapDataLayeredListener = null;

            singleTransfer.unSubscribeDevice(deviceId);
            singleTransfer.stopConnect();
            singleTransfer.unRegisterTransferCallback(this);
            singleTransfer.unRegisterTransferDataListener(this);
            singleTransfer = null;
        }
    }

    @Override
    public void onSuccess(TransferDataBean transferDataBean) {
        LogUtil.d(TAG, "TransferDataBean onSuccess() enter");
        // A null bean is ignored. The bean's own device id, not the stored one, goes to the
        // parser.
        if (transferDataBean != null) {
            LogUtil.d(TAG, "TransferDataBean onSuccess " + new String(transferDataBean.getData()));
            LogUtil.d("飞线排查   transferDataBean.getDevId() = " + transferDataBean.getDevId());
            parsingData(transferDataBean.getDevId(), transferDataBean.getData());
        }
    }

    public interface Tuya2260MapDataLayeredListener {
        void onConnectError(String code, String msg);

        void onConnectSuccess();

        void onError(String code, String msg);

        void onSuccess(Tuya2260CleanData tuya2260CleanData);
    }
}

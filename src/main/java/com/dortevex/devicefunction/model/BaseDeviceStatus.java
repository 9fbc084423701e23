package com.dortevex.devicefunction.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.devicefunction.ParseException;

public abstract class BaseDeviceStatus {
    /**
     * Holds the runtime subclass's simple name, not BaseDeviceStatus.
     */
    protected final String TAG = this.getClass().getSimpleName();

    private int mSessionId;

    public int getSessionId() {
        return mSessionId;
    }

    public void setSessionId(int sessionId) {
        mSessionId = sessionId;
    }

    /**
     * Both parse methods do nothing here. A subclass overrides the form its device sends.
     */
    public void parseDeviceStatus(String openState, String data) {

    }

    public void parseDeviceStatus(byte[] data) throws InvalidProtocolBufferException, ParseException {
    }

    /**
     * The form of devices whose data points arrive as json: all dps, the dps of this update and
     * the device id.
     */
    public void parseDeviceStatus(String dps, String currentUpdateDps, String devId) {
    }

    /** Set by a debug screen to see each dp payload a status parses. */
    protected IDpPrinterCallBack mIDpPrinterCallBack;

    public void setDpPrinterCallBack(IDpPrinterCallBack callBack) {
        mIDpPrinterCallBack = callBack;
    }

    public boolean needShowOneKeyDust() {
        return false;
    }

    public interface IDpPrinterCallBack {
        void printerAllDp(String dps);
    }

}

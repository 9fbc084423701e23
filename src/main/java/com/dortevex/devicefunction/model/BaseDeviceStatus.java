/*
 * Base for parsed device state. It carries a session id and offers three parse entry points:
 * open-state and data strings, dps strings, or raw bytes.
 */
package com.dortevex.devicefunction.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.devicefunction.ParseException;

public abstract class BaseDeviceStatus {
    /**
     * Taken per instance from getClass, so each subclass gets its own simple name.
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
     * The parse methods do nothing here. A subclass overrides the form its device sends.
     */
    public void parseDeviceStatus(String openState, String data) {

    }

    public void parseDeviceStatus(String dps, String currentUpdateDps, String devId) {
    }

    public void parseDeviceStatus(byte[] data) throws InvalidProtocolBufferException, ParseException {
    }

}

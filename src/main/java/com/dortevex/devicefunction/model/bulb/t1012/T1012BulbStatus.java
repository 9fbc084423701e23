/*
 * Turns a protobuf status report from a T1012 bulb into power, brightness, colour temperature and
 * Wi-Fi signal values. parseDeviceStatus keeps the raw bytes, parses a DeviceMessage and takes its
 * message id as the session id. It throws ParseException unless the message carries a
 * ReportDevBaseInfo whose command type is a device status report, and only after that check are
 * the signal and light fields overwritten. Callers read the last parsed values through the
 * getters, and toString prints them together with the raw bytes.
 */
package com.dortevex.devicefunction.model.bulb.t1012;

import com.selmetro.smarthome.protobuftool.T1012Info;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.ParseException;
import com.dortevex.devicefunction.model.BaseDeviceStatus;

import java.util.Arrays;

public class T1012BulbStatus extends BaseDeviceStatus {
    /**
     * Last byte array handed to parseDeviceStatus, kept even when that call then throws
     * ParseException; package-private and not volatile, unlike the light fields.
     */
    byte[] data;

    /**
     * turn on off
     */
    private volatile boolean turnOn;
    /**
     * light bright value
     */
    private volatile int lum;

    private volatile int colorTemp2;

    /**
     * Signal strength taken from the report's extra value; package-private and not volatile.
     */
    int wifiRssi;

    /** The raw status bytes last parsed. */
    public byte[] getData() {
        return data;
    }

    public int getWifiRssi() {
        return wifiRssi;
    }

    public int getColorTemp() {
        return colorTemp2;
    }

    public int getLum() {
        return this.lum;
    }

    public void setColorTemp(int colorTemp) {
        this.colorTemp2 = colorTemp;
    }

    public void setLum(int lum) {
        this.lum = lum;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setTurnOn(boolean turnOn) {
        this.turnOn = turnOn;
    }

    public void setWifiRssi(int wifiRssi) {
        this.wifiRssi = wifiRssi;
    }

    public boolean isTurnOn() {
        return this.turnOn;
    }

    /**
     * Synchronized, so concurrent calls apply their reports one after another. Throws
     * IllegalArgumentException for null or empty input, InvalidProtocolBufferException for bytes
     * that are not a valid message, and ParseException for messages that are not device status
     * reports.
     */
    @Override
    public synchronized void parseDeviceStatus(final byte[] data) throws InvalidProtocolBufferException, ParseException {
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("data is empty");
        }
        setData(data);
        LogUtil.info("DeviceInteraction--T1012BulbStatus", "开始处理T1011/T1012最新状态数据--------------->");
        T1012Info.DeviceMessage deviceMessage = T1012Info.DeviceMessage.parseFrom(data);
        if (deviceMessage == null) {
            throw new ParseException();
        }
        // The session id is set before the checks below, so a message rejected later still changes
        // it.
        setSessionId(deviceMessage.getMsgId());
        /**
         *  这个必须存在，如果不存在，就表示这是不支持的消息
         */
        if (!deviceMessage.hasReportDevBaseInfo()) {
            LogUtil.info("DeviceInteraction--T1012BulbStatus", "<---------------deviceMessage does not have ReportDevBaseInfo, get a message not support app, abandon it");
            throw new ParseException();
        }
        T1012Info.DeviceMessage.ReportDevBaseInfo devInfo = deviceMessage.getReportDevBaseInfo();
        if (devInfo == null) {
            /**
             * 这个必须存在，如果不存在，就表示这是不支持的消息
             */
            LogUtil.info("DeviceInteraction--T1012BulbStatus", "<---------------get ReportDevBaseInfo form deviceMessage is null, get a message not support app, abandon it");
            throw new ParseException();
        }
        T1012Info.CmdType cmdType = devInfo.getCmdType();
        if (cmdType != T1012Info.CmdType.DEV_REPORT_STATUS) {
            /**
             * 如果不是设备上报的状态，则抛出异常
             */
            LogUtil.info("DeviceInteraction--T1012BulbStatus", "<---------------devInfo.getType != T1012Info.CmdType.DEV_REPORT_STATUS, get a message not for app from device, abandon it");
            throw new ParseException();
        }
        //wifi rssi
        setWifiRssi(devInfo.getExtraValue());
        /**
         * parse
         */
        setTurnOn(devInfo.getOnOff() == T1012Info.LIGHT_ONOFF_STATUS.ON);
        // If the report has no light-level sub-message, protobuf returns its default instance, so
        // brightness and colour temperature both become 0.
        setLum(devInfo.getLightLevelCtl().getLum());
        setColorTemp(devInfo.getLightLevelCtl().getColorTemp());

        LogUtil.info("DeviceInteraction--T1012BulbStatus", "数据解析结果，Status:" + toString());
        LogUtil.info("DeviceInteraction--T1012BulbStatus", "<--------------------------最新状态数据处理完毕");
    }

    @Override
    public String toString() {
        return "T1012BulbStatus{" +
                "mSessionId=" + getSessionId() +
                ", mTurnOn=" + turnOn +
                ", mLum=" + lum +
                ", mColorTemp=" + colorTemp2 +
                ", t1012BulbStatusByteData=" + Arrays.toString(data) +
                ", wifi_rssi=" + wifiRssi +
                '}';
    }
}

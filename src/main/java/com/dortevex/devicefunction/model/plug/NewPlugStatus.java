/*
 * Decodes a protobuf device message from a smart plug into relay state, runtime and electricity,
 * and keeps the raw bytes alongside. parseDeviceStatus stores the bytes, parses them and takes the
 * sequence number as the session id. It then fills fields from whichever payload is present: app
 * data sets all three values, and a heartbeat sets relay state and electricity. A message with
 * neither payload changes only the raw bytes and the session id.
 */
package com.dortevex.devicefunction.model.plug;

import com.selmetro.smarthome.protobuftool.T1201Info;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.ParseException;
import com.dortevex.devicefunction.model.BaseDeviceStatus;

import java.util.Arrays;

/*
T1201 smart plug status
*/
public class NewPlugStatus extends BaseDeviceStatus {

    byte[] plugStatusData; //raw protobuf status data of the plug
    boolean plugOn; //device status is on or off
    int runtime; //working hours of the device
    int electricity; //the device consumes electricity

    public boolean isPlugOn() {
        return plugOn;
    }

    public byte[] getPlugStatusData() {
        return plugStatusData;
    }

    public int getRuntime() {
        return runtime;
    }

    public int getElectricity() {
        return electricity;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public void setPlugOn(boolean plugOn) {
        this.plugOn = plugOn;
    }

    public void setPlugStatusData(byte[] plugStatusData) {
        this.plugStatusData = plugStatusData;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    @Override
    public void parseDeviceStatus(byte[] data) throws InvalidProtocolBufferException, ParseException {
        // The bytes are stored before the empty check, so null or empty input still replaces the
        // kept bytes before IllegalArgumentException is thrown.
        setPlugStatusData(data);
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("data is empty");
        }

        // Malformed bytes throw InvalidProtocolBufferException to the caller, after the raw bytes
        // were already stored.
        T1201Info.DeviceMessage message = T1201Info.DeviceMessage.parseFrom(data);
        if (message == null) {
            setPlugStatusData(null);
        } else {
            setSessionId(message.getSeqNo());
            // App data is checked first, so a message that carries both payloads is read as app
            // data.
            if (message.hasAppData()) {
                T1201Info.APPDataMessage appDataMessage = message.getAppData();
                LogUtil.debug("mqtt_plug", "appDataMessage = " + appDataMessage.toString());
                if(appDataMessage == null){
                    setPlugStatusData(null);
                } else {
                    LogUtil.debug("mqtt_plug", "appDataMessage.getRelayState = "
                            + appDataMessage.getParam1() + ", appDataMessage.getWorkingTime = "
                            + appDataMessage.getParam4() + ", appDataMessage");
                    // Any relay value other than 1 counts as off.
                    setPlugOn(appDataMessage.getParam1() == 1);//byte 1 -> true
                    // In app data, param4 is the runtime and param3 the electricity.
                    setRuntime(appDataMessage.getParam4());
                    setElectricity(appDataMessage.getParam3());
                }
            } else if (message.hasHeartBeat()) {
                T1201Info.HeartBeatMessage heartBeatMessage = message.getHeartBeat();
                LogUtil.debug("mqtt_plug", "heartBeatMessage = " + heartBeatMessage.toString());
                if(heartBeatMessage == null){
                    setPlugStatusData(null);
                } else {
                    LogUtil.debug("mqtt_plug", "heartBeatMessage.getRelayState = "
                            + heartBeatMessage.getParam1() + ", heartBeatMessage.getWorkingTime = "
                            + "(nill)" + ", heartBeatMessage.getPower = "
                            + heartBeatMessage.getParam2());
                    // In a heartbeat, param1 is the relay state and param2 the electricity.
                    // Runtime is set only from app data.
                    setPlugOn(heartBeatMessage.getParam1() == 1);
                    setElectricity(heartBeatMessage.getParam2());
                    setWorkingTime(heartBeatMessage.getParam3());
                }
            }
        }
    }

    @Override
    public String toString() {
        return "NewPlugStatus{" +
                "plugByteStatusData=" + Arrays.toString(plugStatusData) +
                ", ifPlugOn=" + plugOn +
                ", runtime=" + runtime +
                ", electricity=" + electricity +
                '}';
    }

    public void setWorkingTime(int workingTime) {
    }
}

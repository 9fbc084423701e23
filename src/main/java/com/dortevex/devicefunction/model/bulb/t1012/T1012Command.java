/*
 * Encodes a power, brightness and colour-temperature setting for a T1012 bulb as a protobuf
 * ServerMessage of type REMOTE_SET_LIGHTING_PARA, with the inherited session id as its message id.
 */
package com.dortevex.devicefunction.model.bulb.t1012;

import androidx.annotation.IntRange;

import com.selmetro.smarthome.protobuftool.LightEventInfo;
import com.selmetro.smarthome.protobuftool.T1012Info;
import com.dortevex.devicefunction.model.BaseCommand;

public class T1012Command extends BaseCommand {
    private boolean turnOn;
    @IntRange
    private int lum, colorTemp;

    public T1012Command(boolean turnOn, int lum, int colorTemp) {
        this.turnOn = turnOn;
        this.lum = lum;
        this.colorTemp = colorTemp;
    }

    /**
     * Brightness counts only in 1..100; outside it, e.g. lum 0 or 150, encode sends an on command
     * with no light-level data at all.
     */
    private boolean isLumValid() {
        return lum >= 1 && lum <= 100;
    }

    @Override
    public byte[] encode() {
        T1012Info.ServerMessage.SetLightData.Builder light_data = T1012Info.ServerMessage.SetLightData.newBuilder();
        light_data.setCmdType(T1012Info.CmdType.REMOTE_SET_LIGHTING_PARA);
        if (turnOn) {
            light_data.setLightOnOff(T1012Info.LIGHT_ONOFF_STATUS.ON);
            if (isLumValid()) {
                LightEventInfo.LampLightLevelCtlMessage.Builder light_level_data = LightEventInfo.LampLightLevelCtlMessage.newBuilder();
                light_level_data.setLum(lum);
                // A colour temperature outside 0..100, such as -1, is left unset while the
                // brightness is still sent.
                if (colorTemp >= 0 && colorTemp <= 100) {
                    light_level_data.setColorTemp(colorTemp);
                }
                light_data.setLightLevelCtl(light_level_data);
            }
        } else {
            // When off, brightness and colour temperature are not sent, whatever values the
            // command holds.
            light_data.setLightOnOff(T1012Info.LIGHT_ONOFF_STATUS.OFF);
        }
        T1012Info.ServerMessage.Builder message = T1012Info.ServerMessage.newBuilder();
        message.setSetLightData(light_data);
        message.setMsgId(getSessionId());
        return message.build().toByteArray();
    }

    @Override
    public String toString() {
        return "T1012Command{" +
                "mSessionId=" + getSessionId() +
                ", mTurnOn=" + turnOn +
                ", mLum=" + lum +
                ", mColorTemp=" + colorTemp +
                '}';
    }
}

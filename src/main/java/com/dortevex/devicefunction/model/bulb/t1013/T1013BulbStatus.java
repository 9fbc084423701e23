/*
 * Decodes a protobuf status report from a T1013 bulb and keeps separate state for each light mode:
 * white, colour and flow settings live in their own objects, and lightMode marks the active one.
 * parseDeviceStatus checks the message like the T1012 status does, records power and Wi-Fi signal,
 * then fills only the object for the reported mode, creating it on first use. getLum reads
 * brightness from whichever mode is active. The class is Parcelable, and writeToParcel and the
 * Parcel constructor must agree on one field order.
 */
package com.dortevex.devicefunction.model.bulb.t1013;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetro.smarthome.protobuftool.T1013Info;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.devicefunction.ParseException;
import com.dortevex.devicefunction.model.BaseDeviceStatus;

import java.util.Arrays;

public class T1013BulbStatus extends BaseDeviceStatus implements Parcelable {
    /**
     * Raw bytes of the last report passed to parseDeviceStatus, stored before validation; not
     * written to the parcel.
     */
    byte[] data;
    /**
     * 当前模式
     */
    private volatile LightMode lightMode;
    /**
     * 设备开/关
     */
    private volatile boolean turnOn;
    /**
     * 白光模式状态
     */
    private volatile WhiteModeStatus whiteModeStatus;
    /**
     * 彩光模式状态
     */
    private volatile ColorModeStatus colorModeStatus;
    /**
     * 流光模式状态
     */
    private volatile FlowModeStatus flowModeStatus;
    private volatile boolean musicModeState;

    /**
     * Wi-Fi signal taken from the report's param8; package-private and not volatile.
     */
    int wifiRssi;

    public T1013BulbStatus() {
    }


    /**
     * Copies the three channels from the protobuf message into an existing ColorPoint, changing it
     * in place; null arguments throw IllegalArgumentException, since the NonNull annotations are
     * not enforced at run time.
     */
    void copyRgb(@NonNull T1013Info.RGBMessage src, @NonNull ColorPoint dest) {
        if (src == null) {
            throw new IllegalArgumentException("RGBMessage src can not be null");
        }
        if (dest == null) {
            throw new IllegalArgumentException("ColorPoint dest can not be null");
        }
        dest.setRed(src.getRed());
        dest.setGreen(src.getGreen());
        dest.setBlue(src.getBlue());
    }

    /**
     * Returns dest filled from src, or a new ColorPoint when dest is null; because an existing
     * point is reused, anyone still holding it sees the new colour.
     */
    ColorPoint toColorPoint(@NonNull T1013Info.RGBMessage src, @Nullable ColorPoint dest) {
        if (src == null) {
            throw new IllegalArgumentException("RGBMessage src can not be null");
        }
        if (dest == null) {
            dest = new ColorPoint();
        }
        copyRgb(src, dest);
        return dest;
    }

    /**
     * Overwrites all four flow points from the report, reusing existing ColorPoint objects where
     * present; each setter then stores the same object back, or the new one when that point was
     * null.
     */
    void fillFlowPoints(@NonNull T1013Info.ColorPointMessage colorPointMessage, @NonNull FlowModeStatus flowModeStatus) {
        if (colorPointMessage == null) {
            throw new IllegalArgumentException("ColorPointMessage colorPointMessage can not be null");
        }
        if (flowModeStatus == null) {
            throw new IllegalArgumentException("FlowModeStatus flowModeStatus can not be null");
        }

        flowModeStatus.setPointA(toColorPoint(colorPointMessage.getFirstColorRgb(), flowModeStatus.getPointA()));
        flowModeStatus.setPointB(toColorPoint(colorPointMessage.getSecondColorRgb(), flowModeStatus.getPointB()));
        flowModeStatus.setPointC(toColorPoint(colorPointMessage.getThirdColorRgb(), flowModeStatus.getPointC()));
        flowModeStatus.setPointD(toColorPoint(colorPointMessage.getFourthColorRgb(), flowModeStatus.getPointD()));
    }

    /** The raw status bytes last parsed. */
    public byte[] getData() {
        return data;
    }

    public int getWifiRssi() {
        return wifiRssi;
    }

    public ColorModeStatus getColorModeStatus() {
        return this.colorModeStatus;
    }

    public FlowModeStatus getFlowModeStatus() {
        return this.flowModeStatus;
    }

    public LightMode getLightMode() {
        return this.lightMode;
    }

    /**
     * Returns the brightness of the active mode's object for WHITE, COLOR or FLOW. A null mode,
     * MUSIC, or a missing mode object logs an error and yields 0, e.g. after a MUSIC report
     * getLum() returns 0.
     */
    public int getLum() {
        if (this.lightMode == null) {
            LogUtil.error(this, "getLum() mLightMode is null");
            return 0;
        }
        if (LightMode.WHITE == this.lightMode) {
            if (this.whiteModeStatus != null) {
                return this.whiteModeStatus.getLum();
            }
        } else if (LightMode.COLOR == this.lightMode) {
            if (this.colorModeStatus != null) {
                return this.colorModeStatus.getLum();
            }
        } else if (LightMode.FLOW == this.lightMode) {
            if (this.flowModeStatus != null) {
                return this.flowModeStatus.getLum();
            }
        }
        String logArg = String.valueOf(this.lightMode);
        LogUtil.error(this, "getLum() modestatus error, mLightMode = ", logArg);
        return 0;
    }

    public boolean isTurnOn() {
        return this.turnOn;
    }

    public WhiteModeStatus getWhiteModeStatus() {
        return this.whiteModeStatus;
    }


    public void setColorModeStatus(ColorModeStatus colorModeStatus) {
        this.colorModeStatus = colorModeStatus;
    }

    public void setFlowModeStatus(FlowModeStatus flowModeStatus) {
        this.flowModeStatus = flowModeStatus;
    }

    public void setLightMode(LightMode lightMode) {
        this.lightMode = lightMode;
    }

    public void setData(byte[] data) {
        this.data = data;
    }


    public void setTurnOn(boolean turnOn) {
        this.turnOn = turnOn;
    }

    public void setWhiteModeStatus(WhiteModeStatus whiteModeStatus) {
        this.whiteModeStatus = whiteModeStatus;
    }

    /**
     * Throws IllegalArgumentException for null or empty input, InvalidProtocolBufferException for
     * malformed bytes, and ParseException for messages that are not device status reports or that
     * carry a mode not handled below.
     */
    @Override
    public void parseDeviceStatus(final byte[] data) throws InvalidProtocolBufferException, ParseException {
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("data is empty");
        }
        setData(data);
        LogUtil.info("T1013BulbStatus", "开始处理T1013/T1604最新状态数据--------------->");
        T1013Info.DeviceMessage deviceMessage = T1013Info.DeviceMessage.parseFrom(data);
        if (deviceMessage == null) {
            throw new ParseException();
        }
        // This protocol's sequence field becomes the session id, and it is set before the checks
        // below, so a rejected message still changes it.
        setSessionId(deviceMessage.getSequence());
        /**
         *  这个必须存在，如果不存在，就表示这是不支持的消息
         */
        if (!deviceMessage.hasReportDevBaseInfo()) {
            LogUtil.info("T1013BulbStatus", "<-----------deviceMessage does not have ReportDevBaseInfo, get a message not support app, abandon it");
            throw new ParseException();
        }
        T1013Info.DeviceMessage.ReportDevBaseInfo devInfo = deviceMessage.getReportDevBaseInfo();
        if (devInfo == null) {
            /**
             * 这个必须存在，如果不存在，就表示这是不支持的消息
             */
            LogUtil.info("T1013BulbStatus", "<-----------get ReportDevBaseInfo form deviceMessage is null, get a message not support app, abandon it");
            throw new ParseException();
        }
        T1013Info.CmdType cmdType = devInfo.getCmdType();
        if (cmdType != T1013Info.CmdType.DEV_REPORT_STATUS) {
            /**
             * 如果不是设备上报的状态，则抛出异常
             */
            LogUtil.info("T1013BulbStatus", "<-----------devInfo.getCmdType() != T1013Info.CmdType.DEV_REPORT_STATUS, get a message not for app from device, abandon it");
            throw new ParseException();
        }
        /**
         * parse light on off
         */
        setTurnOn(T1013Info.LIGHT_ONOFF_STATUS.ON == devInfo.getOnOffStatus());
        setWifiRssi(devInfo.getParam8());
        /**
         * judge current light mod, then fill current mod data
         */
        switch (devInfo.getDevMode()) {
            case WHITE_LIGHT_MODE:
                setLightMode(LightMode.WHITE);
                WhiteModeStatus whiteModeStatus = getWhiteModeStatus();
                // Created on the first report in this mode and then reused, so references handed
                // out by getWhiteModeStatus see later updates.
                if (whiteModeStatus == null) {
                    whiteModeStatus = new WhiteModeStatus();
                    setWhiteModeStatus(whiteModeStatus);
                }
                // If the report lacks the level sub-message, protobuf's default instance makes
                // both values 0.
                whiteModeStatus.setLum(devInfo.getLevelCtl().getLum());
                whiteModeStatus.setColorTemp(devInfo.getLevelCtl().getColorTemp());
                break;
            case COLOR_LIGHT_MODE:
                setLightMode(LightMode.COLOR);
                ColorModeStatus colorModeStatus = getColorModeStatus();
                if (colorModeStatus == null) {
                    colorModeStatus = new ColorModeStatus();
                    setColorModeStatus(colorModeStatus);
                }
                // Colour channels and brightness all come from the single rgbCtl sub-message.
                colorModeStatus.setRed(devInfo.getRgbCtl().getRed());
                colorModeStatus.setGreen(devInfo.getRgbCtl().getGreen());
                colorModeStatus.setBlue(devInfo.getRgbCtl().getBlue());
                colorModeStatus.setLum(devInfo.getRgbCtl().getLum());
                break;
            case STREAMER_LIGHT_MODE:
                setLightMode(LightMode.FLOW);
                FlowModeStatus flowModeStatus = getFlowModeStatus();
                if (flowModeStatus == null) {
                    flowModeStatus = new FlowModeStatus();
                    setFlowModeStatus(flowModeStatus);
                }
                // Mapping from the stream message: param3 is the brightness, speed the switch
                // time, param4 the current state and param5 the live time step.
                flowModeStatus.setLum(devInfo.getStreamLight().getParam3());
                flowModeStatus.setSwitchTime(devInfo.getStreamLight().getSpeed());
                flowModeStatus.setCurState(devInfo.getStreamLight().getParam4());
                flowModeStatus.setLiveTimeStep(devInfo.getStreamLight().getParam5());
                // Points are filled after the scalars; a missing colorPoint sub-message yields
                // default RGB messages, so every point reads red 0, green 0, blue 0.
                fillFlowPoints(devInfo.getStreamLight().getColorPoint(), flowModeStatus);
                break;
            // Music mode carries no settings here; only lightMode changes, so getLum then returns
            // 0.
            case MUSIC_LIGHT_MODE:
                setLightMode(LightMode.MUSIC);
                break;
            // Reached for any mode not listed above; power and Wi-Fi signal have already been
            // updated by then.
            default:
                LogUtil.error("T1013BulbStatus", "<----------- parse exception, find a unknown mode:", devInfo.getDevMode().name());
                throw new ParseException();
        }
    }

    public void setWifiRssi(int wifiRssi) {
        this.wifiRssi = wifiRssi;
    }

    @Override
    public String toString() {
        return "T1013BulbStatus{" +
                "mSessionId=" + getSessionId() +
                ", mLightMode=" + lightMode +
                ", mTurnOn=" + turnOn +
                ", mWhiteModeStatus=" + whiteModeStatus +
                ", mColorModeStatus=" + colorModeStatus +
                ", mFlowModeStatus=" + flowModeStatus +
                ", mMusicModeState=" + musicModeState +
                ", t1013BulbStatusByteData=" + Arrays.toString(data) +
                ", wifi_rssi=" + wifiRssi +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null mode is written as -1, otherwise as its ordinal, e.g. FLOW as 2.
        dest.writeInt(this.lightMode == null ? -1 : this.lightMode.ordinal());
        dest.writeInt(this.wifiRssi);
        dest.writeByte(this.turnOn ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.whiteModeStatus, flags);
        dest.writeParcelable(this.colorModeStatus, flags);
        dest.writeParcelable(this.flowModeStatus, flags);
        dest.writeByte(this.musicModeState ? (byte) 1 : (byte) 0);
    }

    protected T1013BulbStatus(Parcel in) {
        int tmpLightMode = in.readInt();
        // The ordinal is mapped back through LightMode.values(), so reordering the enum changes
        // which mode a stored parcel restores.
        this.lightMode = tmpLightMode == -1 ? null : LightMode.values()[tmpLightMode];
        this.wifiRssi = in.readInt();
        this.turnOn = in.readByte() != 0;
        // Each mode object comes back null when null was written.
        this.whiteModeStatus = in.readParcelable(WhiteModeStatus.class.getClassLoader());
        this.colorModeStatus = in.readParcelable(ColorModeStatus.class.getClassLoader());
        this.flowModeStatus = in.readParcelable(FlowModeStatus.class.getClassLoader());
        this.musicModeState = in.readByte() != 0;
    }

    public static final Parcelable.Creator<T1013BulbStatus> CREATOR = new Parcelable.Creator<T1013BulbStatus>() {
        @Override
        public T1013BulbStatus createFromParcel(Parcel source) {
            return new T1013BulbStatus(source);
        }

        @Override
        public T1013BulbStatus[] newArray(int size) {
            return new T1013BulbStatus[size];
        }
    };
}

/*
 * Holds the settings a prompt session needs (upload-log flag, device id, product code, air-guide
 * permission) and lets them cross Android component boundaries as a Parcelable. Values are set
 * only through the constructors and there are no setters, so a change means building a new
 * instance.
 */
package com.dortevex.green_lantern.manager;

import android.os.Parcel;
import android.os.Parcelable;

public class PromptConfig implements Parcelable {

    private boolean uploadLog;
    private String deviceId;
    private String productCode;
    /**
     * Defaults to true, so the no-argument and three-argument constructors leave guidance from air
     * allowed; only the four-argument constructor can turn it off.
     */
    private boolean allowGuideFromAir = true;

    public PromptConfig() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProductCode() {
        return productCode;
    }

    public boolean isAllowGuideFromAir() {
        return allowGuideFromAir;
    }

    public boolean isUploadLog() {
        return uploadLog;
    }

    @Override
    public String toString() {
        return "PromptConfig{" +
                "uploadLog=" + uploadLog +
                ", deviceId='" + deviceId + '\'' +
                ", productCode='" + productCode + '\'' +
                ", isAllowGuideFromAir=" + allowGuideFromAir +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans go out as single bytes, 1 or 0. The write order must match the reads in the Parcel
     * constructor exactly, or strings and flags land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.uploadLog ? 1 : 0));
        dest.writeString(this.deviceId);
        dest.writeString(this.productCode);
        dest.writeByte((byte) (this.allowGuideFromAir ? 1 : 0));
    }

    public PromptConfig(boolean uploadLog, String deviceId, String productCode) {
        this.uploadLog = uploadLog;
        this.deviceId = deviceId;
        this.productCode = productCode;
    }

    public PromptConfig(boolean uploadLog, String deviceId, String productCode, boolean allowGuideFromAir) {
        this.uploadLog = uploadLog;
        this.deviceId = deviceId;
        this.productCode = productCode;
        this.allowGuideFromAir = allowGuideFromAir;
    }

    protected PromptConfig(Parcel in) {
        // Any non-zero byte reads as true, mirroring the 1/0 written by writeToParcel.
        this.uploadLog = in.readByte() != 0;
        this.deviceId = in.readString();
        this.productCode = in.readString();
        this.allowGuideFromAir = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor and allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<PromptConfig> CREATOR = new Parcelable.Creator<PromptConfig>() {
        @Override
        public PromptConfig createFromParcel(Parcel source) {
            return new PromptConfig(source);
        }

        @Override
        public PromptConfig[] newArray(int size) {
            return new PromptConfig[size];
        }
    };
}

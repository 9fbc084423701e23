/*
 * Plain data holder for a downloadable item described by id, size, version, MD5, URL, product code
 * and user id, plus a flag marking whether composition succeeded. It implements Parcelable, so it
 * can be passed in Intents or Bundles. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.dortevex.core.netscene.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomVoiceBean implements Parcelable {
    public String id;
    public String size;
    public String version;
    public String md5;
    public String url;
    public boolean isComposeSuccess; //是否合成成功
    public String productCode;
    public String userId;

    public CustomVoiceBean() {
    }

    @Override
    public String toString() {
        return "CustomVoiceBean{" +
                "id=" + id +
                ", size=" + size +
                ", version=" + version +
                ", md5='" + md5 + '\'' +
                ", url='" + url + '\'' +
                ", isComposeSuccess=" + isComposeSuccess +
                ", productCode=" + productCode +
                ", userId=" + userId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.size);
        dest.writeString(this.version);
        dest.writeString(this.md5);
        dest.writeString(this.url);
        // Parcel has no boolean writer here, so the flag is sent as byte 1 or 0 and read back as
        // true for any nonzero byte.
        dest.writeByte(this.isComposeSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.productCode);
        dest.writeString(this.userId);
    }

    /**
     * Reads must follow writeToParcel's order exactly; a new field must be added at the same
     * position in both, or every later field shifts.
     */
    protected CustomVoiceBean(Parcel in) {
        this.id = in.readString();
        this.size = in.readString();
        this.version = in.readString();
        this.md5 = in.readString();
        this.url = in.readString();
        this.isComposeSuccess = in.readByte() != 0;
        this.productCode = in.readString();
        this.userId = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<CustomVoiceBean> CREATOR = new Creator<CustomVoiceBean>() {
        @Override
        public CustomVoiceBean createFromParcel(Parcel source) {
            return new CustomVoiceBean(source);
        }

        @Override
        public CustomVoiceBean[] newArray(int size) {
            return new CustomVoiceBean[size];
        }
    };
}

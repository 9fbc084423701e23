/*
 * Holds one cleaning record for a device and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the five fields in one fixed order.
 */
package com.dortevex.core2.netscene.request;

import android.os.Parcel;
import android.os.Parcelable;

public class CleanRecordStatus implements Parcelable {
    /**
     * 本地定义
     */
    public static final int STATUS_NONE = 0;
    /**
     * 完成清扫
     */
    public static final int STATUS_COMPLETE = 2;
    /**
     * 未完成
     */
    public static final int STATUS_IMPERFECT = 1;

    public String id;
    public String device_id;
    public String product_code;
    public long clean_time;
    public int status;

    @Override
    public String toString() {
        return "CleanRecordStatus{" +
                "id='" + id + '\'' +
                ", device_id='" + device_id + '\'' +
                ", product_code='" + product_code + '\'' +
                ", clean_time=" + clean_time +
                ", status=" + status +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor; swapping two
        // writes of the same type would silently swap their values on the receiving side.
        dest.writeString(this.id);
        dest.writeString(this.device_id);
        dest.writeString(this.product_code);
        dest.writeLong(this.clean_time);
        dest.writeInt(this.status);
    }

    public CleanRecordStatus() {
    }

    /**
     * Reads the three strings, then the long, then the int, in the order writeToParcel wrote them.
     */
    protected CleanRecordStatus(Parcel in) {
        this.id = in.readString();
        this.device_id = in.readString();
        this.product_code = in.readString();
        this.clean_time = in.readLong();
        this.status = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray returns a typed
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<CleanRecordStatus> CREATOR = new Parcelable.Creator<CleanRecordStatus>() {
        @Override
        public CleanRecordStatus createFromParcel(Parcel source) {
            return new CleanRecordStatus(source);
        }

        @Override
        public CleanRecordStatus[] newArray(int size) {
            return new CleanRecordStatus[size];
        }
    };
}

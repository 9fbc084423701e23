/*
 * Holds one share record and carries it between screens. It can be built empty, copied from a
 * FetchDeviceShareReceiverResponse, or rebuilt from a Parcel through CREATOR. The Parcel
 * constructor and writeToParcel must handle the thirteen fields in the same order and types, so a
 * change to one needs the same change to the other. isUntreated checks status against STATUS_SEND,
 * and getCreateTime turns create_time into a display date.
 */
package com.dortevex.core.netscene.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.core.netscene.respond.FetchDeviceShareReceiverResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One share of a device between its owner and a receiver. Handed between screens as a Parcelable.
 * status takes FetchDeviceShareReceiverResponse's STATUS_* values; times are in seconds.
 */
public class DeviceShareBean implements Parcelable {
    public String id;
    public String device_id;
    public String owner;
    public String owner_name;
    public String owner_avatar;
    public String receiver;
    public String receiver_name;
    public String receiver_avatar;
    public String extension;
    public int status;
    public int share_type;
    public long create_time;
    public long update_time;

    public DeviceShareBean() {
    }

    /**
     * Each field is assigned by value or reference, so later assignments to the response's fields
     * don't reach this bean.
     */
    public DeviceShareBean(FetchDeviceShareReceiverResponse response) {
        id = response.id;
        device_id = response.device_id;
        owner = response.owner;
        owner_name = response.owner_name;
        owner_avatar = response.owner_avatar;
        receiver = response.receiver;
        receiver_name = response.receiver_name;
        receiver_avatar = response.receiver_avatar;
        extension = response.extension;
        status = response.status;
        share_type = response.share_type;
        create_time = response.create_time;
        update_time = response.update_time;
    }

    /**
     * A Parcel has no field names, so fields are read in exactly the order writeToParcel writes
     * them; swapping two strings would silently put values in the wrong fields.
     */
    protected DeviceShareBean(Parcel in) {
        id = in.readString();
        device_id = in.readString();
        owner = in.readString();
        owner_name = in.readString();
        owner_avatar = in.readString();
        receiver = in.readString();
        receiver_name = in.readString();
        receiver_avatar = in.readString();
        extension = in.readString();
        status = in.readInt();
        share_type = in.readInt();
        create_time = in.readLong();
        update_time = in.readLong();
    }

    /** Sent and not yet accepted or refused by the receiver. */
    public boolean isUntreated() {
        return FetchDeviceShareReceiverResponse.STATUS_SEND == status;
    }

    public String getCreateTime() {
        // create_time is in seconds and Date wants milliseconds, hence the factor of 1000. For
        // example, 86400 is 1970-01-02 in UTC, though the day printed follows the default time
        // zone. A new formatter per call means calls on different threads never share one.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(create_time * 1000));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(device_id);
        dest.writeString(owner);
        dest.writeString(owner_name);
        dest.writeString(owner_avatar);
        dest.writeString(receiver);
        dest.writeString(receiver_name);
        dest.writeString(receiver_avatar);
        dest.writeString(extension);
        dest.writeInt(status);
        dest.writeInt(share_type);
        dest.writeLong(create_time);
        dest.writeLong(update_time);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Creator<DeviceShareBean> CREATOR = new Creator<DeviceShareBean>() {
        @Override
        public DeviceShareBean createFromParcel(Parcel in) {
            return new DeviceShareBean(in);
        }

        @Override
        public DeviceShareBean[] newArray(int size) {
            return new DeviceShareBean[size];
        }
    };

    @Override
    public String toString() {
        // Only the device, the two parties and the status are printed. Names, avatars and
        // extension are left out.
        return "DeviceShareBean{device_id='" + device_id + "', owner='" + owner + "', receiver='" + receiver
                + "', status=" + status + '}';
    }
}

/*
 * Holds a device group, with its id, name, type, owner, member items, product, status and times,
 * so it can be passed between Android components as a Parcelable. An instance comes from copying a
 * GetGroupResponse, from the empty constructor, or from a Parcel through CREATOR. writeToParcel
 * and the Parcel constructor must handle fields in the same order, because a Parcel stores values
 * by position, not by name.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DeviceGroupDetail implements Parcelable {
    public long create_time = 0;
    public String extra = null;
    public String group_id = null;
    public ArrayList<DeviceGroupItemInfo> group_items = null;
    public String group_name = null;
    public String group_type = null;
    public String owner_id = null;
    public Product product = null;
    public long update_time = 0;
    public GroupStatus group_status;


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: owner_id is written before group_type, and the Parcel
        // constructor reads them in that same order. Changing one side alone shifts every later
        // field.
        dest.writeLong(this.create_time);
        dest.writeString(this.extra);
        dest.writeString(this.group_id);
        // A null group_items is written as a null marker and comes back as null from
        // createTypedArrayList, not as an empty list.
        dest.writeTypedList(this.group_items);
        dest.writeString(this.group_name);
        dest.writeString(this.owner_id);
        dest.writeString(this.group_type);
        // The flags are passed on so that product and group_status can honour them. A null value
        // is written as a null marker and read back as null.
        dest.writeParcelable(this.product,flags);
        dest.writeLong(this.update_time);
        dest.writeParcelable(this.group_status,flags);
    }


    /**
     * Fields are copied by reference, so group_items and product are shared with resp.
     * group_status is not taken from resp and stays null.
     */
    public DeviceGroupDetail(GetGroupResponse resp){
        this.create_time = resp.create_time;
        this.extra = resp.extra;
        this.group_id = resp.group_id;
        this.group_items = resp.group_items;
        this.group_name = resp.group_name;
        this.group_type = resp.group_type;
        this.owner_id = resp.owner_id;
        this.product = resp.product;
        this.update_time = resp.update_time;
    }

    protected DeviceGroupDetail(Parcel in) {
        this.create_time = in.readLong();
        this.extra = in.readString();
        this.group_id = in.readString();
        this.group_items = in.createTypedArrayList(DeviceGroupItemInfo.CREATOR);
        this.group_name = in.readString();
        this.owner_id = in.readString();
        this.group_type = in.readString();
        // Passing Product's class loader lets the Parcel find the app's own class when it rebuilds
        // the object.
        this.product = in.readParcelable(Product.class.getClassLoader());
        this.update_time = in.readLong();
        this.group_status = in.readParcelable(GroupStatus.class.getClassLoader());
    }

    /**
     * Leaves the times at 0 and all references null.
     */
    public DeviceGroupDetail() {
    }

    public static final Creator<DeviceGroupDetail> CREATOR = new Creator<DeviceGroupDetail>() {
        @Override
        public DeviceGroupDetail createFromParcel(Parcel source) {
            return new DeviceGroupDetail(source);
        }

        @Override
        public DeviceGroupDetail[] newArray(int size) {
            return new DeviceGroupDetail[size];
        }
    };
}

/*
 * Holds one member of a device group (alias, device, group, item and room ids, and room name) as
 * six public strings. It writes them to a Parcel and reads them back in the same order, and
 * DeviceGroupDetail uses its CREATOR to rebuild its group_items list.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceGroupItemInfo implements Parcelable {
    public  String alias_name = null;
    public  String device_id = null;
    public  String group_id = null;
    public  String item_id = null;
    public  String room_id = null;
    public  String room_name = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
       // The order must match the Parcel constructor field for field. All six values are strings,
       // so a mismatch swaps values silently instead of failing.
       dest.writeString(alias_name);
       dest.writeString(device_id);
       dest.writeString(group_id);
       dest.writeString(item_id);
       dest.writeString(room_id);
       dest.writeString(room_name);
    }

    /**
     * This is the only constructor. Because it is protected, code outside this package and its
     * subclasses builds instances through CREATOR.
     */
    protected DeviceGroupItemInfo(Parcel in) {
        this.alias_name = in.readString();
        this.device_id = in.readString();
        this.group_id = in.readString();
        this.item_id = in.readString();
        this.room_id = in.readString();
        this.room_name = in.readString();
    }

    public static final Creator<DeviceGroupItemInfo> CREATOR = new Creator<DeviceGroupItemInfo>() {
        @Override
        public DeviceGroupItemInfo createFromParcel(Parcel source) {
            return new DeviceGroupItemInfo(source);
        }

        @Override
        public DeviceGroupItemInfo[] newArray(int size) {
            return new DeviceGroupItemInfo[size];
        }
    };
}

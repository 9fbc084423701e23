/*
 * Describes one step of the add-device guide and carries it between screens as a Parcelable. Modes
 * chain through nextMode and devicePageMode, and the nested modes travel inside the same parcel,
 * so the receiving screen gets the whole chain.
 */
package com.dortevex.renvevik.configure.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddDeviceMode implements Parcelable {

    public int titleRes;
    public int imageRes;
    public int descRes;

    public String routePath;

    public AddDeviceMode devicePageMode;

    public AddDeviceMode nextMode;

    public String tipText;
    public int step = 0;

    public int status;
    public int type;

    public AddDeviceMode() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, not in declaration order;
     * changing one side without the other shifts every later value.
     */
    protected AddDeviceMode(Parcel in) {
        titleRes = in.readInt();
        imageRes = in.readInt();
        descRes = in.readInt();
        // Nested modes are read recursively, and a null written for a missing mode reads back as
        // null.
        devicePageMode = in.readParcelable(AddDeviceMode.class.getClassLoader());
        routePath = in.readString();
        tipText = in.readString();
        nextMode = in.readParcelable(AddDeviceMode.class.getClassLoader());
        step = in.readInt();
        status = in.readInt();
        type = in.readInt();
    }

    public static final Creator<AddDeviceMode> CREATOR = new Creator<AddDeviceMode>() {
        @Override
        public AddDeviceMode createFromParcel(Parcel in) {
            return new AddDeviceMode(in);
        }

        @Override
        public AddDeviceMode[] newArray(int size) {
            return new AddDeviceMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(titleRes);
        dest.writeInt(imageRes);
        dest.writeInt(descRes);
        dest.writeParcelable(devicePageMode, flags);
        dest.writeString(routePath);
        dest.writeString(tipText);
        dest.writeParcelable(nextMode, flags);
        dest.writeInt(step);
        dest.writeInt(status);
        dest.writeInt(type);
    }
}

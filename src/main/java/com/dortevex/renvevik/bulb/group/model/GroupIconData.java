package com.dortevex.renvevik.bulb.group.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group icon the user can pick: its picture, its type name (e.g. "cooking", what the group
 * keeps as its icon) and the label shown; handed to the group setting page as
 * "device_group_icon_data".
 */
public class GroupIconData implements Parcelable {
    public int iconRes;
    public String iconType;
    public String name;
    public String iconPath;

    public GroupIconData(int iconRes, String iconType, String name) {
        this.iconRes = iconRes;
        this.iconType = iconType;
        this.name = name;
    }

    protected GroupIconData(Parcel in) {
        iconRes = in.readInt();
        iconType = in.readString();
        name = in.readString();
        iconPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconRes);
        dest.writeString(iconType);
        dest.writeString(name);
        dest.writeString(iconPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupIconData> CREATOR = new Creator<GroupIconData>() {
        @Override
        public GroupIconData createFromParcel(Parcel in) {
            return new GroupIconData(in);
        }

        @Override
        public GroupIconData[] newArray(int size) {
            return new GroupIconData[size];
        }
    };
}

/*
 * Groups the three parts of a flow-mode light setting (color points, brightness and switching
 * speed) so they can be passed as one Parcelable. The no-argument constructor gives each part its
 * own default object. The parcel constructor reads the parts back in the order writeToParcel
 * writes them: color, then luminous, then speed.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * for & from server data
 */

public class FlowModeLightOption implements Parcelable {
    public FlowColorOption color_option;
    public LuminousOption luminous_option;
    public FlowSpeedOption speed_option;

    public FlowModeLightOption() {
        luminous_option = new LuminousOption();
        speed_option = new FlowSpeedOption();
        color_option = new FlowColorOption();
    }

    /**
     * The order must stay color, luminous, speed to match writeToParcel. The class loader passed
     * here is FlowColorOption's for all three reads.
     */
    protected FlowModeLightOption(Parcel in) {
        color_option = in.readParcelable(FlowColorOption.class.getClassLoader());
        luminous_option = in.readParcelable(FlowColorOption.class.getClassLoader());
        speed_option = in.readParcelable(FlowColorOption.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(color_option, flags);
        dest.writeParcelable(luminous_option, flags);
        dest.writeParcelable(speed_option, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory that Android looks up by the name CREATOR to rebuild this object and arrays
     * of it.
     */
    public static final Creator<FlowModeLightOption> CREATOR = new Creator<FlowModeLightOption>() {
        @Override
        public FlowModeLightOption createFromParcel(Parcel in) {
            return new FlowModeLightOption(in);
        }

        @Override
        public FlowModeLightOption[] newArray(int size) {
            return new FlowModeLightOption[size];
        }
    };
}

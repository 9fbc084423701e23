/*
 * Parcelable bundle of a flow colour option, a luminous option and a speed option that together
 * describe one flow lighting mode. The three options are written and read in the order colour,
 * luminous, speed, each with its own class loader when reading, and any of them may be null.
 * getLum gives a luminous value even when no luminous option was set.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class FlowModeLightOption implements Parcelable{
    public FlowColorOption color_option = null;
    public LuminousOption luminous_option = null;
    public FlowSpeedOption speed_option = null;

    /**
     * Calling this has a side effect: a null luminous_option is replaced by a new LuminousOption
     * built from 1, which stays on the object and is later written to a Parcel too.
     */
    public int getLum() {
        if (luminous_option == null){
            luminous_option = new LuminousOption(1);
        }
        return luminous_option.luminous;
    }

    @Override
    public String toString() {
        return "FlowModeLightOption{" +
                "color_option=" + color_option +
                ", luminous_option=" + luminous_option +
                ", speed_option=" + speed_option +
                '}';
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.color_option, flags);
        dest.writeParcelable(this.luminous_option, flags);
        dest.writeParcelable(this.speed_option, flags);
    }

    public FlowModeLightOption() {
    }

    protected FlowModeLightOption(Parcel in) {
        this.color_option = in.readParcelable(FlowColorOption.class.getClassLoader());
        this.luminous_option = in.readParcelable(LuminousOption.class.getClassLoader());
        this.speed_option = in.readParcelable(FlowSpeedOption.class.getClassLoader());
    }

    public static final Creator<FlowModeLightOption> CREATOR = new Creator<FlowModeLightOption>() {
        @Override
        public FlowModeLightOption createFromParcel(Parcel source) {
            return new FlowModeLightOption(source);
        }

        @Override
        public FlowModeLightOption[] newArray(int size) {
            return new FlowModeLightOption[size];
        }
    };
}

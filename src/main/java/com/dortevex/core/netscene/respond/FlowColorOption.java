/*
 * Parcelable holder for four RGBOption colour points labelled a to d, so a set of flow colours can
 * travel in an Android Parcel. writeToParcel and the Parcel constructor handle the points in the
 * same a, b, c, d order, and CREATOR is what the framework calls to rebuild an instance.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class FlowColorOption implements Parcelable {
    public RGBOption point_a = null;
    public RGBOption point_b = null;
    public RGBOption point_c = null;
    public RGBOption point_d = null;
    
    
    @Override
    public String toString() {
        return "FlowColorOption{" +
                "point_a=" + point_a +
                ", point_b=" + point_b +
                ", point_c=" + point_c +
                ", point_d=" + point_d +
                '}';
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records a null point, which readParcelable later returns as null.
        dest.writeParcelable(this.point_a, flags);
        dest.writeParcelable(this.point_b, flags);
        dest.writeParcelable(this.point_c, flags);
        dest.writeParcelable(this.point_d, flags);
    }

    public FlowColorOption() {
    }

    protected FlowColorOption(Parcel in) {
        // Reads with the RGBOption class loader in the same order the points were written;
        // reordering either side mixes up the points.
        this.point_a = in.readParcelable(RGBOption.class.getClassLoader());
        this.point_b = in.readParcelable(RGBOption.class.getClassLoader());
        this.point_c = in.readParcelable(RGBOption.class.getClassLoader());
        this.point_d = in.readParcelable(RGBOption.class.getClassLoader());
    }

    public static final Creator<FlowColorOption> CREATOR = new Creator<FlowColorOption>() {
        @Override
        public FlowColorOption createFromParcel(Parcel source) {
            return new FlowColorOption(source);
        }

        @Override
        public FlowColorOption[] newArray(int size) {
            return new FlowColorOption[size];
        }
    };
}

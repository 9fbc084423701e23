/*
 * Holds the four color points, a to d, used by the flow mode, and lets them travel between Android
 * components as a Parcelable. The no-argument constructor fills all four points with fixed
 * defaults. The parcel constructor reads them back in the same a-to-d order that writeToParcel
 * writes them, so the two methods must change together.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.core.netscene.respond.ColorPoint;

/**
 * for the flow mode
 */

public class FlowColorOption implements Parcelable {
    public ColorPoint point_a;
    public ColorPoint point_b;
    public ColorPoint point_c;
    public ColorPoint point_d;

    public FlowColorOption() {
        point_a = new ColorPoint(255, 0, 0);
        point_b = new ColorPoint(255, 255, 0);
        point_c = new ColorPoint(0, 255, 0);
        point_d = new ColorPoint(0, 0, 255);
    }

    /**
     * The reads must match the write order of writeToParcel exactly, because a Parcel carries no
     * field names; swapping two lines would swap those points after a round trip.
     */
    protected FlowColorOption(Parcel in) {
        point_a = in.readParcelable(ColorPoint.class.getClassLoader());
        point_b = in.readParcelable(ColorPoint.class.getClassLoader());
        point_c = in.readParcelable(ColorPoint.class.getClassLoader());
        point_d = in.readParcelable(ColorPoint.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(point_a, flags);
        dest.writeParcelable(point_b, flags);
        dest.writeParcelable(point_c, flags);
        dest.writeParcelable(point_d, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no point carries a file descriptor.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel; the field
     * must keep this name and stay public static.
     */
    public static final Creator<FlowColorOption> CREATOR = new Creator<FlowColorOption>() {
        @Override
        public FlowColorOption createFromParcel(Parcel in) {
            return new FlowColorOption(in);
        }

        @Override
        public FlowColorOption[] newArray(int size) {
            return new FlowColorOption[size];
        }
    };
}

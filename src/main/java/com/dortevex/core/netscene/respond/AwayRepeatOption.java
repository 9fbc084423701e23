/*
 * Weekday list for a repeating away-mode schedule that can go through Android Parcels. The array
 * is null until it is assigned. equals and hashCode work on the array contents, not the array
 * reference.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class AwayRepeatOption implements Parcelable {
    public int[] weekdays;

    {
        weekdays = null;
    }

    public AwayRepeatOption(){}

    /**
     * Arrays.equals treats two null arrays as equal, and arrays with the same values in the same
     * order as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AwayRepeatOption that = (AwayRepeatOption) o;
        return Arrays.equals(weekdays, that.weekdays);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(weekdays);
    }

    @Override
    public String toString() {
        return "AwayRepeatOption{" +
                "weekdays=" + Arrays.toString(weekdays) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int array is written as one unit and read back with createIntArray, so both sides must
     * stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.weekdays);
    }

    protected AwayRepeatOption(Parcel in) {
        this.weekdays = in.createIntArray();
    }

    public static final Parcelable.Creator<AwayRepeatOption> CREATOR = new Parcelable.Creator<AwayRepeatOption>() {
        @Override
        public AwayRepeatOption createFromParcel(Parcel source) {
            return new AwayRepeatOption(source);
        }

        @Override
        public AwayRepeatOption[] newArray(int size) {
            return new AwayRepeatOption[size];
        }
    };
}

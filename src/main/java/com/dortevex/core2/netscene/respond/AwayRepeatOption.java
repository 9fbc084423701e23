/*
 * Holds the weekdays an away period repeats on, as an int array that may be null. equals, hashCode
 * and toString go through java.util.Arrays, so two options match by array content and a null array
 * is handled. The Parcel int-array calls carry a null array through as null.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class AwayRepeatOption implements Parcelable {
    
    public int[] weekdays;
    public AwayRepeatOption() {
        weekdays = null;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AwayRepeatOption that = (AwayRepeatOption) o;
        return Arrays.equals(weekdays, that.weekdays);
    }
    
    @Override
    public int hashCode() {
        return Arrays.hashCode(weekdays);
    }
    
    @Override
    public String toString() {
        return "AwayRepeatOption{" + "weekdays=" + Arrays.toString(weekdays) + '}';
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This array is the only value in the parcel; writeIntArray here and createIntArray in the
        // Parcel constructor must stay paired.
        dest.writeIntArray(this.weekdays);
    }
    
    protected AwayRepeatOption(Parcel in) {
        this.weekdays = in.createIntArray();
    }
    
    public static final Creator<AwayRepeatOption> CREATOR = new Creator<AwayRepeatOption>() {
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

/*
 * Holds one weekly timer slot as three ints (start hour, start minute and weekday), all 0 until
 * set, and makes it an Android Parcelable. writeToParcel and the Parcel constructor must stay in
 * step, and CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 按周配置的定时器.
 *
 */

public class WeeklySeparateOption implements Parcelable {

    public int start_hour = 0;
    public int start_minute = 0;
    public int weekday = 0;

    @Override
    public String toString() {
        return "WeeklySeparateOption{" +
                "start_hour=" + start_hour +
                ", start_minute=" + start_minute +
                ", weekday=" + weekday +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.start_hour);
        dest.writeInt(this.start_minute);
        dest.writeInt(this.weekday);
    }

    public WeeklySeparateOption() {
    }

    /**
     * Reads the three ints in the order writeToParcel wrote them. Swapping any pair, such as
     * reading weekday before start_hour, would load values into the wrong fields.
     */
    protected WeeklySeparateOption(Parcel in) {
        this.start_hour = in.readInt();
        this.start_minute = in.readInt();
        this.weekday = in.readInt();
    }

    public static final Parcelable.Creator<WeeklySeparateOption> CREATOR = new Parcelable.Creator<WeeklySeparateOption>() {
        @Override
        public WeeklySeparateOption createFromParcel(Parcel source) {
            return new WeeklySeparateOption(source);
        }

        @Override
        public WeeklySeparateOption[] newArray(int size) {
            return new WeeklySeparateOption[size];
        }
    };
}

/*
 * Holds a plug's on/off option so it can be sent through a Parcel; the option stays null unless
 * assigned.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class PlugOption implements Parcelable {
    /**
     * Unlike LightOption, nothing here fills in a default, so readers must check for null before
     * using it.
     */
    public OnOffOption onoff_option = null;

    public PlugOption() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.onoff_option, flags);
    }

    protected PlugOption(Parcel in) {
        // Reads back the one nested option written by writeToParcel, null included.
        this.onoff_option = in.readParcelable(OnOffOption.class.getClassLoader());
    }

    public static final Creator<PlugOption> CREATOR = new Creator<PlugOption>() {
        @Override
        public PlugOption createFromParcel(Parcel source) {
            return new PlugOption(source);
        }

        @Override
        public PlugOption[] newArray(int size) {
            return new PlugOption[size];
        }
    };
}

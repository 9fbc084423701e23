/*
 * Holds an on/off state as an int using the OFF and ON constants, converts it to and from a
 * boolean, and sends it through a Parcel.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class OnOffOption implements Parcelable {
    public static final int OFF = 0;
    public static final int ON = 1;
    public int on_off = OFF;

    /**
     * Only the exact value ON (1) counts as on; any other int, such as 2 or -1, reads as off.
     */
    public boolean isTurnOn() {
        return ON == on_off;
    }

    public OnOffOption() {
    }

    /**
     * Stores exactly ON or OFF, so a value set here round-trips through isTurnOn.
     */
    public void setTurnOn(boolean turnOn) {
        on_off = turnOn ? ON : OFF;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.on_off);
    }

    /**
     * Takes the raw int as given without checking it against ON or OFF.
     */
    public OnOffOption(int on_off) {
        this.on_off = on_off;
    }

    protected OnOffOption(Parcel in) {
        this.on_off = in.readInt();
    }

    public static final Creator<OnOffOption> CREATOR = new Creator<OnOffOption>() {
        @Override
        public OnOffOption createFromParcel(Parcel source) {
            return new OnOffOption(source);
        }

        @Override
        public OnOffOption[] newArray(int size) {
            return new OnOffOption[size];
        }
    };
}

/*
 * Groups the action a timer performs as up to three optional options: a color light, a plain light
 * or a plug. When TimerOptionWithUpdateMsg converts a schedule group, it fills exactly one of the
 * first two and leaves the others null. The Parcelable code writes and reads the three options in
 * one fixed order, so the Parcel constructor's reads must stay in step with writeToParcel. A null
 * option is written as a null marker and read back as null.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class TimerAction implements Parcelable {

    public ColorLightOption color_light_option = null;
    public LightOption light_option = null;
    public PlugOption plug_option = null;

    @Override
    public String toString() {
        return "TimerAction{" +
                "color_light_option=" + color_light_option +
                ", light_option=" + light_option +
                ", plug_option=" + plug_option +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.color_light_option, flags);
        dest.writeParcelable(this.light_option, flags);
        dest.writeParcelable(this.plug_option, flags);
    }

    public TimerAction() {
    }

    protected TimerAction(Parcel in) {
        this.color_light_option = in.readParcelable(ColorLightOption.class.getClassLoader());
        this.light_option = in.readParcelable(LightOption.class.getClassLoader());
        this.plug_option = in.readParcelable(PlugOption.class.getClassLoader());
    }

    public static final Parcelable.Creator<TimerAction> CREATOR = new Parcelable.Creator<TimerAction>() {
        @Override
        public TimerAction createFromParcel(Parcel source) {
            return new TimerAction(source);
        }

        @Override
        public TimerAction[] newArray(int size) {
            return new TimerAction[size];
        }
    };
}

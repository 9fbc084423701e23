/*
 * Holds up to three option objects for a timer action and passes them between components as a
 * Parcelable. Any of the three may be null.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.PlugOption;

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

    /**
     * Leaves all three options null.
     */
    public TimerAction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the options in a fixed order, color light, then light, then plug, and the Parcel
        // constructor must read them back in that same order. writeParcelable records a null with
        // a marker, so an unset option comes back as null.
        dest.writeParcelable(this.color_light_option, flags);
        dest.writeParcelable(this.light_option, flags);
        dest.writeParcelable(this.plug_option, flags);
    }

    protected TimerAction(Parcel in) {
        // Each read is given the class loader of the expected option type, so the platform can
        // find and build that class when unparcelling.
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

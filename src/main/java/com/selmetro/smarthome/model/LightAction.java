/*
 * Parcelable bundle for a light command, holding separate LightOption settings for a light and for
 * a plug, a ColorLightOption and the group_id it targets, so the command can be passed between
 * Android components.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LightAction implements Parcelable {
    public LightOption light_option;
    public LightOption plug_option;
    public String group_id;
    public ColorLightOption color_light_option;

    @Override
    public String toString() {
        return "LightAction{" +
                "light_option=" + light_option +
                ", plug_option=" + plug_option +
                ", group_id='" + group_id + '\'' +
                ", color_light_option=" + color_light_option +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order light_option, plug_option, group_id, color_light_option; the Parcel
     * constructor must read in exactly this order, or fields will be filled from the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.light_option, flags);
        dest.writeParcelable(this.plug_option, flags);
        dest.writeString(this.group_id);
        dest.writeParcelable(this.color_light_option, flags);
    }

    public LightAction() {
    }

    /**
     * Both LightOption fields are read with LightOption's class loader, so each nested option is
     * rebuilt through that class's own CREATOR.
     */
    protected LightAction(Parcel in) {
        this.light_option = in.readParcelable(LightOption.class.getClassLoader());
        this.plug_option = in.readParcelable(LightOption.class.getClassLoader());
        this.group_id = in.readString();
        this.color_light_option = in.readParcelable(ColorLightOption.class.getClassLoader());
    }

    public static final Parcelable.Creator<LightAction> CREATOR = new Parcelable.Creator<LightAction>() {
        @Override
        public LightAction createFromParcel(Parcel source) {
            return new LightAction(source);
        }

        @Override
        public LightAction[] newArray(int size) {
            return new LightAction[size];
        }
    };
}

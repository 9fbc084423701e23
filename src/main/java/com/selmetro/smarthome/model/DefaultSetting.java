/*
 * Parcelable default setting for a device. It holds two ids, an is_default flag, a plain
 * LightSetting with color temperature and brightness, and a ColorLightSetting. writeToParcel
 * flattens the whole tree, nested settings included. The Parcel constructor rebuilds it in the
 * same order, reached through CREATOR.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultSetting implements Parcelable {
    public String device_id;
    public String id;
    public boolean is_default;
    public LightSetting light_setting;
    public ColorLightSetting color_light_setting;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.device_id);
        dest.writeString(this.id);
        // The flag is written as byte 1 or 0 and reads back as true for any nonzero byte.
        dest.writeByte(this.is_default ? (byte) 1 : (byte) 0);
        // Null nested settings are allowed and come back as null.
        dest.writeParcelable(this.light_setting, flags);
        dest.writeParcelable(this.color_light_setting, flags);
    }

    public DefaultSetting() {
    }

    /**
     * The read order device_id, id, is_default, light_setting, color_light_setting must match
     * writeToParcel above.
     */
    protected DefaultSetting(Parcel in) {
        this.device_id = in.readString();
        this.id = in.readString();
        this.is_default = in.readByte() != 0;
        this.light_setting = in.readParcelable(LightSetting.class.getClassLoader());
        this.color_light_setting = in.readParcelable(ColorLightSetting.class.getClassLoader());
    }

    public static final Parcelable.Creator<DefaultSetting> CREATOR = new Parcelable
            .Creator<DefaultSetting>() {
        @Override
        public DefaultSetting createFromParcel(Parcel source) {
            return new DefaultSetting(source);
        }

        @Override
        public DefaultSetting[] newArray(int size) {
            return new DefaultSetting[size];
        }
    };

    /**
     * Nested parcelable for a white setting made of two ints, with color_temp before luminous on
     * both write and read.
     */
    public static class LightSetting implements Parcelable {

        public int color_temp;
        public int luminous;

        public LightSetting() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.color_temp);
            dest.writeInt(this.luminous);
        }

        protected LightSetting(Parcel in) {
            this.color_temp = in.readInt();
            this.luminous = in.readInt();
        }

        public static final Creator<LightSetting> CREATOR = new Creator<LightSetting>() {
            @Override
            public LightSetting createFromParcel(Parcel source) {
                return new LightSetting(source);
            }

            @Override
            public LightSetting[] newArray(int size) {
                return new LightSetting[size];
            }
        };
    }
}

/*
 * Describes a product type: ids, names, category, connection type, creation and update times as
 * longs, icon and picture data, and Wi-Fi SSID prefixes. It is sent through a Parcel by writing
 * each field in declaration order and reading them back in that same order in the protected
 * constructor, with the pictures list nested through ProductPicture.CREATOR.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Product implements Parcelable {
    public String appliance = null;
    public String category = null;
    public int connect_type = 0;
    /**
     * The two times are longs and must be written with writeLong and read with readLong; an int
     * call on either side would shift every later field.
     */
    public long create_time = 0;
    public String default_name = null;
    public String description = null;
    public String icon_url = null;
    public String id = null;
    public int index = 0;
    public String name = null;
    public ArrayList<ProductPicture> pictures = null;
    public String product_code = null;
    public long update_time = 0;
    public String wifi_ssid_prefix = null;
    public String wifi_ssid_prefix_full = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appliance);
        dest.writeString(this.category);
        dest.writeInt(this.connect_type);
        dest.writeLong(this.create_time);
        dest.writeString(this.default_name);
        dest.writeString(this.description);
        dest.writeString(this.icon_url);
        dest.writeString(this.id);
        dest.writeInt(this.index);
        dest.writeString(this.name);
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null; otherwise each picture is written as its own fields.
        dest.writeTypedList(this.pictures);
        dest.writeString(this.product_code);
        dest.writeLong(this.update_time);
        dest.writeString(this.wifi_ssid_prefix);
        dest.writeString(this.wifi_ssid_prefix_full);
    }

    /**
     * Any field added to the class needs a write and a read at the same position in both methods.
     */
    protected Product(Parcel in) {
        this.appliance = in.readString();
        this.category = in.readString();
        this.connect_type = in.readInt();
        this.create_time = in.readLong();
        this.default_name = in.readString();
        this.description = in.readString();
        this.icon_url = in.readString();
        this.id = in.readString();
        this.index = in.readInt();
        this.name = in.readString();
        this.pictures = in.createTypedArrayList(ProductPicture.CREATOR);
        this.product_code = in.readString();
        this.update_time = in.readLong();
        this.wifi_ssid_prefix = in.readString();
        this.wifi_ssid_prefix_full = in.readString();
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}

/*
 * One product picture with a code, a description and a URL, parceled as three strings.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductPicture implements Parcelable {
    public String code = null;
    public String description = null;
    public String url = null;
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeString(this.url);
    }

    /**
     * Reads code, description and url in the order writeToParcel writes them; it is the only
     * declared constructor, so instances here are built from a Parcel through CREATOR.
     */
    protected ProductPicture(Parcel in) {
        this.code = in.readString();
        this.description = in.readString();
        this.url = in.readString();
    }

    public static final Creator<ProductPicture> CREATOR = new Creator<ProductPicture>() {
        @Override
        public ProductPicture createFromParcel(Parcel source) {
            return new ProductPicture(source);
        }

        @Override
        public ProductPicture[] newArray(int size) {
            return new ProductPicture[size];
        }
    };
}

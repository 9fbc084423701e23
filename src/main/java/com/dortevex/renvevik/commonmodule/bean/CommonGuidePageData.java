/*
 * Parcelable pair of resource ids, one for an image and one for a text, for a guide page.
 * writeToParcel and the Parcel constructor must keep the same field order, image first and then
 * text, or the two values swap on the way back.
 */
package com.dortevex.renvevik.commonmodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonGuidePageData implements Parcelable{
    private Integer imageRes;
    private Integer textRes;

    public CommonGuidePageData(Integer imageRes, Integer textRes) {
        this.imageRes = imageRes;
        this.textRes = textRes;
    }

    public Integer getImageRes() {
        return imageRes;
    }

    public Integer getTextRes() {
        return textRes;
    }

    @Override
    public int describeContents() {
        // No file descriptors are inside, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag with each value, so a null id survives the round trip as
        // null instead of failing.
        dest.writeValue(this.imageRes);
        dest.writeValue(this.textRes);
    }

    protected CommonGuidePageData(Parcel in) {
        // Reads the values back in the order they were written.
        this.imageRes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.textRes = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CommonGuidePageData> CREATOR = new Parcelable.Creator<CommonGuidePageData>() {
        @Override
        public CommonGuidePageData createFromParcel(Parcel source) {
            return new CommonGuidePageData(source);
        }

        @Override
        public CommonGuidePageData[] newArray(int size) {
            return new CommonGuidePageData[size];
        }
    };
}

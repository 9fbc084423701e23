/*
 * A replacement-step list item that can also be passed between screens as a Parcelable.
 * writeToParcel writes type and the three resource ids in a fixed order, and the Parcel
 * constructor reads them back in that same order. The two must change together.
 */
package com.dortevex.renvevik.main.menu.caring.model.step;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One replacement step of an accessory: its text, its picture and its step label (string and
 * drawable resource ids). Type 101 is a text step; VideoStep (102) and NoteStep (103) set their own.
 */
public class StepDate implements MultiItemEntity, Parcelable {

    /**
     * getItemType returns this, so the list adapter picks a step's row layout from it; subclasses
     * change it from 101.
     */
    public int type = 101;
    public int descriptionResId;
    public int backgroundResId;
    public int titleResId;

    public StepDate(int descriptionResId, int backgroundResId, int titleResId) {
        this.descriptionResId = descriptionResId;
        this.backgroundResId = backgroundResId;
        this.titleResId = titleResId;
    }

    protected StepDate(Parcel in) {
        // Same order as writeToParcel: type, description, background, title; any mismatch swaps
        // the ids.
        this.type = in.readInt();
        this.descriptionResId = in.readInt();
        this.backgroundResId = in.readInt();
        this.titleResId = in.readInt();
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.descriptionResId);
        dest.writeInt(this.backgroundResId);
        dest.writeInt(this.titleResId);
    }

    /**
     * Android rebuilds a step from a Parcel through this creator, which calls the protected
     * constructor.
     */
    public static final Creator<StepDate> CREATOR = new Creator<StepDate>() {
        @Override
        public StepDate createFromParcel(Parcel in) {
            return new StepDate(in);
        }

        @Override
        public StepDate[] newArray(int size) {
            return new StepDate[size];
        }
    };
}

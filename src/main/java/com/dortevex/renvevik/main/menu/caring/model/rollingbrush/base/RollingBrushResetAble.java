/*
 * Extends the rolling brush model with a usage counter, reported as the used time against a fixed
 * total of 450. The counter is set at construction or through setCount. It is parcelled after
 * every field of RollingBrush, which keeps the write and read order matched.
 */
package com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class RollingBrushResetAble extends RollingBrush implements IResetAbleAccessories {
    /**
     * Used amount reported by getUsedTime. It is only changed by the constructor, setCount or
     * parcel restore, with no range check, so negative values or values above 450 pass through as
     * given.
     */
    private int count = 0;


    public RollingBrushResetAble(int i, IReplaceStep iReplaceStep, IAccessoriesSKU iAccessoriesSKU) {
        super(iReplaceStep, iAccessoriesSKU);
        this.count = i;
    }

    @Override
    public int getUsedTime() {
        return this.count;
    }

    @Override
    public int getTotalTime() {
        // Fixed total, so a count of 90 reports 90 used out of 450.
        return 450;
    }

    public void setCount(int i) {
        this.count = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The count must follow the superclass fields, because the Parcel constructor calls
        // super(parcel) before it reads the int, and any other order would misread both.
        parcel.writeInt(this.count);
    }

    protected RollingBrushResetAble(Parcel parcel) {
        super(parcel);
        // Reads in the same order that writeToParcel wrote.
        this.count = parcel.readInt();
    }

    public static final Parcelable.Creator<RollingBrushResetAble> CREATOR = new Parcelable.Creator<RollingBrushResetAble>() {
        @Override
        public RollingBrushResetAble createFromParcel(Parcel parcel) {
            return new RollingBrushResetAble(parcel);
        }

        @Override
        public RollingBrushResetAble[] newArray(int i) {
            return new RollingBrushResetAble[i];
        }
    };

}

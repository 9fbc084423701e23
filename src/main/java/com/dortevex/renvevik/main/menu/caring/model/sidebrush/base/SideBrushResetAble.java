/*
 * Extends the side brush with a resettable usage counter. getUsedTime reports resetCount against a
 * fixed total of 250 from getTotalTime, so a caller comparing the two sees, for example, 50 of 250
 * used. The count is set at construction or through setResetCount, and it travels through a Parcel
 * after the fields the side brush writes.
 */
package com.dortevex.renvevik.main.menu.caring.model.sidebrush.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class SideBrushResetAble extends SideBrush implements Parcelable, IResetAbleAccessories {

    @Override
    public int getTotalTime() {
        return 250;
    }

    /**
     * Starts at 0 from the initializer, which runs before the constructor body overwrites it with
     * the caller's value.
     */
    private int resetCount = 0;
    @Override
    public int getUsedTime() {
        return resetCount;
    }

    public void setResetCount(int resetCount) {
        this.resetCount = resetCount;
    }

    public SideBrushResetAble(int resetCount, IReplaceStep replaceStep, IAccessoriesSKU skuShop) {
        super(replaceStep, skuShop);
        this.resetCount = resetCount;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields; the Parcel constructor reads it back in the same
        // position, right after super(in).
        dest.writeInt(this.resetCount);
    }

    protected SideBrushResetAble(Parcel in) {
        super(in);
        this.resetCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SideBrushResetAble> CREATOR = new Creator<SideBrushResetAble>() {
        @Override
        public SideBrushResetAble createFromParcel(Parcel in) {
            return new SideBrushResetAble(in);
        }

        @Override
        public SideBrushResetAble[] newArray(int size) {
            return new SideBrushResetAble[size];
        }
    };
}

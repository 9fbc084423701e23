/*
 * Adds a usage counter to the rubber strip model, with a fixed total of 200, and swaps in its own
 * icon. Unlike the other resettable models, the constructor takes no count, so the counter starts
 * at 0 until setCount is called or a parcel is read. The counter is written after all RubberStrip
 * fields and read back in the same position.
 */
package com.dortevex.renvevik.main.menu.caring.model.rubberstrip;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class T2150RubberStrip extends RubberStrip implements IResetAbleAccessories, Parcelable {
    /**
     * Starts at 0 because the public constructor does not set it.
     */
    private int count = 0;


    public T2150RubberStrip(IReplaceStep iReplaceStep, IAccessoriesSKU iAccessoriesSKU) {
        super(iReplaceStep, iAccessoriesSKU);
    }

    @Override
    public int getUsedTime() {
        return this.count;
    }

    @Override
    public int getTotalTime() {
        // Fixed total, so after setCount(50) the model reports 50 used out of 200.
        return 200;
    }

    public void setCount(int i) {
        this.count = i;
    }

    @Override
    protected int initIconRes() {
        // Overrides the icon chosen by RubberStrip, while the name, type id 11 and texts stay
        // inherited.
        return R.drawable.img_acc_robovac_rubberstrip_t2150;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Must come after the base fields to match the Parcel constructor, which reads super first
        // and then the int.
        parcel.writeInt(this.count);
    }


    protected T2150RubberStrip(Parcel parcel) {
        super(parcel);
        this.count = parcel.readInt();
    }

    public static final Parcelable.Creator<T2150RubberStrip> CREATOR = new Parcelable.Creator<T2150RubberStrip>() {
        @Override
        public T2150RubberStrip createFromParcel(Parcel parcel) {
            return new T2150RubberStrip(parcel);
        }

        @Override
        public T2150RubberStrip[] newArray(int i) {
            return new T2150RubberStrip[i];
        }
    };
}

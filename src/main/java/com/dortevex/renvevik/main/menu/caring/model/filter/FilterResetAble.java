/*
 * Adds a usage counter to Filter and reports it through IResetAbleAccessories as used time against
 * a fixed total of 200. The counter starts from the constructor's hour argument, setResetCount can
 * replace it, and it travels in the parcel right after the Filter fields.
 */
package com.dortevex.renvevik.main.menu.caring.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class FilterResetAble extends Filter implements IResetAbleAccessories, Parcelable {

    /**
     * Returned unchanged by getUsedTime; neither the constructor nor setResetCount checks its
     * range, so any int, including a negative one, is kept as given.
     */
    private int resetCount = 0;

    public FilterResetAble(int hour, IReplaceStep replaceStep, IAccessoriesSKU sku) {
        super(replaceStep, sku);
        resetCount = hour;
    }

    @Override
    public int getTotalTime() {
        // Fixed at 200 whatever the constructor receives; for example, with a count of 50 a caller
        // sees 50 used out of 200.
        return 200;
    }

    @Override
    public int getUsedTime() {
        return resetCount;
    }

    public void setResetCount(int count){
        this.resetCount = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; the Parcel constructor reads it after super(in), and the
        // two orders must match or the count is read from the wrong slot.
        dest.writeInt(this.resetCount);
    }

    protected FilterResetAble(Parcel in) {
        super(in);
        this.resetCount = in.readInt();
    }

    /**
     * This CREATOR shadows the inherited one, so unparceling yields a FilterResetAble with its
     * count restored.
     */
    public static final Parcelable.Creator<FilterResetAble> CREATOR = new Parcelable.Creator<FilterResetAble>() {
        @Override
        public FilterResetAble createFromParcel(Parcel source) {
            return new FilterResetAble(source);
        }

        @Override
        public FilterResetAble[] newArray(int size) {
            return new FilterResetAble[size];
        }
    };

}

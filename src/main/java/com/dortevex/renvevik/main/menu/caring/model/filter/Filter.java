/*
 * Describes the filter as a purchasable accessory with a fixed type code of 6. Unlike the plain
 * accessories, it also implements IAccessoriesMainDes, so it gives both a main description and
 * card text, and each fills a format string with the literal "6". It adds no fields, so parceling
 * is left to the base, and subclasses such as FilterResetAble append their own data after it.
 */
package com.dortevex.renvevik.main.menu.caring.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesMainDes;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class Filter extends PurchaseAccessories implements IAccessoriesMainDes, Parcelable {

    public Filter(IReplaceStep replaceStep, IAccessoriesSKU sku) {
        super(replaceStep, sku);
    }

    @Override
    public String getMainDes() {
        // Fills the single format argument of accessory_fix_txt_untimed_replace with "6".
        return mResources.getString(R.string.accessory_fix_txt_untimed_replace, "6");
    }

    @Override
    public String getUsedDes() {
        // Resolves the accessory name first through getNameRes(), then formats
        // accessory_card_txt_replace with two arguments, that name and "6", so the name comes
        // first and the "6" second.
        return mResources.getString(R.string.accessory_card_txt_replace, mResources.getString(getNameRes()), "6");
    }

    @Override
    public int createAccessoriesNameRes() {
        return R.string.maintenance_mode_filter;
    }

    @Override
    public int createAccessoriesType() {
        return 6;
    }

    @Override
    protected int initIconRes() {
        return R.drawable.img_acc_robovac_filter;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the base fields; a subclass that writes more must write it after calling
        // this.
        super.writeToParcel(dest, flags);
    }

    protected Filter(Parcel in) {
        super(in);
    }

    /**
     * Parcelable requires this CREATOR; subclasses declare their own, so a parceled
     * FilterResetAble is rebuilt through its own creator.
     */
    public static final Parcelable.Creator<Filter> CREATOR = new Parcelable.Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel source) {
            return new Filter(source);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
}

/*
 * Describes the tank filter accessory. Like the side brush, it hands replace steps and a SKU to
 * PurchaseAccessories and supplies a name string, type code 10 and icon. Unlike the side brush, it
 * has no main description, and its used text is a fixed string with no name or range filled in.
 * Parceling adds no fields beyond the superclass.
 */
package com.dortevex.renvevik.main.menu.caring.model.tankfilter;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class TankFilter extends PurchaseAccessories implements Parcelable {


    public TankFilter(IReplaceStep replaceStep, IAccessoriesSKU skuShop) {
        super(replaceStep, skuShop);
    }

    @Override
    public int createAccessoriesNameRes() {
        return R.string.accessory_name_tankfilter;
    }

    @Override
    public int createAccessoriesType() {
        return 10;
    }

    @Override
    protected int initIconRes() {
        return R.drawable.img_acc_robovac_tankfilter;
    }

    @Override
    public String getUsedDes() {
        // Takes no format arguments, so the text is the same for every tank filter.
        return mResources.getString(R.string.accessory_card_txt_tankfilter);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only superclass state is written, matching TankFilter(Parcel), which reads only through
        // super.
        super.writeToParcel(dest, flags);
    }

    protected TankFilter(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TankFilter> CREATOR = new Creator<TankFilter>() {
        @Override
        public TankFilter createFromParcel(Parcel in) {
            return new TankFilter(in);
        }

        @Override
        public TankFilter[] newArray(int size) {
            return new TankFilter[size];
        }
    };
}

/*
 * Describes an accessory with type id 11 and its own name and icon. It is built from replace steps
 * and an SKU source passed to PurchaseAccessories. Both description methods return fixed string
 * resources, with no format arguments, through the inherited mResources. Parcelling goes entirely
 * through the base class, so subclasses such as T2150RubberStrip can append their fields after it.
 */
package com.dortevex.renvevik.main.menu.caring.model.rubberstrip;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesMainDes;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class RubberStrip extends PurchaseAccessories implements Parcelable, IAccessoriesMainDes {
    public RubberStrip(IReplaceStep iReplaceStep, IAccessoriesSKU iAccessoriesSKU) {
        super(iReplaceStep, iAccessoriesSKU);
    }

    @Override
    public int createAccessoriesNameRes() {
        return R.string.accessory_name_rubberstrip;
    }

    @Override
    public int createAccessoriesType() {
        // Type id 11, unlike the rolling brush (3) and sensor (104).
        return 11;
    }

    @Override
    protected int initIconRes() {
        return R.drawable.img_acc_robovac_rubberstrip;
    }

    @Override
    public String getMainDes() {
        // No format arguments are passed, unlike the rolling brush text, which fills in a range.
        return this.mResources.getString(R.string.accessory_fix_txt_all_rubberstrip);
    }

    @Override
    public String getUsedDes() {
        return this.mResources.getString(R.string.accessory_card_txt_rubberstrip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Adds no fields, so the byte layout is exactly the base layout that RubberStrip(Parcel)
        // reads.
        super.writeToParcel(parcel, i);
    }

    protected RubberStrip(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<RubberStrip> CREATOR = new Parcelable.Creator<RubberStrip>() {
        @Override
        public RubberStrip createFromParcel(Parcel parcel) {
            return new RubberStrip(parcel);
        }

        @Override
        public RubberStrip[] newArray(int i) {
            return new RubberStrip[i];
        }
    };
}

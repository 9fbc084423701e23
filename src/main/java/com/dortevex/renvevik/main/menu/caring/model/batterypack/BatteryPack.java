/*
 * Describes the battery pack as a purchasable accessory by giving the PurchaseAccessories base its
 * card text, name string, icon and a fixed type code of 12, while the base receives the
 * replacement steps and SKU passed in. It adds no fields, so parceling in both directions is left
 * entirely to the base class.
 */
package com.dortevex.renvevik.main.menu.caring.model.batterypack;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class BatteryPack extends PurchaseAccessories implements Parcelable {

    public BatteryPack(IReplaceStep replaceStep, IAccessoriesSKU sku) {
        super(replaceStep, sku);
    }

    @Override
    public String getUsedDes() {
        // Reads the inherited mResources field, so the base must have it available before this is
        // called.
        return mResources.getString(R.string.accessory_card_txt_batterypace);
    }

    @Override
    public int createAccessoriesNameRes() {
        return R.string.accessory_name_batterypack;
    }

    @Override
    public int createAccessoriesType() {
        return 12;
    }

    @Override
    protected int initIconRes() {
        return R.drawable.img_acc_robovac_batterypack;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With no fields of its own, the parcel layout is exactly the base layout, which the
        // Parcel constructor below reads back through super(in).
        super.writeToParcel(dest, flags);
    }

    protected BatteryPack(Parcel in) {
        super(in);
    }

    /**
     * Parcelable needs this static CREATOR; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BatteryPack> CREATOR = new Parcelable.Creator<BatteryPack>() {
        @Override
        public BatteryPack createFromParcel(Parcel source) {
            return new BatteryPack(source);
        }

        @Override
        public BatteryPack[] newArray(int size) {
            return new BatteryPack[size];
        }
    };

}

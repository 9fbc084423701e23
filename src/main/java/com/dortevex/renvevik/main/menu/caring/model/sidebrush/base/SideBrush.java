/*
 * Describes the side-brush accessory for the caring screens. It passes its replace steps and shop
 * SKU to PurchaseAccessories and supplies the name string, type code 1, icon and two description
 * texts, which the base class and screens read. Both descriptions format the same "3-6" range.
 * Parcel support adds no fields of its own, so a parcel round trip carries only what the
 * superclass writes.
 */
package com.dortevex.renvevik.main.menu.caring.model.sidebrush.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesMainDes;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class SideBrush extends PurchaseAccessories implements Parcelable, IAccessoriesMainDes {


    public SideBrush(IReplaceStep replaceStep, IAccessoriesSKU skuShop) {
        super(replaceStep, skuShop);
    }

    @Override
    public int createAccessoriesNameRes() {
        return R.string.maintenance_mode_side_brush;
    }

    @Override
    public int createAccessoriesType() {
        return 1;
    }

    @Override
    protected int initIconRes() {
        return R.drawable.img_acc_robovac_sidebrush;
    }

    @Override
    public String getMainDes() {
        // The literal range "3-6" fills the placeholder of the untimed-replace text;
        // getUsedDes inserts the same range.
        return mResources.getString(R.string.accessory_fix_txt_untimed_replace, "3-6");
    }

    @Override
    public String getUsedDes() {
        // Formats the replace card text with the accessory's own name, resolved from getNameRes()
        // through mResources, followed by the same "3-6" range that getMainDes uses.
        return mResources.getString(R.string.accessory_card_txt_replace, mResources.getString(getNameRes()), "3-6");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No extra state is written, and SideBrush(Parcel) reads only through super, so the two
        // must stay in step if a field is added here.
        super.writeToParcel(dest, flags);
    }

    protected SideBrush(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a SideBrush from a parcel, so a parceled side brush comes back as this class rather
     * than as the superclass.
     */
    public static final Creator<SideBrush> CREATOR = new Creator<SideBrush>() {
        @Override
        public SideBrush createFromParcel(Parcel in) {
            return new SideBrush(in);
        }

        @Override
        public SideBrush[] newArray(int size) {
            return new SideBrush[size];
        }
    };
}

/*
 * Describes an accessory for the maintenance screens. The name, icon and type id come from
 * resources, and the SKU lookup is supplied by the IAccessoriesSKU passed in with the replace
 * steps. The text methods fill string resources through the mResources field inherited from
 * PurchaseAccessories, each time with the fixed range "6-12". Parcelling adds nothing of its own,
 * so the object is written and read by the base class, and subclasses append their own fields
 * after it.
 */
package com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesMainDes;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class RollingBrush extends PurchaseAccessories implements Parcelable, IAccessoriesMainDes {
    public RollingBrush(IReplaceStep iReplaceStep, IAccessoriesSKU iAccessoriesSKU) {
        super(iReplaceStep, iAccessoriesSKU);
    }

    @Override
    public int createAccessoriesNameRes() {
        return R.string.maintenance_mode_main_brush;
    }

    @Override
    public int createAccessoriesType() {
        // Fixed type id 3, which sets this accessory apart from RubberStrip (11) and Sensor (104).
        return 3;
    }

    @Override
    protected int initIconRes() {
        return R.drawable.img_acc_robovac_rollingbrush;
    }

    @Override
    public String getMainDes() {
        // The range "6-12" is passed as the single format argument of the untimed-replace text.
        return this.mResources.getString(R.string.accessory_fix_txt_untimed_replace, "6-12");
    }

    @Override
    public String getUsedDes() {
        Resources resources = this.mResources;
        // The first placeholder gets the resolved name string from getNameRes() and the second
        // gets "6-12", so the card text names the accessory and its range.
        return mResources.getString(R.string.accessory_card_txt_replace, mResources.getString(getNameRes()), "6-12");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only the base fields, and the Parcel constructor below reads them back in the
        // same order.
        super.writeToParcel(parcel, i);
    }

    protected RollingBrush(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<RollingBrush> CREATOR = new Parcelable.Creator<RollingBrush>() {
        @Override
        public RollingBrush createFromParcel(Parcel parcel) {
            return new RollingBrush(parcel);
        }

        @Override
        public RollingBrush[] newArray(int i) {
            return new RollingBrush[i];
        }
    };
}

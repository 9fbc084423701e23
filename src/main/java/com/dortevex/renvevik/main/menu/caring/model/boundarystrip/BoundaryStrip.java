/*
 * Describes the boundary strip as a purchasable accessory by handing the PurchaseAccessories base
 * its card text, name string, icon and a fixed type code of 8, while the constructor passes the
 * replacement steps and SKU to the base. It keeps no state of its own, so writing to and reading
 * from a Parcel both defer to the base class.
 */
package com.dortevex.renvevik.main.menu.caring.model.boundarystrip;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class BoundaryStrip extends PurchaseAccessories implements Parcelable {

    public BoundaryStrip(IReplaceStep replaceStep, IAccessoriesSKU sku) {
        super(replaceStep, sku);
    }

    @Override
    public String getUsedDes() {
        // Uses the inherited mResources field to resolve the card string with no format arguments.
        return mResources.getString(R.string.accessory_card_txt_boundarystrip);
    }

    @Override
    public int createAccessoriesNameRes() {
        return R.string.accessory_name_boundarystrip;
    }

    @Override
    public int createAccessoriesType() {
        return 8;
    }

    @Override
    protected int initIconRes() {
        return R.drawable.img_acc_robovac_boundarystrip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the base fields, matching the Parcel constructor, which reads nothing beyond
        // super(in).
        super.writeToParcel(dest, flags);
    }

    protected BoundaryStrip(Parcel in) {
        super(in);
    }

    /**
     * Parcelable requires this static CREATOR, which builds instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BoundaryStrip> CREATOR = new Parcelable.Creator<BoundaryStrip>() {
        @Override
        public BoundaryStrip createFromParcel(Parcel source) {
            return new BoundaryStrip(source);
        }

        @Override
        public BoundaryStrip[] newArray(int size) {
            return new BoundaryStrip[size];
        }
    };

}

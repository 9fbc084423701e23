/*
 * Describes the brush guard as a purchasable accessory by giving the PurchaseAccessories base its
 * card text, name string, icon and a fixed type code of 7, with the replacement steps and SKU
 * passed straight to the base. No fields are added, so the parcel layout is the base class layout.
 */
package com.dortevex.renvevik.main.menu.caring.model.brushguard;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class BrushGuard extends PurchaseAccessories implements Parcelable {

    public BrushGuard(IReplaceStep replaceStep, IAccessoriesSKU sku) {
        super(replaceStep, sku);
    }

    @Override
    public String getUsedDes() {
        // Resolves the card text through the inherited mResources field with no format arguments.
        return mResources.getString(R.string.accessory_card_txt_brushguard);
    }

    @Override
    public int createAccessoriesNameRes() {
        return R.string.accessory_name_brushguard;
    }

    @Override
    public int createAccessoriesType() {
        return 7;
    }

    @Override
    protected int initIconRes() {
        return R.drawable.img_acc_robovac_brushguard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing extra is written, so this stays in step with the Parcel constructor, which only
        // calls super(in).
        super.writeToParcel(dest, flags);
    }

    protected BrushGuard(Parcel in) {
        super(in);
    }

    /**
     * Static CREATOR required by Parcelable; it builds instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BrushGuard> CREATOR = new Parcelable.Creator<BrushGuard>() {
        @Override
        public BrushGuard createFromParcel(Parcel source) {
            return new BrushGuard(source);
        }

        @Override
        public BrushGuard[] newArray(int size) {
            return new BrushGuard[size];
        }
    };

}

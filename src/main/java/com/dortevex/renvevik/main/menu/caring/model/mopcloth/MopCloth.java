/*
 * Describes the mopping cloth as a purchasable accessory by handing the PurchaseAccessories base
 * its card text, name string, icon and a fixed type code of 9, with the replacement steps and SKU
 * passed to the base. It has no fields of its own, so writing to and reading from a Parcel go
 * entirely through the base class.
 */
package com.dortevex.renvevik.main.menu.caring.model.mopcloth;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class MopCloth extends PurchaseAccessories implements Parcelable {

    public MopCloth(IReplaceStep replaceStep, IAccessoriesSKU sku) {
        super(replaceStep, sku);
    }

    @Override
    public String getUsedDes() {
        // Resolves the card string from the inherited mResources field with no format arguments.
        return mResources.getString(R.string.accessory_card_txt_moppingcloth);
    }

    @Override
    public int createAccessoriesNameRes() {
        return R.string.accessory_name_moppingcloth;
    }

    @Override
    public int createAccessoriesType() {
        return 9;
    }

    @Override
    protected int initIconRes() {
        return R.drawable.img_acc_robovac_mopcloth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing beyond the base fields, which keeps the layout in step with the Parcel
        // constructor's single super(in) call.
        super.writeToParcel(dest, flags);
    }

    protected MopCloth(Parcel in) {
        super(in);
    }

    /**
     * Parcelable requires this static CREATOR, which rebuilds instances through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<MopCloth> CREATOR = new Parcelable.Creator<MopCloth>() {
        @Override
        public MopCloth createFromParcel(Parcel source) {
            return new MopCloth(source);
        }

        @Override
        public MopCloth[] newArray(int size) {
            return new MopCloth[size];
        }
    };

}

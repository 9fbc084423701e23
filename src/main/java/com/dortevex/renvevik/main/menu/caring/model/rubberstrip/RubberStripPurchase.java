/*
 * Describes a purchasable rubber-strip accessory: it supplies its texts, name, icon and a type
 * code from resources, and passes its replace step and SKU source to PurchaseAccessories. It is
 * Parcelable, and its parcel form holds only what the base class writes.
 */
package com.dortevex.renvevik.main.menu.caring.model.rubberstrip;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesMainDes;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

// 橡胶条
public class RubberStripPurchase extends PurchaseAccessories implements Parcelable, IAccessoriesMainDes {

    public RubberStripPurchase(IReplaceStep replaceStep, IAccessoriesSKU replaceStepURL) {
        super(replaceStep, replaceStepURL);
    }

    @Override
    public String getMainDes() {
        // Reads the text through the mResources field inherited from PurchaseAccessories.
        return mResources.getString(R.string.accessory_fix_txt_all_rubberstrip);
    }

    @Override
    public String getUsedDes() {
        return mResources.getString(R.string.accessory_card_txt_rubberstrip);
    }

    @Override
    public int createAccessoriesType() {
        return 11;
    }

    @Override
    public int createAccessoriesNameRes() {
        return R.string.accessory_name_rubberstrip;
    }

    @Override
    protected int initIconRes() {
        return R.drawable.img_acc_robovac_rubberstrip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No fields of its own are added, so the parcel layout is exactly the base's; any new
        // field must be written here and read back in the Parcel constructor in the same order.
        super.writeToParcel(dest, flags);
    }

    protected RubberStripPurchase(Parcel in) {
        super(in);
    }

    /**
     * Android uses this to rebuild the object from a Parcel; it goes through the protected
     * constructor so the base class reads back exactly what it wrote.
     */
    public static final Parcelable.Creator<RubberStripPurchase> CREATOR = new Parcelable.Creator<RubberStripPurchase>() {
        @Override
        public RubberStripPurchase createFromParcel(Parcel source) {
            return new RubberStripPurchase(source);
        }

        @Override
        public RubberStripPurchase[] newArray(int size) {
            return new RubberStripPurchase[size];
        }
    };

    @Override
    public String getMainDes(Context context) {
        return null;
    }
}

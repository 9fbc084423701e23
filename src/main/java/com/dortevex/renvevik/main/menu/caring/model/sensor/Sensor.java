/*
 * Describes an accessory with type id 104 that extends BaseAccessories, not PurchaseAccessories,
 * so it is built from replace steps alone with no SKU source. Its description texts fill the
 * integer 2 into clean-interval string resources through the inherited mResources. Parcelling goes
 * entirely through the base class, and SensorResetAble appends a counter after it.
 */
package com.dortevex.renvevik.main.menu.caring.model.sensor;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesMainDes;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class Sensor extends BaseAccessories implements Parcelable, IAccessoriesMainDes {
    public Sensor(IReplaceStep iReplaceStep) {
        super(iReplaceStep);
    }

    @Override
    public int createAccessoriesNameRes() {
        return R.string.maintenance_mode_sensors;
    }

    @Override
    public int createAccessoriesType() {
        // Type id 104, distinct from the 3 and 11 used by the purchasable accessories.
        return 104;
    }

    @Override
    protected int initIconRes() {
        return R.drawable.img_acc_robovac_sensor;
    }

    @Override
    public String getMainDes() {
        // The integer 2 is passed as the format argument, and getUsedDes below passes the same
        // value.
        return this.mResources.getString(R.string.accessory_fix_txt_untimed_clean, 2);
    }

    @Override
    public String getUsedDes() {
        return this.mResources.getString(R.string.accessory_card_txt_clean, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only the BaseAccessories fields, which Sensor(Parcel) reads back in the same
        // order.
        super.writeToParcel(parcel, i);
    }

    protected Sensor(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<Sensor> CREATOR = new Parcelable.Creator<Sensor>() {
        @Override
        public Sensor createFromParcel(Parcel parcel) {
            return new Sensor(parcel);
        }

        @Override
        public Sensor[] newArray(int i) {
            return new Sensor[i];
        }
    };
}

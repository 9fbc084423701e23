/*
 * Adds a SKU code to a base accessory; the code string is taken from an IAccessoriesSKU at
 * construction and is parcelled after the base fields.
 */
package com.dortevex.renvevik.main.menu.caring.model.base;

import android.os.Parcel;

import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public abstract class PurchaseAccessories extends BaseAccessories implements IAccessoriesSKU{

   private String sku = "";

   public PurchaseAccessories(IReplaceStep step, IAccessoriesSKU skuCode) {
       super(step);

       // Only the string is kept; the source object is not stored.
       sku = skuCode.getSkuCode();
   }

   @Override
   public String getSkuCode() {
       return sku;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
       super.writeToParcel(dest,flags);
       // The Parcel constructor reads this back after the base fields, in the same order.
       dest.writeString(sku);
   }
   protected PurchaseAccessories(Parcel in) {
       super(in);
       sku = in.readString();
   }
}

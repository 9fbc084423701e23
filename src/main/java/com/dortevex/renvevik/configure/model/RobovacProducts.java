/*
 * Observable product model for list rows. The name setters notify property ids that
 * ItemRobovacProductBindingImpl maps to its own dirty bits, so a changed name redraws only its
 * text view. bindIconResource is the "iconSrc" adapter that puts the icon resource on an
 * ImageView.
 */
package com.dortevex.renvevik.configure.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.annotation.DrawableRes;
import android.widget.ImageView;

import java.io.Serializable;

public class RobovacProducts extends BaseObservable implements Serializable {
    public int productNameId;
    public int displayNameId;
    public int applianceCodeId;
    public int iconUrlId;
    public int listProductId;

    private String productName;
    private String modelName;
    private String applianceCode;
    private String iconUrl;
    private int iconResId;



    @Bindable
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        // Id 20 is the id that onChangeRobovacProducts in the item binding turns into its
        // product-name bit.
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
        // Id 85 maps to the model-name bit in the same binding.
        notifyPropertyChanged(85);
    }

    public void setApplianceCode(String applianceCode) {
        this.applianceCode = applianceCode;
        notifyPropertyChanged(80);
    }

    @DrawableRes
    public int getIconResId() {
        return iconResId;
    }

    /**
     * Sends no change notification, so a bound view shows the new icon only when the whole object
     * is rebound, for example through setRobovacProducts.
     */
    public void setIconResId(@DrawableRes int iconResId) {
        this.iconResId = iconResId;
    }

    @BindingAdapter("iconSrc")
    public static void bindIconResource(ImageView imageView, @DrawableRes int id){
        imageView.setImageResource(id);
    }

    @Override
    public String toString() {
        return "Products{" +
                "productName='" + productName + '\'' +
                ", modelName='" + modelName + '\'' +
                ", applianceCode='" + applianceCode + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }
}

/*
 * Observable data-binding model of a robot vacuum product. Setting the product name, model name or
 * appliance code calls notifyPropertyChanged with the generated BR id, so bound views refresh at
 * once. The icon resource and the public counters change without any notification. The static
 * binding adapter lets a layout push a drawable resource id into an ImageView through the
 * attribute iconResv.
 */
package com.dortevex.renvevik.device.model;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.dortevex.renvevik.device.BR;

import java.io.Serializable;

public class RobovacProducts extends BaseObservable implements Serializable {

    private String productName;
    private String modelName;
    private String applianceCode;
    private String iconUrl;
    private int iconRes;
    public int type;
    public int status;

    public int count;
    public int position;
    public int flags;

    /**
     * Data binding calls this whenever a layout sets iconResv, and the id goes straight to
     * setImageResource.
     */
    @BindingAdapter("iconResv")
    public static void bindImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public void setApplianceCode(String applianceCode) {
        this.applianceCode = applianceCode;
        notifyPropertyChanged(BR.applianceCode);
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    /**
     * Unlike the text setters, this fires no change event, so a bound view shows the new icon only
     * when its binding is evaluated again.
     */
    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    @Bindable
    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
        notifyPropertyChanged(BR.modelName);
    }

    @Bindable
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(BR.productName);
    }

    @Override
    public String toString() {
        // Labels itself "Products" and omits iconRes, type, status and the counters, so two
        // objects that log the same text can still differ.
        return "Products{" +
                "productName='" + productName + '\'' +
                ", modelName='" + modelName + '\'' +
                ", applianceCode='" + applianceCode + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }
}

package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One bulb tile of the bulb widget settings (chosen or not): icon, name and the add/remove button.
 * No bindable variables; the fields expose the views that have ids.
 */
public abstract class SelectUnselectBulbItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deviceIcon;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView operatingIcon;
    @NonNull
    public final RelativeLayout operatingLayout;
    @NonNull
    public final LinearLayout rootLayout;

    protected SelectUnselectBulbItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deviceIcon, TextView nameView, ImageView operatingIcon, RelativeLayout operatingLayout
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIcon = deviceIcon;
        this.nameView = nameView;
        this.operatingIcon = operatingIcon;
        this.operatingLayout = operatingLayout;
        this.rootLayout = rootLayout;
    }
}

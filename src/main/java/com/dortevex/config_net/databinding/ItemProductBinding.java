package com.dortevex.config_net.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.old_configure.viewmodel.ProductVM;

/**
 * Base binding for a product row, with its root layout, icon and name, bound to a ProductVM.
 */
public abstract class ItemProductBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    protected ProductVM productVm;

    protected ItemProductBinding(Object obj, View view, int i, LinearLayout linearLayout, SimpleDraweeView simpleDraweeView, TextView textView) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.icon = simpleDraweeView;
        this.name = textView;
    }

    /**
     * Returns null until setProductVm is called with a model.
     */
    @Nullable
    public ProductVM getProductVm() {
        return this.productVm;
    }

    public abstract void setProductVm(@Nullable ProductVM productVM);
}

/*
 * Holds the root layout of one menu-item row, with a setter for MenuItemInfo.
 * MainNavigationMenuItemBindingImpl implements that setter to fill the row's text, dividers and
 * click handling.
 */
package com.dortevex.renvevik.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dortevex.renvevik.device.model.MenuItemInfo;

public abstract class MainNavigationMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    protected MenuItemInfo menuItemInfo;

    protected MainNavigationMenuItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The row's other views are kept privately by the implementation.
        this.rootLayout = rootLayout;
    }

    public abstract void setMenuItemInfo(@Nullable MenuItemInfo menuItemInfo);
}

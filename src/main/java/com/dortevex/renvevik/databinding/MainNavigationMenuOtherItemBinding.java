/*
 * Declares the binding for one "other" navigation menu row: a non-null root LinearLayout supplied
 * by a subclass, plus a bindable menuItem that subclasses store and render through setMenuItem.
 */
package com.dortevex.renvevik.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dortevex.renvevik.device.model.MenuItemOtherInfo;

public abstract class MainNavigationMenuOtherItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The root layout is fixed at construction, and localFieldCount tells the base class how many
     * observable slots a subclass may register.
     */
    protected MainNavigationMenuOtherItemBinding(DataBindingComponent c, View v, int localFieldCount, LinearLayout r) {
        super(c, v, localFieldCount);
        this.rootLayout = r;
    }

    public abstract void setMenuItem(@Nullable MenuItemOtherInfo menuItem);
    @Bindable
    protected MenuItemOtherInfo menuItem;
}

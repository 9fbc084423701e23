/*
 * Declares the views of one time zone row and the SingleTimezoneViewModel variable. A subclass
 * implements setViewModel and binds the row from it. The root field is the RelativeLayout passed
 * to the constructor, separate from the _root view handed to the base class.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.main.menu.timezone.SingleTimezoneViewModel;

/**
 * One time zone row: offset text, zone name, the selected tick and a divider, bound from a
 * SingleTimezoneViewModel.
 */
public abstract class ItemTimezoneInfoBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView gmtText;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final TextView timezoneName;

    @Bindable
    protected SingleTimezoneViewModel viewModel;

    protected ItemTimezoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView gmtText, RelativeLayout root, ImageView selectedIcon, TextView timezoneName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.gmtText = gmtText;
        this.root = root;
        this.selectedIcon = selectedIcon;
        this.timezoneName = timezoneName;
    }

    public abstract void setViewModel(@Nullable SingleTimezoneViewModel viewModel);

    @Nullable
    public SingleTimezoneViewModel getViewModel() {
        return viewModel;
    }
}

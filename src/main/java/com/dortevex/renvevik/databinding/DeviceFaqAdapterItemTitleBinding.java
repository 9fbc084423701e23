/*
 * Base type for the FAQ section title item. It exposes the divider and the title text view as
 * public final fields, set once by the subclass constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceFaqAdapterItemTitleBinding extends ViewDataBinding {
    protected DeviceFaqAdapterItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
    }
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
}

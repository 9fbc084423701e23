/*
 * Holds the divider, location text and root layout of a location search result row, each fixed
 * once by the constructor. It declares no bindable variable, so nothing in this type writes to the
 * views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LocationSearchResultItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView location;
    @NonNull
    public final RelativeLayout root;

    /**
     * The parameter order (divider, root, location) differs from the field order; the subclass
     * passes array slots 2, 0 and 1 to match it.
     */
    protected LocationSearchResultItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, RelativeLayout root, TextView location) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.root = root;
        this.location = location;
    }
}

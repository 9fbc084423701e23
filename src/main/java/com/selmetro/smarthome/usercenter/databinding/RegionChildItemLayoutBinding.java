/*
 * Holds the four views of a region's child row (its container, the location text, the selected
 * mark and a divider) as final fields. The subclass constructor sets them once from the views it
 * maps.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RegionChildItemLayoutBinding extends ViewDataBinding {


    @NonNull
    public final View dividerLine;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView location;
    @NonNull
    public final ImageView selected;

    protected RegionChildItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerLine, RelativeLayout container, TextView location, ImageView selected) {
        // _localFieldCount tells the base class how many observables the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.container = container;
        this.location = location;
        this.selected = selected;
    }


}

/*
 * Holds a region row's title text and the RecyclerView of its child rows as final fields, which
 * the subclass constructor fills from its mapped views.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RegionItemLayoutBinding extends ViewDataBinding {


    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final RecyclerView regionChildList;

    protected RegionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemTitle, RecyclerView regionChildList) {
        // _localFieldCount sizes the base class's slots for observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTitle = itemTitle;
        this.regionChildList = regionChildList;
    }


}

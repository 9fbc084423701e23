/*
 * Exposes the views of a device group row (the group title, device title, a nested RecyclerView
 * and the root LinearLayout) as final fields set once by the constructor. No bindable variable is
 * declared, so the titles' text and the list's contents are set outside this type.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainDeviceGroupsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceTitle;
    @NonNull
    public final RecyclerView groupDeviceList;
    @NonNull
    public final TextView groupTitle;
    @NonNull
    public final LinearLayout root;

    /**
     * The argument order (device title, root, group title, list) differs from the field order; the
     * subclass passes array slots 3, 0, 1 and 2 to match it.
     */
    protected MainDeviceGroupsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceTitle, LinearLayout root, TextView groupTitle, RecyclerView groupDeviceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceTitle = deviceTitle;
        this.root = root;
        this.groupTitle = groupTitle;
        this.groupDeviceList = groupDeviceList;
    }
}
